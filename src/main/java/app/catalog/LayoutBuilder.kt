/*
 * Builds StaticLayouts for page text with normal alignment, no padding, simple line breaking and
 * no hyphenation, and forwards leading-title styling to TitleSpans.
 */
package app.catalog

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import app.catalog.TitleSpans as LeadingTitleStyler

/**
 * Pagination and layout helpers.
 */
object LayoutBuilder {

    fun buildStaticLayout(
        text: CharSequence,
        textPaint: TextPaint,
        width: Int,
        lineSpacingMultiplier: Float,
        start: Int = 0,
        end: Int = text.length
    ): StaticLayout {
        // Clamps inputs so the builder never gets a zero width or an inverted range, e.g. start 50
        // and end 20 on a 40-char text both become 40.
        val safeWidth = width.coerceAtLeast(1)
        val safeStart = start.coerceIn(0, text.length)
        val safeEnd = end.coerceIn(safeStart, text.length)
        val builder = StaticLayout.Builder.obtain(
            text,
            safeStart,
            safeEnd,
            textPaint,
            safeWidth
        )
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, lineSpacingMultiplier)
            .setIncludePad(false)
            .setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
            .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE)
        // Inter-word justification exists only from API 26; older devices lay lines out
        // unjustified.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD)
        }
        return builder.build()
    }

    fun ellipsizeText(sourceText: CharSequence, title: String?, level: Int): CharSequence =
        LeadingTitleStyler.applyLeadingTitleStyle(sourceText, title, level)
}

/*
 * Styles a leading chapter title inside a block of text for display. applyLeadingTitleStyle puts
 * an absolute text size on the title characters and centers the paragraph they begin, with
 * findLineEnd locating where that first line ends.
 */
package app.catalog

import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan

object TitleSpans {
    // Enlarges the leading title and centers the line it sits on.
    fun applyLeadingTitleStyle(
        text: CharSequence,
        title: String?,
        titleTextSize: Int
    ): CharSequence {
        if (text.isEmpty() || titleTextSize <= 0) return text
        val cleanTitle = title.orEmpty().trim()
        if (cleanTitle.isEmpty()) return text
        // Applied only when the text begins with the trimmed title, so leading whitespace in the
        // text skips the styling.
        if (!text.startsWith(cleanTitle)) return text
        val titleEnd = cleanTitle.length.coerceAtMost(text.length)
        if (titleEnd <= 0) return text

        // The centering span reaches past the newline because alignment applies per paragraph. For
        // "Title\nBody" with title "Title", the size span covers 0..5 and the alignment span
        // covers 0..6.
        val titleLineEnd = findLineEnd(text, titleEnd)
        val spannable = SpannableString(text)
        spannable.setSpan(
            AbsoluteSizeSpan(titleTextSize),
            0,
            titleEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
            0,
            titleLineEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    private fun findLineEnd(text: CharSequence, start: Int): Int {
        if (start >= text.length) return text.length
        if (text[start] == '\n') return (start + 1).coerceAtMost(text.length)
        var index = start
        while (index < text.length) {
            if (text[index] == '\n') return (index + 1).coerceAtMost(text.length)
            index++
        }
        return text.length
    }
}

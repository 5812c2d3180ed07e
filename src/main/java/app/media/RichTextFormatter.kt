/*
 * Builds one styled string from a list of rich text pieces and appends them in order. Each piece
 * is styled over its whole length with an optional text color, background color and text size
 * taken from resource ids. A red "Hi" followed by a plain " there" yields "Hi there" with only the
 * first two characters colored.
 */
package app.media

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.sylaza.caa65eb4ac.javabean.RichText

object RichTextFormatter {

    fun buildRichText(
        richTextList: List<RichText>?,
        context: Context
    ): SpannableStringBuilder? {
        // Callers get null, not an empty builder, for a null or empty list.
        if (richTextList.isNullOrEmpty()) return null

        var result: SpannableStringBuilder? = null
        for (item in richTextList) {
            val span = SpannableString(item.str)

            // 前景色
            if (item.textColorId != 0) {
                val textColor = ContextCompat.getColor(context, item.textColorId)
                span.setSpan(
                    ForegroundColorSpan(textColor),
                    0,
                    span.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // 背景色
            if (item.bgId != 0) {
                val bgColor = ContextCompat.getColor(context, item.bgId)
                span.setSpan(
                    BackgroundColorSpan(bgColor),
                    0,
                    span.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // 字体大小
            if (item.textSizeId != 0) {
                // getDimension returns pixels, toInt truncates them, and AbsoluteSizeSpan(int)
                // reads the value as pixels. A null resources object gives size 0.
                val size = context.resources?.getDimension(item.textSizeId)?.toInt() ?: 0
                span.setSpan(
                    AbsoluteSizeSpan(size),
                    0,
                    span.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            if (result == null) {
                result = SpannableStringBuilder()
            }
            result.append(span)
        }
        return result
    }
}

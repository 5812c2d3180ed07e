/*
 * Draws a Layout line by line, spreading leftover width across gaps next to non-ASCII characters
 * on lines that qualify, and drawing every other line through the layout itself. canJustifyLine
 * filters lines first, drawJustifiedLine places each code point by hand, and drawLayout falls back
 * to a clipped full-layout draw whenever either says no.
 */
package app.catalog

import android.graphics.Canvas
import android.text.Layout
import android.text.TextPaint

object LineJustifier {
    /** Extra space goes between two non-whitespace chars when either of them is non-ASCII. */
    fun isJustifiablePair(c1: Char, c2: Char): Boolean {
        // For example 'a' and 'b' give false while 'a' next to a CJK ideograph gives true; the two
        // halves of a surrogate pair never get space between them.
        if (Character.isWhitespace(c1) || Character.isWhitespace(c2)) return false
        if (Character.isSurrogatePair(c1, c2)) return false
        return c1.code >= 128 || c2.code >= 128
    }

    fun countJustifiableGaps(text: CharSequence): Int {
        if (text.length <= 1) return 0
        var gaps = 0
        for (i in 0 until text.length - 1) {
            if (isJustifiablePair(text[i], text[i + 1])) gaps++
        }
        return gaps
    }

    fun countNonWhitespace(text: CharSequence): Int {
        var count = 0
        for (i in 0 until text.length) if (!Character.isWhitespace(text[i])) count++
        return count
    }

    fun drawJustifiedLine(canvas: Canvas, layout: Layout, lineIndex: Int, textPaint: TextPaint): Boolean {
        val text: CharSequence = layout.text
        val start = layout.getLineStart(lineIndex)
        val end = layout.getLineEnd(lineIndex)
        // Trailing line breaks are left out of both the measured width and the drawn text.
        val contentEnd = findLineContentEnd(text, start, end)
        if (contentEnd <= start) return false
        val line = text.subSequence(start, contentEnd)
        val gapCount = countJustifiableGaps(line)
        if (gapCount <= 0) return false
        val widthDiff = layout.width - textPaint.measureText(line, 0, line.length)
        if (widthDiff <= 0.5f) return false
        // For example a 300 px layout, a 280 px line and 4 gaps give 5 px after each gap, filling
        // the line exactly.
        val extra = widthDiff / gapCount.toFloat()
        var x = layout.getLineLeft(lineIndex)
        val baseline = layout.getLineBaseline(lineIndex)
        var i = 0
        while (i < line.length) {
            // Steps by code point so surrogate pairs are drawn whole.
            val next = i + Character.charCount(Character.codePointAt(line, i))
            // Each code point is drawn and measured on its own, so kerning or shaping across
            // neighbours is lost on justified lines.
            canvas.drawText(line, i, next, x, baseline.toFloat(), textPaint)
            x += textPaint.measureText(line, i, next)
            // Same test as countJustifiableGaps, so extra is added exactly gapCount times.
            if (next < line.length && isJustifiablePair(line[next - 1], line[next])) x += extra
            i = next
        }
        return true
    }

    fun drawLayout(canvas: Canvas, layout: Layout, textPaint: TextPaint, justify: Boolean) {
        if (layout.lineCount <= 0) return
        for (i in 0 until layout.lineCount) {
            val drawn = if (justify && canJustifyLine(layout, i)) {
                drawJustifiedLine(canvas, layout, i, textPaint)
            } else false
            if (!drawn) drawLine(canvas, layout, i)
        }
    }

    fun drawLine(canvas: Canvas, layout: Layout, lineIndex: Int) {
        val top = layout.getLineTop(lineIndex).toFloat()
        val bottom = layout.getLineBottom(lineIndex).toFloat()
        val save = canvas.save()
        // Only this line's vertical band stays visible while the whole layout draws;
        // restoreToCount removes the clip.
        canvas.clipRect(0f, top, layout.width.toFloat(), bottom)
        layout.draw(canvas)
        canvas.restoreToCount(save)
    }

    fun canJustifyLine(layout: Layout, lineIndex: Int): Boolean {
        // The last line is never stretched.
        if (lineIndex >= layout.lineCount - 1) return false
        if (layout.getEllipsisCount(lineIndex) > 0) return false
        if (layout.getParagraphAlignment(lineIndex) != Layout.Alignment.ALIGN_NORMAL) return false
        val text = layout.text
        val start = layout.getLineStart(lineIndex)
        val end = layout.getLineEnd(lineIndex)
        if (end <= start) return false
        // A line ending in a newline closes its paragraph and is not stretched.
        if (end > start && text[end - 1] == '\n') return false
        val contentEnd = findLineContentEnd(text, start, end)
        if (contentEnd <= start) return false
        val line = text.subSequence(start, contentEnd)
        if (line.isBlank()) return false
        if (countNonWhitespace(line) < 3) return false
        if (countJustifiableGaps(line) <= 0) return false
        // Needs more than half a pixel of slack, the same threshold drawJustifiedLine applies.
        return (layout.width - layout.getLineWidth(lineIndex)) > 0.5f
    }

    fun findLineContentEnd(text: CharSequence, start: Int, end: Int): Int {
        // Returns start when the line holds only line breaks; end is never taken below start.
        var contentEnd = end.coerceAtLeast(start)
        while (contentEnd > start) {
            val ch = text[contentEnd - 1]
            if (ch == '\n' || ch == '\r') contentEnd-- else break
        }
        return contentEnd
    }
}

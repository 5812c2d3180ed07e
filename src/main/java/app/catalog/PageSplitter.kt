/*
 * Splits a chapter's title and body into page slices, each holding start and end offsets into one
 * source string plus the substring between them, sized to the view minus padding. Forward
 * pagination builds a StaticLayout from a cursor and keeps the lines whose bottoms fit the text
 * height. Anchored pagination also walks backwards from an anchor offset, re-flows the leading
 * pages forward from offset 0 and merges both sides. Every result passes through normalizePages.
 * The paint, view size and line spacing are shared mutable state, so pages made before a setter
 * call keep the old metrics.
 */
package app.catalog

import android.text.TextPaint
import app.catalog.ReaderPageSlice as PageSlice

import app.media.LogUtils

import com.sylaza.caa65eb4ac.javabean.ChapterTextBean

class PageSplitter(
    textPaint: TextPaint,
    private var pageWidth: Int,
    private var pageHeight: Int,
    private val horizontalPadding: Int,
    private val verticalPadding: Int,
    private val indent: Int
) {

    /**
     * Built with TextPaint's copy constructor, so setFontSize changes this copy and leaves the
     * caller's paint as it was.
     */
    val paint = TextPaint(textPaint)

    /**
     * Multiplier passed to LayoutBuilder; estimateCharCount also uses it as textSize * lineSpacing
     * to get the line height.
     */
    private var lineSpacing = 1.5f

    /**
     * currentPageIndex is the position in pages of the page holding the anchor, as found by
     * findPageIndex.
     */
    data class AnchorPaginateResult(
        val pages: List<PageSlice>,
        val currentPageIndex: Int
    )

    fun setFontSize(size: Float) {
        /**
         * Sizes are clamped, so 30f becomes 46f and 120f becomes 100f; no pages are rebuilt here.
         */
        paint.textSize = size.coerceIn(46f, 100f)
    }

    fun setLineSpacing(spacing: Float) {
        lineSpacing = spacing
    }

    fun updateViewSize(width: Int, height: Int): Boolean {
        // Zero or negative sizes are ignored and reported as no change.
        if (width <= 0 || height <= 0) return false
        val changed = width != pageWidth || height != pageHeight
        if (!changed) return false
        pageWidth = width
        pageHeight = height
        return true
    }

    // Lays out a window of text ending at [end] and returns where a page ending there should start.
    private fun findBreakIndex(text: String, end: Int, textWidth: Int, textHeight: Int): Int {
        if (end <= 0) return 0

        // The window starts three page estimates before end, so it usually covers more than one
        // page; with an estimate of 300 and end 1000 it starts at 100, and with end 500 it starts
        // at 0.
        val approxChars = estimateCharCount(textWidth, textHeight)
        val start = (end - approxChars * 3).coerceAtLeast(0)

        val layout = LayoutBuilder.buildStaticLayout(text, paint, textWidth, lineSpacing, start, end)
        val lineCount = layout.lineCount
        if (lineCount <= 0) return start

        val lastIndex = lineCount - 1
        val lastBottom = layout.getLineBottom(lastIndex)
        // The whole window fits on one page, so the page starts at the window start.
        if (lastBottom <= textHeight) return start

        // First line whose top lies within the last page height of the window.
        val overflowY = lastBottom - textHeight
        var lo = 0
        var hi = lastIndex
        var firstBad = lastIndex

        while (lo <= hi) {
            val mid = (lo + hi) / 2
            if (layout.getLineTop(mid) >= overflowY) {
                firstBad = mid
                hi = mid - 1
            } else {
                lo = mid + 1
            }
        }
        return layout.getLineStart(firstBad).coerceIn(start, end)
    }

    private fun estimateCharCount(textWidth: Int, textHeight: Int): Int {
        // One CJK glyph's width serves as the per-character width; with a 900 px text width and 50
        // px glyphs that gives 18 per line, and textSize 50 with spacing 1.5 over a height of 1500
        // gives 20 lines, so 360 characters, never below 100.
        val singleWidth = paint.measureText("国")
        val charsPerLine = (textWidth / singleWidth.coerceAtLeast(1f)).toInt().coerceAtLeast(1)
        val lineHeight = (paint.textSize * lineSpacing).toInt().coerceAtLeast(1)
        val linesPerPage = (textHeight / lineHeight).coerceAtLeast(1)
        return (charsPerLine * linesPerPage).coerceAtLeast(100)
    }

    fun measureFillRatio(pageText: String): Float = measureFill(pageText)

    private fun measureFill(text: String): Float {
        if (text.isBlank()) {
            LogUtils.info("READER_BLANK_DIAG", "[measureFill] blankText,vw=$pageWidth,vh=$pageHeight,hPad=$horizontalPadding,vPad=$verticalPadding")
            return 0f
        }
        val textWidth = (pageWidth - horizontalPadding).coerceAtLeast(1)
        val textHeight = (pageHeight - verticalPadding).coerceAtLeast(1)
        val layout = LayoutBuilder.buildStaticLayout(text, paint, textWidth, lineSpacing)
        if (layout.lineCount <= 0) {
            LogUtils.info("READER_BLANK_DIAG", "[measureFill] noLine,textLen=${text.length},lw=$textWidth,lh=$textHeight,lineSpacing=$lineSpacing")
            return 0f
        }
        val lastBottom = layout.getLineBottom(layout.lineCount - 1).toFloat()
        // The used height over the text height; 600 / 1200 gives 0.5, and overfull text is capped
        // at 1.5.
        val ratio = (lastBottom / textHeight).coerceIn(0f, 1.5f)
        LogUtils.info("READER_BLANK_DIAG", "[measureFill] textLen=${text.length},lineCount=${layout.lineCount},usedH=$lastBottom,layoutH=$textHeight,fill=${"%.3f".format(ratio)},lw=$textWidth,vw=$pageWidth,vh=$pageHeight,hPad=$horizontalPadding,vPad=$verticalPadding")
        return ratio
    }

    fun paginate(chapter: ChapterTextBean): List<PageSlice> {
        val fullText = buildSourceText(chapter.chapter_title, chapter.content)
        // The nullable styled text is used only for a page laid out from offset 0; the slices
        // still come from fullText.
        val ellipsized = LayoutBuilder.ellipsizeText(fullText, chapter.chapter_title, indent)
        // Empty text gives no segment pages, and normalizePages then returns an empty list.
        val sourcePages = paginateSegment(fullText, ellipsized, 0, fullText.length)
        return normalizePages(fullText, sourcePages)
    }

    fun paginateRange(chapter: ChapterTextBean, startIndex: Int, endIndex: Int): List<PageSlice> {
        val fullText = buildSourceText(chapter.chapter_title, chapter.content)
        if (fullText.isEmpty()) return emptyList()
        val ellipsized = LayoutBuilder.ellipsizeText(fullText, chapter.chapter_title, indent)
        // Out-of-range bounds are clamped, so -5 becomes 0 and an end past the text becomes its
        // length.
        val safeStart = startIndex.coerceIn(0, fullText.length)
        val safeEnd = endIndex.coerceIn(safeStart, fullText.length)
        if (safeStart >= safeEnd) return emptyList()
        LogUtils.info("READER_BLANK_DIAG", "[paginateRange] req=$startIndex..$endIndex,safe=$safeStart..$safeEnd,srcLen=${fullText.length},vw=$pageWidth,vh=$pageHeight,hPad=$horizontalPadding,vPad=$verticalPadding")
        val sourcePages = paginateSegment(fullText, ellipsized, safeStart, safeEnd)
        val normalized = normalizePages(fullText, sourcePages)
        val first = normalized.firstOrNull()
        val last = normalized.lastOrNull()
        LogUtils.info("READER_BLANK_DIAG", "[paginateRange] out=${normalized.size},first=${first?.startOffset}..${first?.endOffset},last=${last?.startOffset}..${last?.endOffset}")
        return normalized
    }

    private fun paginateSegment(fullText: String, ellipsizedText: CharSequence?, start: Int, end: Int): List<PageSlice> {
        if (fullText.isEmpty()) return emptyList()

        val textWidth = (pageWidth - horizontalPadding).coerceAtLeast(1)
        val textHeight = (pageHeight - verticalPadding).coerceAtLeast(1)

        val safeStart = start.coerceIn(0, fullText.length)
        val safeEnd = end.coerceIn(safeStart, fullText.length)
        if (safeStart >= safeEnd) return emptyList()

        val pages = ArrayList<PageSlice>()
        var cursor = safeStart
        // Only the first page of a chapter is laid out from the styled text.
        var firstPage = safeStart == 0 && ellipsizedText != null

        while (cursor < safeEnd) {
            val sourceText = if (firstPage) ellipsizedText!! else fullText
            // Only the range from cursor to safeEnd is laid out, so each page starts its layout on
            // a fresh first line.
            val layout = LayoutBuilder.buildStaticLayout(sourceText, paint, textWidth, lineSpacing, cursor, safeEnd)
            // A layout with no lines puts the rest of the range on one page and stops.
            if (layout.lineCount <= 0) {
                val text = fullText.substring(cursor, safeEnd)
                pages.add(PageSlice(cursor, safeEnd, text))
                break
            }

            val fitLineCount = binarySearchLine(layout.lineCount, textHeight) { layout.getLineBottom(it) }
            // When even the first line is taller than the page, that line is taken anyway, so that
            // each pass moves the cursor forward.
            val endOffset = if (fitLineCount > 0) {
                layout.getLineEnd(fitLineCount - 1)
            } else {
                layout.getLineEnd(0).coerceAtLeast(cursor + 1)
            }
            // Forcing at least one character per page is what makes the loop end.
            val finalEnd = endOffset.coerceIn(cursor + 1, safeEnd)
            // Slices are cut from fullText even for the styled first page, so offsets always index
            // fullText.
            val slice = fullText.substring(cursor, finalEnd)
            pages.add(PageSlice(cursor, finalEnd, slice))
            cursor = finalEnd
            firstPage = false
        }

        return pages
    }

    fun paginateAnchored(chapter: ChapterTextBean, anchorOffset: Int): AnchorPaginateResult {
        val fullText = buildSourceText(chapter.chapter_title, chapter.content)
        val ellipsized = LayoutBuilder.ellipsizeText(fullText, chapter.chapter_title, indent)
        if (fullText.isEmpty()) return AnchorPaginateResult(emptyList(), 0)

        val safeAnchor = anchorOffset.coerceIn(0, fullText.length)
        val textWidth = (pageWidth - horizontalPadding).coerceAtLeast(1)
        val textHeight = (pageHeight - verticalPadding).coerceAtLeast(1)

        // Forward pages start at the anchor and backward pages end there, so appending backward
        // before forward keeps offset order.
        val forwardPages = paginateSegment(fullText, ellipsized, safeAnchor, fullText.length)
        val backwardPages = splitPages(fullText, ellipsized, safeAnchor, textWidth, textHeight)

        val merged = ArrayList<PageSlice>().apply {
            addAll(backwardPages)
            addAll(forwardPages)
        }
        val normalized = normalizePages(fullText, merged)
        if (normalized.isEmpty()) return AnchorPaginateResult(emptyList(), 0)

        val currentIndex = findPageIndex(normalized, safeAnchor)
        return AnchorPaginateResult(normalized, currentIndex)
    }

    // Splits the text before [start] into pages, walking backwards from the anchor.
    private fun splitPages(
        fullText: String,
        ellipsizedText: CharSequence?,
        start: Int,
        textWidth: Int,
        textHeight: Int
    ): List<PageSlice> {
        // An anchor at 0 has nothing before it.
        if (start <= 0) return emptyList()

        val reverse = ArrayList<PageSlice>()
        var currentEnd = start
        while (currentEnd > 0) {
            val rawStart = findBreakIndex(fullText, currentEnd, textWidth, textHeight)
            val currentStart = rawStart.coerceIn(0, currentEnd)
            // Stops if a break makes no progress, to avoid an endless loop.
            if (currentStart >= currentEnd) break
            reverse.add(PageSlice(currentStart, currentEnd, fullText.substring(currentStart, currentEnd)))
            currentEnd = currentStart
        }
        // Pages are collected from the anchor towards 0, so they are reversed into reading order.
        reverse.reverse()
        return refineFirstPages(fullText, ellipsizedText, reverse)
    }

    // Re-flows the leading pages forward from the chapter start so they match normal pagination.
    private fun refineFirstPages(fullText: String, ellipsizedText: CharSequence?, pages: List<PageSlice>): List<PageSlice> {
        // Only runs when the backward pages reach the chapter start and there are at least two of
        // them.
        if (pages.size < 2 || pages.first().startOffset != 0) return pages

        val maxCheck = minOf(5, pages.lastIndex)
        var best = pages

        // Break points are the ends of pages at indices 2 to 5, limited by the list size; with
        // three pages only index 2 is tried.
        for (idx in minOf(2, pages.lastIndex)..maxCheck) {
            val breakPoint = pages[idx].endOffset
            val prefix = paginateSegment(fullText, ellipsizedText, 0, breakPoint)
            if (prefix.isEmpty()) break

            // Because the pages are contiguous, this keeps the pages after the one at idx.
            val rest = ArrayList<PageSlice>().apply {
                var skipping = true
                for (page in pages) {
                    if (!skipping) {
                        add(page)
                        continue
                    }
                    if (page.endOffset > breakPoint) {
                        add(page)
                        skipping = false
                    }
                }
            }
            // best is replaced on each pass, so when no pass meets the fill test, the last break
            // point tried is used.
            best = prefix + rest

            // Accept once the second re-flowed page is well filled.
            if (prefix.size >= 2 && measureFill(prefix[1].text) >= 0.82f) {
                break
            }
        }
        return best
    }

    companion object PageTextHelper {

        /**
         * Literal backslash-n sequences become newlines and backslash-t becomes four spaces; title
         * "Ch1" with content "a\\nb" gives "Ch1\n\na\nb", and a null title and null content give
         * an empty string.
         */
        fun buildSourceText(title: String?, pageContent: String?): String {
            val body = pageContent.orEmpty()
                .replace("\\n", "\n")
                .replace("\\t", "    ")
                .trim()
            val heading = title.orEmpty()
            val result = if (heading.isNotEmpty()) {
                if (body.isNotEmpty()) "$heading\n\n$body" else heading
            } else {
                body
            }
            return result.trim()
        }

        // Blank slices are merged into the previous page, or into the next one while no page exists yet.
        fun normalizePages(sourceText: String, sourcePages: List<PageSlice>): List<PageSlice> {
            if (sourcePages.isEmpty()) return emptyList()
            if (sourceText.isEmpty()) return sourcePages

            val totalLength = sourceText.length
            val result = ArrayList<PageSlice>()
            var prevStart: Int? = null
            var prevEnd: Int? = null

            for (page in sourcePages) {
                // Offsets are clamped into the text and empty ranges are dropped.
                var start = page.startOffset.coerceIn(0, totalLength)
                val end = page.endOffset.coerceIn(start, totalLength)
                if (start >= end) continue

                val text = sourceText.substring(start, end)
                if (text.isBlank()) {
                    if (result.isNotEmpty()) {
                        val prev = result.last()
                        val last = end.coerceAtLeast(prev.endOffset)
                        result[result.lastIndex] = PageSlice(prev.startOffset, last, sourceText.substring(prev.startOffset, last))
                    } else {
                        // Only the first leading blank start is kept, so the next non-blank page
                        // starts there; slices [0,5) blank and [5,20) text give one page [0,20).
                        if (prevStart == null) prevStart = start
                        prevEnd = end
                    }
                    continue
                }

                if (prevStart != null) {
                    start = prevStart!!
                }
                result.add(PageSlice(start, end, sourceText.substring(start, end)))
                prevStart = null
                prevEnd = null
            }

            if (result.isNotEmpty()) return result

            // When every slice was blank, one page spans the blank run, or the whole input range
            // if nothing was recorded.
            val fallbackStart = prevStart ?: sourcePages.first().startOffset
            val fallbackEnd = prevEnd ?: sourcePages.last().endOffset
            val safeFallbackStart = fallbackStart.coerceIn(0, totalLength)
            val safeFallbackEnd = fallbackEnd.coerceIn(safeFallbackStart, totalLength)
            return if (safeFallbackStart < safeFallbackEnd) {
                listOf(PageSlice(safeFallbackStart, safeFallbackEnd, sourceText.substring(safeFallbackStart, safeFallbackEnd)))
            } else {
                sourcePages
            }
        }

        // Returns how many leading lines have their bottom within limitY.
        fun binarySearchLine(lineCount: Int, limitY: Int, lineBottom: (Int) -> Int): Int {
            // Relies on the line bottoms being non-decreasing; bottoms 100, 200, 300 with a limit
            // of 250 give 2.
            if (lineCount <= 0) return 0
            var low = 0
            var high = lineCount
            var best = 0
            while (low < high) {
                val mid = (low + high) / 2
                if (lineBottom(mid) <= limitY) {
                    best = mid + 1
                    low = best
                } else {
                    high = mid
                }
            }
            return best
        }

        /**
         * Picks the first page whose end is past the anchor, or the last page; with pages [0,100)
         * and [100,250), anchor 100 gives index 1 and any anchor past 250 gives index 1.
         */
        fun findPageIndex(sourcePages: List<PageSlice>, anchorOffset: Int): Int {
            if (sourcePages.isEmpty()) return 0
            val safeAnchor = anchorOffset.coerceAtLeast(0)
            for ((idx, page) in sourcePages.withIndex()) {
                val start = page.startOffset.coerceAtLeast(0)
                val end = page.endOffset.coerceAtLeast(start)
                if (safeAnchor < end || idx == sourcePages.lastIndex) return idx
            }
            return sourcePages.lastIndex
        }
    }
}

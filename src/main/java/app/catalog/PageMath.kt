package app.catalog

import com.sylaza.caa65eb4ac.javabean.BookMuluBean
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean

object PageMath {

    /** Clamps pageIndex to 0..pageCount-1, or 0 when pageCount is not positive. */
    fun clampPageIndex(pageIndex: Int, pageCount: Int): Int {
        if (pageCount <= 0) return 0
        return pageIndex.coerceIn(0, pageCount - 1)
    }

    /**
     * Resolves a 1-based chapter number for the given chapter id.
     * Rules:
     *  - Lookup key: trimmed chapterIdStr; if blank, i as string when i > 0.
     *  - If chapter_list has an entry whose chapter_id equals the key and whose display_order
     *    parses to a positive number, that number is returned.
     *  - Otherwise the key's index in chapter_id_list plus one; null if chapter_id_list is absent
     *    or does not contain the key.
     */
    fun resolveChapterIndex(catalog: BookMuluBean, i: Int, chapterIdStr: String): Int? {
        var key = chapterIdStr.trim()
        // A blank id falls back to the numeric i, but only when i is positive.
        if (key.isBlank()) key = if (i > 0) i.toString() else ""
        if (key.isBlank()) return null
        // display_order wins over the list position when it parses to a positive number.
        val parsed = catalog.chapter_list?.firstOrNull { it?.chapter_id == key }?.display_order?.toIntOrNull()
        if (parsed != null && parsed > 0) return parsed
        val pos = catalog.chapter_id_list?.indexOf(key) ?: return null
        return if (pos >= 0) pos + 1 else null
    }

    /**
     * When readReversed and pageCount > 0, derives the flag from pageIndex against the middle page
     * or against firstPage/lastPage; otherwise returns flag unchanged.
     */
    fun resolveEdgeFlag(
        flag: Boolean?,
        readReversed: Boolean,
        pageCount: Int,
        pageIndex: Int,
        nearFirstPage: Boolean,
        firstPageValid: Boolean,
        firstPage: Int?,
        lastPage: Int?
    ): Boolean? {
        var flag = flag
        if (readReversed && pageCount > 0) {
            // With a single page, edge is 1 rather than 0.
            val edge = (pageCount / 2).coerceAtLeast(1)
            flag = if (nearFirstPage) {
                if (!firstPageValid) {
                    pageIndex <= edge
                } else if (firstPage != null && firstPage != pageIndex) {
                    firstPage < pageIndex
                } else if (lastPage != null && lastPage != pageIndex) {
                    lastPage > pageIndex
                } else flag
            } else {
                pageIndex > edge
            }
        }
        return flag
    }

    /**
     * Determines whether a chapter bean identifies the current chapter.
     * forceMatch short-circuits; byChapterId selects comparing ids, otherwise displayOrder is compared
     * with chapterNumber.
     * Note: when byChapterId is true and the bean id is blank/mismatched, the result is false
     * and does NOT fall through to the displayOrder branch.
     */
    fun isCurrentChapter(
        forceMatch: Boolean,
        byChapterId: Boolean,
        chapterNumber: Int,
        currentChapterIdStr: String,
        displayOrder: Int?,
        beanChapterIdStr: String
    ): Boolean = forceMatch || (if (byChapterId) {
        !beanChapterIdStr.isBlank() && beanChapterIdStr == currentChapterIdStr
    } else {
        displayOrder != null && displayOrder == chapterNumber
    })

    /** True when pageStart <= 0 and currentChapterIdStr is not blank. */
    fun isValidPageStart(pageStart: Int, currentChapterIdStr: String): Boolean =
        pageStart <= 0 && !currentChapterIdStr.isBlank()

    /** Rounded 0..100 read progress: clamp(page,0..total) then round half-up to nearest integer. */
    fun getProgressPercent(page: Int, total: Int): Int {
        val t = total.coerceAtLeast(1)
        // Example: page 1 of 3 gives 33.3 + 0.5 -> 33; total 0 is treated as 1.
        return (page.coerceIn(0, t) * 100f / t + 0.5f).toInt().coerceIn(0, 100)
    }

    /** Display page number: counted from the end when reversed; clamped to 1..pageCount, or at least 1 when pageCount is not positive. */
    fun getPageNumber(pageIndex: Int, pageCount: Int, reversed: Boolean?): Int {
        // Reversed numbering assumes a 1-based pageIndex: index 1 of 5 shows as 5.
        val raw = if (reversed == true && pageCount > 0) pageCount - pageIndex + 1 else pageIndex
        return if (pageCount > 0) raw.coerceIn(1, pageCount) else raw.coerceAtLeast(1)
    }

    /** Rounds value (clamped to 0..100) up to the next tier: 10/20/40/60/80/100. */
    fun snapTextSize(value: Int): Int {
        val v = value.coerceIn(0, 100)
        return when {
            v <= 10 -> 10
            v <= 20 -> 20
            v <= 40 -> 40
            v <= 60 -> 60
            v <= 80 -> 80
            else -> 100
        }
    }

    /** Empty-chapter judgement: bean == null && pageIndex <= 0 && currentChapterIdStr blank. */
    fun isEmptyChapter(bean: ChapterTextBean?, pageIndex: Int, currentChapterIdStr: String): Boolean =
        bean == null && pageIndex <= 0 && currentChapterIdStr.isBlank()

    /** Overall progress in percent: with chapterNumber > 0 && chapterCount > 0, ((chapterCount - 1) + pageProgress) / chapterNumber * 100; otherwise pageProgress * 100, where pageProgress = pageCount > 0 ? (pageIndex + 1) / pageCount : 0. */
    fun getReadProgress(pageIndex: Int, pageCount: Int, chapterNumber: Int, chapterCount: Int): Float {
        // pageIndex is 0-based here: index 0 of 4 pages is 25%.
        val pageProgress = if (pageCount > 0) (pageIndex + 1).toFloat() / pageCount else 0f
        return if (chapterNumber > 0 && chapterCount > 0) {
            ((chapterCount - 1) + pageProgress) / chapterNumber * 100f
        } else {
            pageProgress * 100f
        }
    }
}

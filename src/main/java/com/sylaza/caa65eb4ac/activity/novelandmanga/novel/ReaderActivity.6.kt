package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.view.View
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.databinding.ActivityReaderBinding
import com.sylaza.caa65eb4ac.javabean.BookMuluBean
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean
import com.sylaza.caa65eb4ac.javabean.ComicReadBean
import com.media.app.ui.base.kgq.BaseKgqActivity
import app.catalog.PageSlice
import app.catalog.PageSplitter

// Members used here but declared elsewhere in the class:
//   fun findChapterIndex(bean: BookMuluBean, chapterId: Int, currentId: String?): Int?
//   fun getActiveReaderView(): ReaderView
//   fun getReaderViewModel(): ReaderBookViewModel
//   fun isValidChapterId(chapterId: String): Boolean
//   fun logReaderEvent(tag: String, message: String)
class ReaderActivity : BaseKgqActivity<ActivityReaderBinding>() {
    var chapterId = 0
    var comicId = 0
    var currentChapterId: String? = null
    var currentChapter: ChapterTextBean? = null
    var bookName: String? = null
    var lastOffset = 0
    var readerViewA: ReaderView? = null
    var readerViewB: ReaderView? = null
    var reverseDirection: Boolean? = null
    var adHeight = 0
    var viewCache: Map<Int, View>? = null

    // Fallback chapter count when the catalog carries none
    var contentWidth = 0

    lateinit var pageLoader: PageSplitter

    /**
     * Returns an empty string whenever no adjacent chapter can be resolved, so callers treat "" as
     * "none".
     */
    fun findAdjacentChapterId(previous: Boolean): String {
        val bean = getReaderViewModel().catalogLiveData().value ?: return ""
        val currentIndex = findChapterIndex(bean, chapterId, currentChapterId) ?: return ""
        val total = bean.total_chapter ?: bean.last_chapter?.total_chapter ?: contentWidth
        val maxChapterNumber = total.coerceAtLeast(0)
        // A null direction counts as not reversed.
        val isRightToLeftReverse = reverseDirection == true
        // The index steps down by one when previous matches the reverse flag and up by one
        // otherwise. For example, with current index 5, previous=true and reverse=false gives 6.
        val targetChapterNumber = when {
            previous && isRightToLeftReverse -> currentIndex - 1
            !previous && !isRightToLeftReverse -> currentIndex - 1
            previous || isRightToLeftReverse -> currentIndex + 1
            else -> currentIndex + 1
        }
        // Chapter numbers are 1-based. A total of 0 means the count is unknown, so only the lower
        // bound is checked.
        if (targetChapterNumber <= 0 || (maxChapterNumber > 0 && targetChapterNumber > maxChapterNumber)) {
            return ""
        }
        // Chapters are matched by display_order rather than by list position, because the list may
        // be sparse or unordered.
        val targetChapterId = bean.chapter_list
            .orEmpty()
            .firstOrNull { chapter ->
                chapter?.display_order?.toIntOrNull() == targetChapterNumber
            }
            ?.chapter_id
            ?.trim()
            .orEmpty()
        if (isValidChapterId(targetChapterId)) {
            return targetChapterId
        }
        // The fallback treats chapter_id_list as positional, so chapter number N maps to element
        // N-1.
        val fallbackId = bean.chapter_id_list
            .orEmpty()
            .filterNotNull()
            .map { it.trim() }
            .getOrNull(targetChapterNumber - 1) ?: return ""
        return fallbackId.takeIf { isValidChapterId(it) }.orEmpty()
    }

    fun saveReadProgress(currentChapterId: String, chapterId: Long, totalChapter: Int) {
        if (comicId <= 0) {
            return
        }
        val normalizedChapterId = currentChapterId.trim()
        if (normalizedChapterId.isBlank()) {
            return
        }
        // The numeric id is preferred. Otherwise the trimmed string id is used when it parses into
        // 1..Int.MAX_VALUE, for example "42" gives 42. A result of 0 leaves the stored chapter_id
        // unchanged.
        val readerVersionId = when {
            chapterId in 1L..(Int.MAX_VALUE.toLong()) -> chapterId.toInt()
            normalizedChapterId.toLongOrNull()?.let { parsed -> parsed in 1L..(Int.MAX_VALUE.toLong()) } == true ->
                normalizedChapterId.toLongOrNull()!!.toInt()

            else -> 0
        }
        // The list is edited as a copy and assigned back as a whole, so the stored list is
        // replaced rather than changed in place.
        val readList = TestApp.novelReadList.toMutableList()
        val existingIndex = readList.indexOfFirst { it.comic_id == comicId }
        val item = if (existingIndex >= 0) {
            readList[existingIndex]
        } else {
            ComicReadBean.Item0()
        }
        item.comic_id = comicId
        item.chapter_id_str = normalizedChapterId
        if (readerVersionId > 0) {
            item.chapter_id = readerVersionId
        }
        currentChapter?.chapter_title?.trim()?.takeIf { it.isNotEmpty() }?.let {
            item.chapter_title = it
        }
        val finalName = currentChapter?.book?.name?.trim().orEmpty().ifEmpty { bookName?.trim().orEmpty() }
        if (finalName.isNotEmpty()) {
            item.name = finalName
        }
        currentChapter?.cover?.trim()?.takeIf { it.isNotEmpty() }?.let {
            item.vertical_cover = it
        }
        // The stored total only grows. Saving 30 over an existing 40 keeps 40.
        if (totalChapter > 0) {
            val existingTotal = item.total_chapters ?: 0
            item.total_chapters = if (existingTotal > 0) maxOf(existingTotal, totalChapter) else totalChapter
        }
        // The most recently read book is moved to index 0, keeping the list ordered by recency.
        if (existingIndex >= 0) {
            readList[existingIndex] = item
            if (existingIndex != 0) {
                val movedItem = readList.removeAt(existingIndex)
                readList.add(0, movedItem)
            }
        } else {
            readList.add(0, item)
        }
        TestApp.novelReadList = readList
    }

    fun hideReaderEnd() {
        binding.readerEnd.root.visibility = View.GONE
    }

    fun syncViewport(): Boolean {
        if (!::pageLoader.isInitialized) return false
        if (readerViewA == null || readerViewB == null) return false
        val activeView = getActiveReaderView()
        val pc = binding.pageContainer
        // The container size is preferred. A 0 size before layout falls back to the active reader
        // view.
        val width = pc.width.takeIf { it > 0 } ?: activeView.width
        val height = pc.height.takeIf { it > 0 } ?: activeView.height
        // No size is pushed until a real layout exists, and false tells the caller nothing was
        // resized.
        if (width <= 0 || height <= 0) return false
        // 只要 loader 尺寸被更新了，就认为发生了 resize
        val changed = pageLoader.updateViewSize(width, height)
        logReaderEvent(
            "viewport-sync",
            "changed=$changed,viewport=${width}x${height},reader=${activeView.width}x${activeView.height},pc=${pc.width}x${pc.height},bottomAdH=$adHeight"
        )
        return changed
    }

    /**
     * Picks the first page whose end lies past the offset. With pages [0,100) and [100,250),
     * offset 100 gives 1. Offsets beyond every page give the last page.
     */
    fun findPageIndex(pages: List<PageSlice>, offset: Int): Int {
        if (pages.isEmpty()) return 0
        val safeOffset = offset.coerceAtLeast(0)
        pages.forEachIndexed { index, page ->
            val start = page.startOffset.coerceAtLeast(0)
            val end = page.endOffset.coerceAtLeast(start)
            if (safeOffset < end || index == pages.lastIndex) {
                return index
            }
        }
        return pages.lastIndex
    }
}

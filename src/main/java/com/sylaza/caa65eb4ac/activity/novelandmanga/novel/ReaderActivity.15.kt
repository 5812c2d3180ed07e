package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.ActivityReaderBinding
import com.sylaza.caa65eb4ac.javabean.BookMuluBean
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean
import com.sylaza.caa65eb4ac.javabean.NovelReaderAdInfoBean
import com.media.app.ui.base.kgq.BaseKgqActivity
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.catalog.ChapterEndAdView
import app.catalog.PageMath
import app.catalog.PageSlice
import app.catalog.PageSplitter
import app.catalog.PageTurnMode
import prefs.PreferenceStore
import app.media.ToastUtils2 as ToastUtil2

class ReaderActivity : BaseKgqActivity<ActivityReaderBinding>() {
    companion object

    private var currentChapter: ChapterTextBean? = null
    private var isVerticalPageHidden = false
    private var savedVerticalOffset: Int? = null
    private var lastPageTurnTime = 0L
    private var pageCount = 0
    private var chapterIndex = 0
    private var isCollected = 0
    private var chapterCount = 0
    private var displayChapterNo = 0
    private var isReverseDirection: Boolean? = null
    private var tocOpenedFromLeft = false
    private lateinit var pageLoader: PageSplitter
    private var currentPageIndex = 0
    private var currentChapterIndex = 0
    private var isLoadingChapter = false
    private var stateFlag = false
    private var bookName: String? = null
    private var chapterEndAdItem: NovelReaderAdInfoBean.ReaderAdItem? = null
    private var isRepaginating = false
    private var bottomAd2: NovelReaderAdInfoBean.ReaderAdItem? = null
    private var pendingRunnable: Runnable? = null
    private var bannerAdShown = false
    private var fullPageAdShown = false
    private var bannerAdPending = false
    private var chapterEndAdVisible = false
    private var autoPageMode: ChapterEndAdView.ChapterEndAdMode? = null
    private var autoPageRunning = false
    private var bookKey = 0
    private var autoPageStopped = false
    private var paginateJob: Job? = null
    private lateinit var chapterEndAdView: ChapterEndAdView
    private var currentChapterNo = 0
    private val readerJob: CompletableJob = Job()
    private val viewModel: ReaderBookViewModel by viewModels()
    private var chapters: List<PageSlice>
    private var pageTexts: List<String>
    private val readerTag: String
    private val statTag: String
    private val scale: Float
    private val offsetPx: Int
    private var currentChapterId: String
    private var lastChapterId: String
    private var nextChapterId: String
    private var pageTurnMode: PageTurnMode
    private var stepCount = 0

    enum class AdTrigger {
        MANUAL_BUTTON,
        READER_EDGE,
        CHAPTER_END_AD
    }

    data class ChapterEndBannerPlacement(
        val topMarginPx: Int,
        val placeOnNextPage: Boolean
    )

    /**
     * Returns the trimmed id if valid, else the fallback index as text when positive, else an
     * empty string.
     */
    private fun resolveChapterRef(rawId: String, fallbackIndex: Int): String {
        val trimmed = rawId.trim()
        return when {
            isValidChapterId(trimmed) -> trimmed
            fallbackIndex > 0 -> fallbackIndex.toString()
            else -> ""
        }
    }

    private fun handleNext() {
        logPageDebug("handleNext", "repag=$isRepaginating,busy=${isBusy()}")
        if (isRepaginating || isBusy()) {
            return
        }

        if (pageTurnMode == PageTurnMode.SIMULATE) {
            binding.pageFlipView.nextPage()
            return
        }

        if (currentChapter == null || pageTexts.isEmpty()) {
            ToastUtil2.showToast(this@ReaderActivity, getString(R.string.loading))
            return
        }

        // Within the chapter the turn is animated and the progress saved; past the last page the
        // next chapter is opened.
        if (currentPageIndex < pageTexts.lastIndex) {
            lastPageTurnTime = SystemClock.elapsedRealtime()
            turnToOffset(currentPageIndex + 1, true) {
                refreshChapterState()
                refreshPageView()
                onTurnedToNextPage()
                saveReadingProgress()
            }
            return
        }

        // A non-zero chapterIndex is used as the known next chapter number.
        if (chapterIndex != 0) {
            prepareForwardNavigation()
        }
        openNextChapter()
    }

    private fun applyBookMulu(bean: BookMuluBean) {
        // If the current chapter is not in the list, nothing is updated.
        val currentIndex = findChapterIndex(bean, currentChapterNo, currentChapterId)
            ?: return
        // The total count prefers the list's total, then the last chapter's total, then the
        // existing count; a zero or negative result leaves chapterCount unchanged.
        val bookCount = bean.total_chapter
            ?: bean.last_chapter?.total_chapter
            ?: chapterCount
        val books = bookCount.coerceAtLeast(0)
        if (books > 0) {
            chapterCount = books
        }
        val next = findChapterIndex(bean, chapterIndex, nextChapterId)
        val prev = findChapterIndex(bean, pageCount, lastChapterId)
        // A neighbour counts as known if it has a valid id or a positive number.
        val hasKnownPrev = isValidChapterId(lastChapterId) || pageCount > 0
        val hasKnownNext = isValidChapterId(nextChapterId) || chapterIndex > 0
        isReverseDirection = PageMath.resolveEdgeFlag(
            isReverseDirection,
            currentChapter != null,
            chapterCount,
            currentIndex,
            hasKnownPrev,
            hasKnownNext,
            next,
            prev
        )
        displayChapterNo = PageMath.getPageNumber(currentIndex, chapterCount, isReverseDirection)
    }

    private fun advanceChapter(trigger: AdTrigger) {
        val shouldShowTransitionAd = trigger == AdTrigger.CHAPTER_END_AD
        // The chapter-end ad that triggered this call is hidden before navigating.
        if (shouldShowTransitionAd && chapterEndAdVisible) {
            setChapterEndAdVisible(false)
        }

        // False when there are no pages, so an empty chapter never counts as being on its last
        // page.
        val isAtLast = pageTexts.isNotEmpty() && currentPageIndex >= pageTexts.lastIndex
        if (!shouldShowTransitionAd && tryShowBannerAdAtChapterEnd(isAtLast)) {
            return
        }

        // A valid id that cannot be loaded is dropped in favour of the neighbouring chapter lookup
        val next = nextChapterId
            .ifBlank { currentChapter?.next_chapter.orEmpty() }
            .trim()
            .takeIf { !isValidChapterId(it) || isChapterLoadable(it) }
            .orEmpty()
            .let { if (isValidChapterId(it)) it else findAdjacentChapterId(true) }
        // Outside the chapter-end ad flow, a full-page ad is offered first and, if shown, the
        // chapter load is deferred until the ad is dismissed.
        if (isValidChapterId(next)) {
            if (!shouldShowTransitionAd && tryShowFullPageAd()) {
                return
            }
            loadChapter(next)
        } else if (chapterIndex != 0) {
            if (!shouldShowTransitionAd && tryShowFullPageAd()) {
                return
            }
            reloadChapter()
        } else {
            // At the end of the book with the chapter-end ad showing, the ad is hidden and auto
            // paging is reset before the end screen appears.
            if (shouldShowTransitionAd) {
                setChapterEndAdVisible(false)
                autoPageStopped = false
                autoPageRunning = false
            }
            showReaderEnd(bookName.orEmpty())
        }
    }

    private fun tryShowBannerAdAtChapterEnd(isAtLast: Boolean): Boolean {
        if (!isAtLast ||
            pageTurnMode == PageTurnMode.VERTICAL ||
            pageTexts.isEmpty() ||
            chapterEndAdVisible ||
            bannerAdShown
        ) {
            return false
        }
        val item = chapterEndAdItem ?: return false
        val placement = computeChapterEndBannerPlacement()
        // Only a banner that does not fit on the current page takes an extra turn; one that fits
        // is shown in place by updateChapterEndBanner.
        if (!placement.placeOnNextPage) {
            return false
        }
        // Marks that the banner occupies its own page, so the next turn must dismiss it before
        // advancing.
        bannerAdPending = true
        showChapterEndAd(item, ChapterEndAdView.ChapterEndAdMode.BANNER)
        return true
    }

    private fun scheduleViewportChange(fontChanged: Boolean) {
        if (pageTurnMode == PageTurnMode.VERTICAL) {
            return
        }
        if (currentChapter == null || chapters.isEmpty() || !::pageLoader.isInitialized) {
            return
        }
        val pageContainer = binding.pageContainer
        // If the container is already laid out with no pending layout, the new viewport is
        // measured immediately; otherwise a one-shot listener waits for the next layout pass.
        if (ViewCompat.isLaidOut(pageContainer) && !pageContainer.isLayoutRequested) {
            // Font changes pass false for the last flag, unlike pure viewport changes.
            onViewportChanged("scheduleViewportChanged", currentAnchorOffset(), true, true, !fontChanged)
            return
        }
        pageContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first so it fires for a single layout only.
                view.removeOnLayoutChangeListener(this)
                onViewportChanged("scheduleViewportChanged", currentAnchorOffset(), true, true, !fontChanged)
            }
        })
    }

    private fun updateCollectIcon() {
        binding.imgCollect.setImageResource(
            if (isCollected == 1) R.mipmap.ic_reader_collect_remove else R.mipmap.ic_reader_collect
        )
        binding.tvCollect.text = getString(
            if (isCollected == 1) R.string.reader_cancel_collect else R.string.reader_add_collect
        )
    }

    /**
     * A slice covering the whole text, starting at offset zero.
     */
    private fun makeSlice(text: String): PageSlice =
        PageSlice(0, text.length.coerceAtLeast(0), text)

    private fun tryShowFullPageAd(): Boolean {
        if (pageTurnMode == PageTurnMode.VERTICAL) {
            return false
        }
        val item = bottomAd2 ?: return false
        // The full-page ad is shown at most once until this flag is cleared elsewhere.
        if (fullPageAdShown) {
            return false
        }
        if (chapterEndAdVisible) {
            // A full-page ad already showing consumes the turn; a banner is replaced by the
            // full-page ad; any other mode lets the turn proceed.
            when (autoPageMode) {
                ChapterEndAdView.ChapterEndAdMode.FULL_PAGE -> return true
                ChapterEndAdView.ChapterEndAdMode.BANNER -> {
                    setChapterEndAdVisible(false)
                    showChapterEndAd(item, ChapterEndAdView.ChapterEndAdMode.FULL_PAGE)
                    return true
                }

                else -> return false
            }
        }
        showChapterEndAd(item, ChapterEndAdView.ChapterEndAdMode.FULL_PAGE)
        return true
    }

    fun setPageTurnMode(mode: PageTurnMode) {
        // 取消正在进行的异步排版
        paginateJob?.cancel()

        // Both flags are taken from the mode before it is overwritten below, so they must be
        // computed first; a switch between two non-vertical modes sets neither.
        val enteringVertical = pageTurnMode != PageTurnMode.VERTICAL && mode == PageTurnMode.VERTICAL
        val leavingVertical = pageTurnMode == PageTurnMode.VERTICAL && mode != PageTurnMode.VERTICAL

        // The vertical view's position is restored before its character offset is read, so the
        // target page reflects where the user had scrolled.
        if (leavingVertical) {
            restoreVerticalOffset()
        }

        val targetPage = if (leavingVertical) {
            // When leaving vertical mode the target is the vertical character offset, then the
            // offset saved on entry, then the current page's offset, in that order.
            getVerticalCharOffset() ?: savedVerticalOffset ?: currentPageCharOffset()
        } else {
            getPreferredPagePosition()
        }

        if (enteringVertical) {
            isVerticalPageHidden = true
            binding.verticalReaderView.stopScroll()
            savedVerticalOffset = targetPage
        } else if (mode != PageTurnMode.VERTICAL) {
            isVerticalPageHidden = false
        }

        pageTurnMode = mode
        getSharedPreferences("reader_prefs", MODE_PRIVATE)
            .edit { putString("pref_page_turn_mode", mode.key) }
        updateCoverSwipeHint()

        // Pages are rebuilt only when returning to a paged mode with nothing paginated or when
        // leaving vertical mode; a switch between paged modes reuses the existing page list.
        val needRepaginate = mode != PageTurnMode.VERTICAL && (pageTexts.isEmpty() || leavingVertical)

        if (needRepaginate) {
            val chapter = currentChapter
            if (chapter != null && ::pageLoader.isInitialized) {
                // The job is kept so the next mode change can cancel it; pagination runs on the
                // default dispatcher and the pages are applied back on the lifecycle scope.
                paginateJob = lifecycleScope.launch {
                    val result = withContext(Dispatchers.Default) {
                        repaginateCoroutine(leavingVertical, this@ReaderActivity, chapter, targetPage)
                    }
                    val pages = result.pages
                    val title = chapter.chapter_title?.takeIf { it.isNotBlank() }
                        ?: getString(R.string.loading)
                    applyPagesToView(pages, title, targetPage)
                    PreferenceStore.put(
                        this@ReaderActivity,
                        buildReadPosKey(),
                        currentPageIndex
                    )
                    // Skip if the mode was switched again while paginating
                    if (pageTurnMode == mode) {
                        onChapterRepaginated()
                    }
                }
                // The synchronous position update below is skipped here because the coroutine
                // applies the pages and saves the page index itself.
                return
            }
        }

        if (mode != PageTurnMode.VERTICAL && pageTexts.isNotEmpty()) {
            updatePositionByOffset(targetPage)
            PreferenceStore.put(
                this@ReaderActivity,
                buildReadPosKey(),
                currentPageIndex
            )
        }

        updatePageVisibility()
        if (enteringVertical) {
            showVerticalPage(targetPage)
        }
    }

    private fun updateCoverSwipeHint() {
        if (binding.readerCover.root.visibility != View.VISIBLE) {
            return
        }
        val hint = if (pageTurnMode == PageTurnMode.VERTICAL) {
            R.string.reader_cover_swipe_up_to_read
        } else {
            R.string.reader_cover_swipe_left_to_read
        }
        binding.readerCover.tvCoverSwipeHint.text = getString(hint)
    }

    private fun lastChapterPrefKey(): String = "read_last_chapter_$bookKey"

    private fun handlePrev() {
        logPageDebug("handlePrev", "repag=$isRepaginating,busy=${isBusy()}")
        if (isRepaginating || isBusy()) {
            return
        }
        // A banner placed on its own page absorbs a backward turn before any page change.
        if (consumeBannerPlacement()) {
            return
        }

        if (pageTurnMode == PageTurnMode.SIMULATE) {
            binding.pageFlipView.prevPage()
            return
        }

        if (currentChapter == null || pageTexts.isEmpty()) {
            ToastUtil2.showToast(this@ReaderActivity, getString(R.string.loading))
            return
        }

        if (currentPageIndex > 0) {
            lastPageTurnTime = SystemClock.elapsedRealtime()
            turnToOffset(currentPageIndex - 1, false) {
                refreshChapterState()
                refreshPageView()
                resetPageCaches()
                saveReadingProgress()
            }
            return
        }

        // On the first page, the previous chapter is loaded and the table of contents is marked as
        // opened from the left.
        prepareBackNavigation()
        tocOpenedFromLeft = true
        restoreLastRead()
    }

    private fun updateChapterEndBanner() {
        if (pageTurnMode == PageTurnMode.VERTICAL || pageTexts.isEmpty()) {
            return
        }
        val isAtLast = currentPageIndex >= pageTexts.lastIndex
        val item = chapterEndAdItem
        val bannerShowing = chapterEndAdVisible && autoPageMode == ChapterEndAdView.ChapterEndAdMode.BANNER

        // Leaving the last page removes the banner and clears both flags so it can be shown again
        // on return.
        if (bannerShowing && !isAtLast) {
            setChapterEndAdVisible(false)
            bannerAdShown = false
            bannerAdPending = false
            return
        }

        if (bannerShowing && isAtLast) {
            if (item == null) {
                setChapterEndAdVisible(false)
                bannerAdShown = false
                bannerAdPending = false
                return
            }
            // Re-lay out the banner that is already showing
            val placement = computeChapterEndBannerPlacement()
            // The placement is recomputed because the page layout may have changed since the
            // banner was first shown.
            bannerAdPending = placement.placeOnNextPage
            chapterEndAdView.show(
                item,
                ChapterEndAdView.ChapterEndAdMode.BANNER,
                (item.showFreeAdBtn ?: 0) == 1,
                placement.topMarginPx,
                placement.placeOnNextPage
            )
            return
        }

        if (!canShowChapterEndAd(isAtLast)) {
            return
        }
        // A banner that needs its own page is left to tryShowBannerAdAtChapterEnd when the user
        // turns past the last page.
        if (computeChapterEndBannerPlacement().placeOnNextPage) {
            return
        }
        if (item == null) {
            return
        }
        bannerAdPending = false
        showChapterEndAd(item, ChapterEndAdView.ChapterEndAdMode.BANNER)
    }

    private fun setScreenBrightness(progress: Int) {
        val lp = window.attributes
        // Progress is on a 0 to 255 scale; values up to 10 are clamped to 0.05 so the screen never
        // goes fully dark, for example 128 gives about 0.50.
        lp.screenBrightness = when {
            progress <= 10 -> 0.05f
            progress >= 255 -> 1f
            else -> progress / 255f
        }
        window.attributes = lp
    }

    private fun updatePositionByIndex(targetIdx: Int) {
        logPageDebug(
            "updatePosByIdx",
            "targetIdx=$targetIdx"
        )
        if (chapters.isEmpty()) {
            currentPageIndex = 0
            currentChapterIndex = 0
            return
        }
        // An out-of-range index is clamped, so -1 gives the first page and a large value the last.
        val idx = targetIdx.coerceIn(0, chapters.lastIndex)
        currentPageIndex = idx
        currentChapterIndex = chapters[idx].startOffset.coerceAtLeast(0)
    }

    /**
     * An id-based key gets an "s_" prefix so it cannot collide with a numeric chapter key, for
     * example book 7 and id "ab" give read_pos_offset_7_s_ab.
     */
    private fun readPosOffsetKey(): String {
        // Prefer the chapter id; fall back to the chapter number
        val chapterKey = currentChapterId.takeIf { it.isNotBlank() }?.let { "s_$it" }
            ?: currentChapterNo.toString()
        return "read_pos_offset_${bookKey}_$chapterKey"
    }

    private fun restoreLastRead() {
        // The previous chapter is taken from the stored id, then the chapter's own last_chapter,
        // then the adjacent lookup; failing all, pageCount is used as a chapter number, and with
        // none the cover is shown.
        val last = (lastChapterId.ifBlank { currentChapter?.last_chapter.orEmpty() })
            .trim()
            .takeIf { isValidChapterId(it) }
            ?: findAdjacentChapterId(false).takeIf { isValidChapterId(it) }
        if (last != null) {
            isLoadingChapter = true
            loadChapter(last)
        } else if (pageCount > 0) {
            isLoadingChapter = true
            setPendingChapter("", pageCount)
            viewModel.loadChapterInfo(this, bookKey, pageCount)
        } else {
            showCover(bookName.orEmpty(), "")
        }
    }

    /**
     * Averages the fill ratio of the page at center and its immediate neighbours; for center 0 on
     * a three-page list only pages 0 and 1 are used.
     */
    private fun averageFillAround(list: List<PageSlice>, center: Int): Float {
        if (list.isEmpty()) return 0f
        val anchor = center.coerceIn(0, list.lastIndex)
        val start = (anchor - 1).coerceAtLeast(0)
        val end = (anchor + 1).coerceAtMost(list.lastIndex)
        var sum = 0f
        var count = 0
        for (i in start..end) {
            val value = pageLoader.measureFillRatio(list[i].text).coerceIn(0f, 1f)
            sum += value
            count++
        }
        return if (count > 0) sum / count else 0f
    }

}

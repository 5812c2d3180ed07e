package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.SystemClock
import android.view.View
import com.sylaza.caa65eb4ac.databinding.ActivityReaderBinding
import com.sylaza.caa65eb4ac.javabean.BookMuluBean
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean
import com.media.app.ui.base.kgq.BaseKgqActivity
import kotlinx.coroutines.CompletableDeferred
import prefs.PreferenceStore
import app.catalog.AutoScroller
import app.catalog.ChapterEndAdView
import app.catalog.PageMath
import app.catalog.PageSlice
import app.catalog.PageSplitter
import app.catalog.PageTurnMode
import app.catalog.ReaderSettingPanel

class ReaderActivity : BaseKgqActivity<ActivityReaderBinding>() {

    var currentChapter: ChapterTextBean? = null
    var pendingAutoPage = false
    var autoPageStopped = false
    var isVerticalPageHidden = false
    var pendingVerticalOffset: Int? = null
    var lastActionTime = 0L
    var lastClickTime = 0L
    lateinit var pageLoader: PageSplitter
    lateinit var readerViewA: ReaderView
    lateinit var autoPageManager: AutoScroller
    lateinit var readerViewB: ReaderView
    var currentPageIndex = 0
    var currentChapterIndex = 0
    var controlsVisible = false
    var chromeAnimating = false
    var animating = false
    var screenWidth = 0f
    var repaginating = false
    var lastTimeStamp = 0L
    var pendingRunnable: Runnable? = null
    var durationReported = false
    var settingPanel: ReaderSettingPanel? = null
    var chapterEndAdVisible = false
    var chapterEndAdMode: ChapterEndAdView.ChapterEndAdMode? = null
    var autoPageResumePending = false
    var autoPagePaused = false
    val eventFlow = CompletableDeferred<Unit>()
    val lazyDelegate: Lazy<*>
    var chapters: List<PageSlice> = emptyList()
    val marginPx: Int
    val fontSize: Float
    var currentChapterId: String = ""
    var pageTurnMode: PageTurnMode = PageTurnMode.COVER
    val verticalTargetIndex: Int
    var readerViewAActive = false

    data class ReaderViewportSnapshot(
        val widthPx: Int,
        val heightPx: Int,
    )

    fun rememberVerticalOffset() {
        /**
         * Only vertical mode keeps a character offset; a null offset leaves any earlier pending
         * value in place.
         */
        if (pageTurnMode != PageTurnMode.VERTICAL) return
        val offset = verticalCharOffset
        if (offset != null) {
            pendingVerticalOffset = offset
        }
    }

    fun pageIndexForPercent(pageCount: Int, percent: Int): Int {
        // An empty or unknown page count maps to index 0 rather than a negative index.
        if (pageCount <= 0) return 0
        if (percent <= 0) return 0
        if (percent >= 100) return pageCount - 1
        // Round the percentage up to a page number, then convert it to an index
        return (((percent * pageCount + 99) / 100).coerceAtLeast(1) - 1).coerceIn(0, pageCount - 1)
    }

    fun showVerticalPage(targetOffset: Int) {
        if (pageTurnMode != PageTurnMode.VERTICAL) {
            isVerticalPageHidden = false
            return
        }
        val chapter = currentChapter
        // With no chapter or empty text the vertical view is simply shown again, without restoring
        // a position.
        if (chapter == null) {
            showVerticalView()
            return
        }
        val text = chapterTextOf(chapter)
        if (text.isEmpty()) {
            showVerticalView()
            return
        }
        // The offset is clamped to the text length so a saved position from longer text cannot
        // overrun.
        postVerticalContent(text, targetOffset.coerceIn(0, text.length), verticalTargetIndex)
    }

    fun toggleAutoPage() {
        if (autoPageManager.isRunning) {
            val mode = autoPageManager.stop()
            autoPageResumePending = false
            autoPagePaused = false
            applyPageTurnMode(mode)
            settingPanel?.updatePageTurnMode(mode)
            bindAutoPageSettings()
            return
        }
        autoPageResumePending = false
        autoPagePaused = false
        val savedModeBeforeAuto = pageTurnMode
        // The mode in use before auto paging is passed to start, and stop hands back the mode to
        // restore; while running, the reader is forced into COVER.
        ensureHorizontalPagesReadyForAutoPage(savedModeBeforeAuto) onReady@{
            // Checked again because the ready callback may run later, after another toggle has
            // already started auto paging.
            if (autoPageManager.isRunning) return@onReady
            autoPageManager.start(savedModeBeforeAuto)
            val mode = PageTurnMode.COVER
            applyPageTurnMode(mode)
            settingPanel?.updatePageTurnMode(mode)
            if (isTitleAnimating() && !isTouchBlocked() && !isReadyForFlip()) {
                setChromeVisible(false)
            } else if (binding.btView.root.visibility == View.VISIBLE) {
                hideBottomView()
            }
            bindAutoPageSettings()
        }
    }

    fun animatePageTurn2(forward: Boolean) {
        logPageDebug("animateSmooth", "forward=$forward")
        hideHintView()
        val newText = getChapterTitleAt(currentPageIndex)
        val currentView = activeReaderView
        val nextView = currentReaderView2
        nextView.text = newText
        nextView.visibility = View.VISIBLE
        // The incoming view starts one screen width off on the side it enters from and slides to 0
        // while the current view leaves the other way.
        nextView.translationX = if (!forward) -screenWidth else screenWidth
        // While animating is true, isPageAnimating reports true and setChromeVisible does nothing.
        animating = true
        updateTouchInterceptor()
        val targetX = if (forward) -screenWidth else screenWidth
        var finished = false
        // The finished flag makes the end work run at most once, since onAnimationEnd can fire
        // more than once for the same listener.
        currentView.animate().translationX(targetX).setDuration(300L).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (finished) return
                finished = true
                currentView.visibility = View.GONE
                currentView.translationX = 0f
                // Flipping this makes the view that slid in the active one, because
                // activeReaderView reads this flag.
                readerViewAActive = !readerViewAActive
                animating = false
                updateTouchInterceptor()
            }
        }).start()
        // The listener is cleared so an end listener left on this view from an earlier turn does
        // not run the swap again.
        nextView.animate().translationX(0f).setDuration(300L).setListener(null).start()
    }

    fun resolveOffsetAt(pages: List<PageSlice>, index: Int): Int {
        if (pages.isEmpty()) return 0
        // The index is clamped to the last page and the offset kept at 0 or above, so stale
        // indexes still give a valid offset.
        return pages[index.coerceIn(0, pages.lastIndex)].startOffset.coerceAtLeast(0)
    }

    fun canSwitchToChapter(chapterId: String): Boolean {
        if (!isValidChapterKey(chapterId)) return false
        val trimmedId = chapterId.trim()
        // Switching to the chapter already open is refused; a blank current id never counts as a
        // match.
        if (trimmedId == currentChapterId.trim() && !currentChapterId.isBlank()) return false
        // With no table of contents loaded yet, any valid key is accepted.
        val mulu = readerViewModel.bookMulu().value ?: return true
        val idList = (mulu.chapter_id_list ?: emptyList()).filterNotNull()
        // Ids are compared after trimming, first in the id list and then in the chapter list.
        if (idList.any { it.trim() == trimmedId }) return true
        val chapterList = (mulu.chapter_list ?: emptyList()).filterNotNull()
        return chapterList.any { it.chapter_id?.trim() == trimmedId }
    }

    fun resumeAutoPageAfterTurn() {
        if (!autoPageResumePending) return
        // If auto paging stopped in the meantime, the pending flags are cleared below so a stale
        // resume cannot fire later.
        if (this::autoPageManager.isInitialized && autoPageManager.isRunning) {
            // While busy the resume stays pending and is only marked paused, so a later call can
            // retry it.
            if (isBusy) {
                autoPagePaused = true
                return
            }
            if (controlsVisible) {
                autoPagePaused = true
                // Hiding the controls goes through setChromeVisible, which calls resume on the
                // auto scroller itself.
                setChromeVisible(false)
                return
            }
            autoPagePaused = false
            autoPageResumePending = false
            autoPageManager.resume()
            autoPageManager.reschedule()
            showAutoScrollIndicator()
            updateAutoScrollIndicator(true)
            return
        }
        autoPageResumePending = false
        autoPagePaused = false
    }

    fun setChromeVisible(visible: Boolean) {
        // The call is dropped while the chrome is already animating, when nothing would change, or
        // during a page turn.
        if (!chromeAnimating && controlsVisible != visible && !isPageAnimating()) {
            chromeAnimating = true
            controlsVisible = visible
            updateTouchInterceptor()
            updateTouchEnabled()
            updateBookmarkCorner()
            if (visible) {
                // Showing the controls pauses auto paging; hiding them resumes it, and the
                // indicator only comes back if it was paused while running.
                if (this::autoPageManager.isInitialized) {
                    autoPageManager.pause()
                    cancelAutoScrollIndicator()
                }
                setImmersiveMode()
                animateIn(binding.titleBar, -binding.titleBar.height.toFloat())
                animateIn(binding.bottomBar, binding.bottomBar.height.toFloat(), true)
            } else {
                hideSettingPanel()
                setReaderDividerVisible(false)
                animateBannerTranslation(binding.titleBar, -binding.titleBar.height.toFloat())
                animateBannerTranslation(binding.bottomBar, binding.bottomBar.height.toFloat(), true)
                if (this::autoPageManager.isInitialized) {
                    val wasPaused = autoPageManager.isPausedWhileRunning
                    autoPageManager.resume()
                    if (wasPaused) {
                        showAutoScrollIndicator()
                    }
                }
            }
        }
    }

    fun setTextSize(sizePx: Int) {
        if (currentChapter == null || !this::pageLoader.isInitialized) return
        val textSize = sizePx.toFloat()
        pageLoader.updateFontSize(textSize)
        readerViewA.setTextSizePx(textSize)
        readerViewB.setTextSizePx(textSize)
        binding.verticalReaderView.setTextSizePx(textSize)
        // In vertical mode only the ads are updated, with no repagination; the vertical view
        // reflows the text itself.
        if (pageTurnMode == PageTurnMode.VERTICAL) {
            val chapter = currentChapter
            if (chapter != null) {
                updateVerticalAds(chapter)
            }
            return
        }
        // Paged modes must be split again because a new font size changes how much text fits on a
        // page.
        requestRepaginate("font-size", currentChapterIndex, false, false, false)
    }

    fun autoPageDelayMs(): Long {
        // Speed is in seconds per page, so 2.5 gives 2500 ms; anything under 300 ms is raised to
        // 300.
        return (autoPageManager.speed * 1000f).toLong().coerceAtLeast(300L)
    }

    fun isChapterEndAdActive(): Boolean {
        return chapterEndAdVisible && chapterEndAdMode == ChapterEndAdView.ChapterEndAdMode.FULL_PAGE
    }

    fun applyAutoPageNow() {
        if (!pendingAutoPage) return
        if (isFinishing || isDestroyed) return
        // A pending auto page is only resumed while the scroller is running; otherwise the pending
        // and stopped flags are just cleared.
        if (this::autoPageManager.isInitialized && autoPageManager.isRunning) {
            pendingAutoPage = false
            autoPageManager.resume()
            autoPageManager.reschedule()
            showAutoScrollIndicator()
            updateAutoScrollIndicator(true)
            return
        }
        pendingAutoPage = false
        autoPageStopped = false
    }

    fun postVerticalContent(text: String, offset: Int, target: Int) {
        // Posted so the scroll offset is restored after the vertical view has been laid out with
        // the new text.
        binding.verticalReaderView.post {
            restoreScrollOffset(target, text, offset)
        }
    }

    fun setLineSpacing(spacing: Float) {
        if (currentChapter == null || !this::pageLoader.isInitialized) return
        pageLoader.updateLineSpacing(spacing)
        readerViewA.setLineSpacing(spacing)
        readerViewB.setLineSpacing(spacing)
        binding.verticalReaderView.setLineSpacingMultiplier(spacing)
        if (pageTurnMode == PageTurnMode.VERTICAL) {
            val chapter = currentChapter
            if (chapter != null) {
                updateVerticalAds(chapter)
            }
            return
        }
        requestRepaginate("line-spacing", currentChapterIndex, false, false, false)
    }

    fun resolveChapterIndex(mulu: BookMuluBean, episode: Int, id: String): Int? {
        return PageMath.resolveChapterIndex(mulu, episode, id)
    }

    // Returns true when called again within 150 ms of the last accepted click
    fun isClickThrottled(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // Uses elapsedRealtime, so changes to the wall clock do not affect the 150 ms window.
        if (now - lastClickTime < 150L) return true
        lastClickTime = now
        return false
    }

    fun showAutoScrollIndicator() {
        if (!this::autoPageManager.isInitialized) return
        if (autoPageManager.isRunning && !autoPageManager.isPausedWhileRunning) {
            binding.readerAutoScrollIndicator.visibility = View.VISIBLE
            updateAutoScrollIndicator(true)
        }
    }

    fun applyPageSlices(
        slices: List<PageSlice>,
        text: String,
        targetOffset: Int?,
        targetIndex: Int?,
    ) {
        logPageDebug("applyPageSlices-before", "newSlices=${slices.size},targetOff=$targetOffset,targetIdx=$targetIndex")
        // Fall back to a single slice holding the whole text when pagination produced nothing
        chapters = if (slices.isEmpty()) listOf(createSlice(text)) else slices
        syncPageTitles()
        when {
            // An explicit source offset wins over a page index; with neither given, the reader
            // opens at the first page.
            targetOffset != null -> updatePositionByOffset(targetOffset)
            targetIndex != null -> updatePositionByIndex(targetIndex)
            else -> updatePositionByIndex(0)
        }
        // Fill ratios and view heights are only read for logging, and only once the loader and
        // both reader views exist.
        if (this::pageLoader.isInitialized && chapters.isNotEmpty()) {
            val first = chapters.first()
            val firstFill = pageLoader.measureFillRatio(first.text)
            val cur = chapters.getOrNull(currentPageIndex)
            val curFill = pageLoader.measureFillRatio(cur?.text ?: "")
            var readerView: ReaderView? = null
            if (this::readerViewA.isInitialized && this::readerViewB.isInitialized) {
                readerView = activeReaderView
            }
            val firstFillText = "%.3f".format(firstFill)
            val curFillText = "%.3f".format(curFill)
            logSliceDebug(
                "apply-slices",
                "size=${chapters.size},currentIdx=$currentPageIndex,targetOff=$targetOffset,targetIdx=$targetIndex,first={${describeSlice(first)},fill=$firstFillText},current={${describeSlice(cur)},fill=$curFillText},readerH=${readerView?.height ?: -1},renderBottom=${readerView?.renderedContentBottomPx ?: -1},vPadTotal=${readerView?.contentVerticalPaddingPx ?: -1},pcH=${binding.pageContainer.height}",
            )
        } else {
            logSliceDebug(
                "apply-slices",
                "size=${chapters.size},currentIdx=$currentPageIndex,targetOff=$targetOffset,targetIdx=$targetIndex,loaderReady=${this::pageLoader.isInitialized}",
            )
        }
    }

    fun formatViewport(snapshot: ReaderViewportSnapshot?): String {
        return snapshot?.let { "${it.widthPx}x${it.heightPx}" } ?: "null"
    }

    // Returns true when called again within 150 ms of the last accepted action
    fun isActionThrottled(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastActionTime < 150L) return true
        lastActionTime = now
        return false
    }

    fun showVerticalView() {
        if (!isVerticalPageHidden) return
        isVerticalPageHidden = false
        if (pageTurnMode == PageTurnMode.VERTICAL) {
            binding.verticalReaderView.visibility = View.VISIBLE
        }
    }

    fun turnTo(index: Int, forward: Boolean, onAfterTurn: () -> Unit) {
        if (chapters.isEmpty()) return
        val targetIndex = index.coerceIn(0, chapters.lastIndex)
        // The start offset of the target slice is saved as the source offset; if that slice is
        // missing, the chapter index is used instead.
        val targetSourceOffset = chapters.getOrNull(targetIndex)?.startOffset?.coerceAtLeast(0) ?: currentChapterIndex
        val chapter = currentChapter
        val afterTurn: () -> Unit = {
            setSourceOffset(targetSourceOffset)
            PreferenceStore.saveProgress(this, bookKey, readPosition)
            continueAfterTurn(forward)
            onAfterTurn()
        }
        // With a chapter and a ready loader, the progress save and follow-up work wait for
        // prepareChapter to call afterTurn; otherwise they run at once.
        if (chapter != null && this::pageLoader.isInitialized) {
            prepareChapter(chapter, targetIndex, targetSourceOffset, afterTurn)
            return
        }
        afterTurn()
    }

    // The reader view currently on screen; the two views swap roles after each slide
    val activeReaderView: ReaderView
        get() = if (readerViewAActive) readerViewA else readerViewB

    fun isPageAnimating(): Boolean = animating || isSimulateFlipping

    fun saveAutoPageInterval() {
        val editor = getSharedPreferences("reader_prefs", MODE_PRIVATE).edit()
        // The speed is stored under the same preference name that the auto page interval is read
        // from.
        editor.putFloat("pref_auto_page_interval", autoPageManager.speed).apply()
    }
}

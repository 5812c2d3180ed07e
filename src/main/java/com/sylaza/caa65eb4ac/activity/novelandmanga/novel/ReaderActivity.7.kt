package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.sylaza.caa65eb4ac.databinding.ActivityReaderBinding
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean
import com.media.app.ui.base.kgq.BaseKgqActivity
import com.sylaza.caa65eb4ac.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import progress.ReadingProgress
import reader.BatteryLevels
import reader.ChapterPaginator
import app.catalog.PageTurnMode
import reader.ReaderPage

class ReaderActivity : BaseKgqActivity<ActivityReaderBinding>() {

    val readySignal: CompletableDeferred<Unit> = CompletableDeferred()
    val lazyDependency: Lazy<Any>? = null
    var chapterBean: ChapterTextBean? = null
    var pages: List<ReaderPage> = emptyList()
    var pageTexts: List<String> = emptyList()
    var currentPageIndex: Int = 0
    val bookKey: String = ""
    val sourceKey: String = ""
    var paginator: ChapterPaginator? = null
    var chapterNumber: Int = 1
    var isRepaginating: Boolean = false
    var pendingTask: Runnable? = null
    var layoutRefreshPending: Boolean = false
    var lastRecordedPage: Int = -1

    var pendingRepaginateRequest: RepaginateRequest? = null

    var repaginateJob: Job? = null

    var isRepaginatePaused: Boolean = false

    var pendingAnchorPage: Int? = null

    lateinit var readerViewA: ReaderView

    lateinit var readerViewB: ReaderView

    var isViewAFront: Boolean = false

    companion object {}

    enum class ChapterNavigationSource {
        MANUAL_BUTTON,
        READER_EDGE,
        CHAPTER_END_AD
    }

    data class ChapterEndBannerPlacement(val topMarginPx: Int, val placeOnNextPage: Boolean)

    data class ReaderViewportSnapshot(val widthPx: Int, val heightPx: Int)

    fun drainPendingRepaginateRequest() {
        val request = pendingRepaginateRequest ?: return
        traceEvent(
            "drainRepaginate",
            "reason=${request.reason},gen=${request.generation},anchor=${request.anchor}"
        )
        val chapter = chapterBean ?: return
        /**
         * Only one pagination may run at a time; the request stays pending and is drained again
         * from the finally block below when the running job ends.
         */
        if (repaginateJob != null || isRepaginating || isRepaginatePaused) {
            return
        }
        if (request.waitForAnimation && isPageAnimating()) {
            deferRepaginate(request.reason)
            return
        }
        if (request.waitForTouch && isUserTouching()) {
            deferRepaginate(request.reason)
            return
        }
        val frontView = frontReaderView()
        val pageContainer = getBinding().pageContainer
        val viewportReady = (pageContainer.width > 0 && pageContainer.height > 0) ||
            (frontView.width > 0 && frontView.height > 0)
        if (!viewportReady) {
            // Retry once the container has been laid out.
            pageContainer.post {
                if (!isFinishing && !isDestroyed) {
                    drainPendingRepaginateRequest()
                }
            }
            return
        }
        if (request.clearsCache) {
            clearPageCache()
        }

        /**
         * Captured before the background work so a rotation or resize during pagination can be
         * detected and the stale result thrown away.
         */
        val startViewport = captureViewportSnapshot()
        /**
         * The request is taken only after every early return above, so a deferred or
         * not-yet-laid-out request stays queued for a later drain.
         */
        pendingRepaginateRequest = null
        pendingAnchorPage = null
        isRepaginating = true
        repaginateJob = lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.Default) {
                    paginateChapter(chapter, request)
                }
                if (isFinishing || isDestroyed) return@launch
                // A newer request superseded this one.
                if (request.generation != repaginateGeneration) return@launch
                val endViewport = currentViewportSnapshot()
                // A size change while paginating makes the computed pages wrong, so they are
                // discarded and a fresh request is queued with the same anchor.
                if (endViewport != null && startViewport != null && startViewport != endViewport) {
                    traceEvent(
                        "repaginate-discard",
                        "reason=viewportChanged,gen=${request.generation},anchor=${request.anchor}," +
                            "startViewport=${describeViewport(startViewport)},currentViewport=${describeViewport(endViewport)}"
                    )
                    requestRepaginate("repaginateViewportChanged", request.anchor, true, false, false)
                    return@launch
                }
                val title = chapter.getChapter_title()?.takeIf { it.isNotBlank() }
                    ?: getString(R.string.loading)
                applyPaginatedPages(result.pages, title, request.anchor)
                // Progress is saved only after the new pages are applied, never for a result that
                // was discarded.
                ReadingProgress.save(this@ReaderActivity, bookId, chapterIndex)
                when {
                    pageTurnMode == PageTurnMode.SIMULATE -> {
                        prepareSimulatedPages()
                        getBinding().pageFlipView.invalidate()
                    }
                    slideViewsReady && (pageTurnMode == PageTurnMode.COVER || pageTurnMode == PageTurnMode.SMOOTH) -> {
                        showSlidePages(true)
                    }
                    else -> {
                        showStaticPage()
                    }
                }
                updateChapterInfo()
                updateReadingProgress()
                onRepaginateApplied()
            } finally {
                isRepaginating = false
                repaginateJob = null
                if (pendingRepaginateRequest != null && !isFinishing && !isDestroyed) {
                    // Posted rather than called directly so the drain happens after this job has
                    // fully unwound and repaginateJob is already null.
                    getBinding().pageContainer.post { drainPendingRepaginateRequest() }
                }
            }
        }
    }

    /**
     * An empty page list reports 0 instead of dividing by zero.
     */
    fun readingPercent(): Int {
        if (pageTexts.isEmpty()) return 0
        // One-based page over total, e.g. index 4 of 10 pages gives 50; an index past the end is
        // clamped to 100.
        return ((currentPageIndex + 1) * 100f / pageTexts.size).toInt().coerceIn(0, 100)
    }

    fun rebuildPageTexts() {
        pageTexts = pages.map { it.text }
    }

    /**
     * The new text goes into the hidden view, which is then swapped in, so the visible page never
     * shows a half-updated state.
     */
    fun showPageWithoutAnimation() {
        traceEvent("animateNone")
        cancelPageAnimation()
        val text = pageTextAt(currentPageIndex)
        val targetView = backReaderView()
        val visibleView = frontReaderView()
        targetView.setPageText(text)
        targetView.visibility = View.VISIBLE
        visibleView.visibility = View.GONE
        // The flag is derived from the visibility just set, so the back view has now become the
        // front.
        syncFrontViewFlag(predictedViewAFrontCurrent = targetView === readerViewA)
    }

    /**
     * Any bucket other than the listed ones, including values above 80, falls back to the
     * full-battery icon.
     */
    fun batteryIconFor(level: Int): Int {
        return when (BatteryLevels.bucket(level)) {
            10 -> R.drawable.ic_reader_battery_10
            20 -> R.drawable.ic_reader_battery_20
            40 -> R.drawable.ic_reader_battery_40
            60 -> R.drawable.ic_reader_battery_60
            80 -> R.drawable.ic_reader_battery_80
            else -> R.drawable.ic_reader_battery_100
        }
    }

    /**
     * The prediction is used only when both views share the same visibility or the views are not
     * yet initialized.
     */
    fun syncFrontViewFlag(predictedViewAFrontCurrent: Boolean) {
        // The actual visibility wins over the prediction when only one view is shown.
        if (::readerViewA.isInitialized && ::readerViewB.isInitialized) {
            if (readerViewA.visibility == View.VISIBLE && readerViewB.visibility != View.VISIBLE) {
                isViewAFront = true
                return
            }
            if (readerViewB.visibility == View.VISIBLE && readerViewA.visibility != View.VISIBLE) {
                isViewAFront = false
                return
            }
        }
        isViewAFront = predictedViewAFrontCurrent
    }

    fun slideInVertically(view: View, direction: Float, autoPager: Boolean) {
        view.clearAnimation()
        view.visibility = View.VISIBLE
        // The view starts offset by direction pixels and slides back to its resting position over
        // half a second.
        view.translationY = direction
        view.animate()
            .translationY(0f)
            .setDuration(500L)
            .withEndAction { onSlideInFinished(autoPager) }
            .start()
    }

    fun drawPageText(canvas: Canvas, text: String, view: ReaderView) {
        view.setPageText(text)
        view.draw(canvas)
    }

    fun bottomBannerHeightPx(): Int {
        val bannerHeightPx = resources.getDimensionPixelSize(R.dimen.dp_70)
        // Width falls back from the ad root to the page container to the screen, since views read
        // 0 before layout.
        val adWidthPx = getBinding().readerBottomAdRoot.width.takeIf { it > 0 }
            ?: getBinding().pageContainer.width.takeIf { it > 0 }
            ?: resources.displayMetrics.widthPixels
        // The banner height keeps a 375 by 70 aspect ratio for the measured width.
        return scaleBannerHeight(adWidthPx, 375, 70, bannerHeightPx)
    }

    fun refreshPageTexts() {
        val text = pageTextAt(currentPageIndex)
        val frontView = frontReaderView()
        val backView = backReaderView()
        // Both views get the same text so whichever one is shown next is already current.
        frontView.setPageText(text)
        backView.setPageText(text)
    }

}

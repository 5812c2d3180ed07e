package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvolix.app.activity.novelandmanga.manga.detail.MangaDetailsActivity
import com.sylaza.caa65eb4ac.databinding.ActivityReaderBinding
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean
import com.sylaza.caa65eb4ac.javabean.NovelReaderAdInfoBean
import com.media.app.ui.base.kgq.BaseKgqActivity
import com.sylaza.caa65eb4ac.ui.widget.LoginTipDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CompletableDeferred
import oj.s1_2
import app.catalog.AutoScroller
import app.catalog.ChapterEndAdView
import app.catalog.PageSlice
import app.catalog.PageSplitter
import app.catalog.PageTurnMode

class ReaderActivity : BaseKgqActivity<ActivityReaderBinding>() {

    companion object

    private enum class AdTrigger {
        MANUAL_BUTTON,
        READER_EDGE,
        CHAPTER_END_AD
    }

    private data class ChapterEndBannerPlacement(
        val topMarginPx: Int,
        val placeOnNextPage: Boolean
    )

    private data class ReaderViewportSnapshot(
        val widthPx: Int,
        val heightPx: Int
    )

    private val eventFlow = CompletableDeferred<Unit>()
    private val viewModel: ReaderBookViewModel by viewModels()

    private var bookId: String = ""
    private var currentChapterId: String? = null

    private var collectState = 0
    private var bottomAdItems: List<NovelReaderAdInfoBean.ReaderAdItem> = emptyList()
    private lateinit var chapterEndAdView: ChapterEndAdView
    private lateinit var pageLoader: PageSplitter
    private lateinit var autoPageManager: AutoScroller
    private var pageTurnMode: PageTurnMode? = null

    private var readerViewA: ReaderView? = null
    private var readerViewB: ReaderView? = null

    private var previousChapter: ChapterTextBean? = null
    private var currentChapter: ChapterTextBean? = null
    private var nextChapter: ChapterTextBean? = null

    private var currentChapterIndex: Int = 0
    private var currentPageIndex: Int = 0
    private var adItemIndex: Int = 0

    private var isLoadingChapter = false
    private var controlsVisible = false
    private var chromeAnimating = false
    private var animating = false
    private var repaginating = false
    private var isReaderReady = false
    private var activeRepaginateJob: s1_2? = null
    private val chapterContentRetryHandler = Handler(Looper.getMainLooper())
    private var pageTurnTask: Runnable? = null
    private val novelTitle: String = ""
    private var chapters: List<PageSlice> = emptyList()
    private var contentWidth = 0
    private var contentHeight = 0
    private var pageTexts: List<String> = emptyList()
    private var chapterEndAdVisible = false
    private var isLoadingAd = false
    private var pageCount = 0
    private var chapterIndex = 0
    private var comicId = 0

    private var autoPageMode: ChapterEndAdView.ChapterEndAdMode? = null

    private var autoPageResumePending = false
    private var isFullScreen = false
    private val contentTextSize: Float = 0f

    private val pageTurnHandler = Handler(Looper.getMainLooper())
    private var tocOpenedFromLeft = false
    private var currentTitle: String? = null

    private var loginTipDialog: LoginTipDialogFragment? = null
    private var lastActionTime = 0L
    private var scrollOffset = 0
    private var scrollProgress = 0f

    private var pendingRepaginateRequest: RepaginateRequest? = null


    private var pendingPageIndex: Int? =null

    private fun restoreScrollOffset(
        subChapterIndex: Int,
        chapterText: String,
        offsetCharacter: Int,
    ) {
        if (isFinishing || isDestroyed) return
        // Scroll restoration applies only to vertical mode. Paged modes position by page index
        // instead.
        if (pageTurnMode != PageTurnMode.VERTICAL) return
        // Any fling still running is stopped first so it cannot override the programmatic scroll.
        binding.verticalReaderView.stopScroll()
        val layoutManager = binding.verticalReaderView.layoutManager as? LinearLayoutManager
        val targetView = layoutManager?.findViewByPosition(0) as? TextView
        val layout = targetView?.layout

        if (layoutManager == null || targetView == null || layout == null) {
            // The first row is not laid out yet: retry while attempts remain
            if (subChapterIndex > 0) {
                postVerticalContent(
                    text = chapterText,
                    offsetCharacter = offsetCharacter,
                    retryCount = subChapterIndex - 1
                )
            } else {
                showVerticalView()
            }
            return
        }

        // The character offset is clamped to the laid-out text length, so an offset past the end
        // lands on the last line instead of throwing inside getLineForOffset.
        val targetOffset = offsetCharacter.coerceIn(0, layout.text?.length ?: chapterText.length)
        // The line's top is negated to scroll the first row up by that many pixels. A line at
        // y=480 gives an offset of -480.
        val topOffset = -layout.getLineTop(layout.getLineForOffset(targetOffset)).coerceAtLeast(0)
        layoutManager.scrollToPositionWithOffset(0, topOffset)
        // The clamped character offset is stored here, not a page number.
        pendingPageIndex = targetOffset
        showVerticalView()
    }

    private fun refreshReaderState() {
        if (!isFinishing && !isDestroyed) {
            initChapterEndAd()
            observeAdFree()
            observeBookData()
        }
    }

    private fun onLeftTouch(view: View, motionEvent: MotionEvent): Boolean {
        // A touch on the left half passes -0.5f and the right half passes 0.5f, the same step size
        // the speed buttons use.
        return onAutoPageTouch(motionEvent, -0.5f)
    }

    private fun onRightTouch(view: View, motionEvent: MotionEvent): Boolean {
        return onAutoPageTouch(motionEvent, 0.5f)
    }

    private fun logChapterLoadConsistency() {
        if (isFinishing || isDestroyed) return
        if (pageTurnMode == PageTurnMode.VERTICAL) return
        // The check needs an initialized splitter, at least one page and both reader views, since
        // the log and repagination read all of them.
        if (!::pageLoader.isInitialized || chapters.isEmpty() || readerViewA == null || readerViewB == null) return
        val anchorChapterIndex = currentChapterIndex.coerceAtLeast(0)
        val viewportChanged = syncViewport()
        trackEvent(
            eventType = "chapter-load-consistency",
            content = "changed=$viewportChanged,anchor=$anchorChapterIndex,anim=$animating,mode=$pageTurnMode,pc=${binding.pageContainer.width}x${binding.pageContainer.height},reader=${getActiveReaderView().width}x${getActiveReaderView().height}"
        )
        // Repagination is requested only when syncViewport reports a size change. The event is
        // logged either way.
        if (!viewportChanged) return
        requestRepaginate(
            "chapterLoadViewportConsistency",
            anchorChapterIndex,
            true,
            true,
            false
        )
    }

    private fun loadChapterAt(
        subChapterIndex: Int,
        retryCount: Int,
        chapter: ChapterTextBean,
        onReady: () -> Unit
    ) {
        if (isFinishing || isDestroyed) return
        // When pagination has produced pages, the target page is clamped into range. Before that,
        // retryCount is passed through as the page index.
        val pageIndex = if (chapters.isNotEmpty()) {
            findPageIndex(chapters, subChapterIndex).coerceIn(0, chapters.lastIndex)
        } else {
            retryCount
        }
        maybeRepairTargetPageIfNeeded(chapter, pageIndex, subChapterIndex, onReady, false)
    }

    private fun retryLoadChapter(source: String) {
        // The task reference is cleared first, so a new task can be scheduled even when this run
        // returns early.
        pageTurnTask = null
        if (isFinishing || isDestroyed) return

        val request = pendingRepaginateRequest ?: return
        // While the pending request still has retries of its kind left, another title update is
        // scheduled instead of draining the request.
        if ((request.isChapterLoad && hasChapterRetriesLeft()) ||
            (request.isPageLoad && hasPageRetriesLeft())
        ) {
            scheduleTitleUpdate("$source-retry")
            return
        }
        drainPendingRepaginateRequest()
    }

    private fun hideLayout(view: LinearLayout) {
        view.visibility = View.GONE
        setReaderDividerVisible(false)
    }

    private fun hideFrame(root: FrameLayout) {
        root.visibility = View.GONE
        // The translation is reset so the frame reappears at its resting position the next time it
        // is shown.
        root.translationY = 0f
        setFrameVisible(false)
    }

    private fun showChapterEndAd(
        adToShow: NovelReaderAdInfoBean.ReaderAdItem,
        mode: ChapterEndAdView.ChapterEndAdMode,
        showSkipButton: Boolean,
        delayDurationSec: Int?,
        canSkip: Boolean,
        skipSeconds: Int
    ) {
        // The ad is shown only while the chapter-end ad is visible in full-page mode. Any other
        // mode or visibility state drops the call.
        if (isFinishing || isDestroyed || !chapterEndAdVisible || autoPageMode != ChapterEndAdView.ChapterEndAdMode.FULL_PAGE) return
        chapterEndAdView.show(
            adToShow,
            mode,
            showSkipButton,
            delayDurationSec,
            canSkip,
            skipSeconds
        )
    }

    private fun onSwipeTouch(
        downX: Ref.FloatRef,
        downY: Ref.FloatRef,
        threshold: Float,
        view: View,
        motionEvent: MotionEvent
    ): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // The down position lives in shared Ref holders so that ACTION_UP, delivered in a
                // separate call, can measure the distance.
                downX.element = motionEvent.x
                downY.element = motionEvent.y
            }
            MotionEvent.ACTION_UP -> {
                val dx = motionEvent.x - downX.element
                val dy = motionEvent.y - downY.element
                // The swipe axis follows the turn mode: upward in vertical mode, leftward
                // otherwise. It must cover at least threshold and dominate the other axis.
                val shouldOpenToc = if (pageTurnMode == PageTurnMode.VERTICAL) {
                    dy <= -threshold && abs(dy) >= abs(dx)
                } else {
                    dx <= -threshold && abs(dx) >= abs(dy)
                }
                if (shouldOpenToc) {
                    hideReaderCover()
                }
            }
        }
        // The gesture is always consumed, including moves and cancels.
        return true
    }

    @SensorsDataInstrumented
    private fun onVerticalModeClick(view: View) {
        // Collecting is triggered only when not already collected (state 1), so repeated clicks
        // never re-send it.
        if (collectState != 1) {
            toggleCollect(1)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onMangaDetailsClick(view: View) {
        startActivity(
                Intent(this@ReaderActivity, MangaDetailsActivity::class.java)
                        .putExtra("iconType", 1)
                        .putExtra("comic_id", comicId)
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSpeedDownClick(view: View) {
        // The interval is saved and the settings rebound after each adjustment, so the stored
        // value and the UI both follow the manager.
        autoPageManager.adjustSpeed(-0.5f)
        saveAutoPageInterval()
        bindAutoPageSettings()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSpeedUpClick(view: View) {
        autoPageManager.adjustSpeed(0.5f)
        saveAutoPageInterval()
        bindAutoPageSettings()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // Cycles through the bottom ad items in order
    private fun nextAdItem(): NovelReaderAdInfoBean.ReaderAdItem? {
        if (bottomAdItems.isEmpty()) return null
        // A stale or out-of-range adItemIndex (for example after bottomAdItems is replaced by a
        // shorter list) falls back to 0 instead of throwing. With three items the picks run 0, 1,
        // 2, 0, and so on.
        val index = adItemIndex.takeIf { it in bottomAdItems.indices } ?: 0
        val adItem = bottomAdItems[index]
        // The cursor is stored already wrapped, so it always points at the item to return on the
        // next call.
        adItemIndex = (index + 1) % bottomAdItems.size
        return adItem
    }
}

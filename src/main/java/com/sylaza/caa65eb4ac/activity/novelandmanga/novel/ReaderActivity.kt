package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Canvas
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.core.view.drawToBitmap
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.catalog.AdFrequencyLimiter
import app.catalog.AutoScroller
import app.catalog.BookmarkStore as BookmarkManager
import app.catalog.BookmarkStore
import app.catalog.ChapterEndAdView
import app.catalog.ChapterEndAdView.ChapterEndAdMode
import app.catalog.ChapterLoadGuard
import app.catalog.PageSplitter as PageLoader
import app.catalog.PageMath
import app.catalog.ReaderPageSlice as PageSlice
import app.catalog.PageSplitter
import app.catalog.PageTurnMode
import app.catalog.AdFrequencyLimiter as ReaderAdManager
import app.catalog.ReaderSettingPanel
import app.media.ActivityStack
import app.media.AdClickHelper
import app.media.AppInfo
import app.media.ChapterIdParser
import app.media.DensityUtils
import app.media.ImageLoader
import app.media.LogUtils
import app.media.ToastUtils2 as ToastUtil2
import app.model.ComicReadEvent
import com.media.app.ui.base.kgq.BaseKgqActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solvolix.app.activity.novelandmanga.manga.detail.MangaDetailsActivity
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.activity.novelandmanga.manga.toc.MangeTocActivity
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.toc.NovelTocActivity
import com.sylaza.caa65eb4ac.databinding.ActivityReaderBinding
import com.sylaza.caa65eb4ac.databinding.LayoutReaderSettingBinding
import com.sylaza.caa65eb4ac.javabean.BookMuluBean
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean
import com.sylaza.caa65eb4ac.javabean.ComicReadBean
import com.sylaza.caa65eb4ac.javabean.NovelReaderAdInfoBean
import com.sylaza.caa65eb4ac.javabean.ShareInviteModel
import com.sylaza.caa65eb4ac.javabean.TapArea
import com.sylaza.caa65eb4ac.javabean.UserCenterBean
import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean
import com.sylaza.caa65eb4ac.javabean.event.MangaReaderEvent
import com.sylaza.caa65eb4ac.javabean.event.MangaUpStateEvent
import com.sylaza.caa65eb4ac.javabean.event.QmBookReadHistoryRefreshEvent
import com.sylaza.caa65eb4ac.ui.widget.LoginTipDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.PreferenceStore
import prefs.PreferenceStore as SpUtils
import progress.ReadingProgress
import reader.BatteryLevels
import app.catalog.PageSplitter as ChapterPaginator
import helper.ActivityHelper

// Members used here but declared elsewhere in the class:
//   fun findChapterIndex(bean: BookMuluBean, chapterId: Int, currentId: String?): Int?
//   fun getActiveReaderView(): ReaderView
//   fun getReaderViewModel(): ReaderBookViewModel
//   fun isValidChapterId(chapterId: String): Boolean
//   fun logReaderEvent(tag: String, message: String)
class ReaderActivity : BaseKgqActivity<ActivityReaderBinding>() {
    /**
     * Called from drainPendingRepaginateRequest inside withContext(Dispatchers.Default), so it
     * must not touch views. It splits the chapter and also returns the page index that holds the
     * request's anchor offset, which lets the caller land on the same text after the page
     * boundaries move.
     */
    private fun repaginateResultCoroutine(chapter: ChapterTextBean, request: RepaginateRequest): PageSplitter.AnchorPaginateResult =
        pageLoader.paginateAnchored(chapter, anchorOffset = request.anchorOffset())

    /**
     * Builds pages before auto paging starts. Coming from vertical mode it uses anchored
     * pagination, so the text at the scroll offset begins a page. From a paged mode it does a
     * plain split and then looks up the anchor with findPageIndex: for pages starting at 0, 800
     * and 1600, an anchor of 1200 resolves to index 1.
     */
    private fun autoPageRepaginateCoroutine(
        savedModeBeforeAuto: PageTurnMode,
        chapter: ChapterTextBean,
        anchorSourceOffset: Int
    ): PageSplitter.AnchorPaginateResult =
        if (savedModeBeforeAuto == PageTurnMode.VERTICAL) pageLoader.paginateAnchored(chapter, anchorSourceOffset)
        else pageLoader.paginate(chapter).let { slices ->
            PageSplitter.AnchorPaginateResult(slices, slices.pageIndexForSourceOffset(anchorSourceOffset))
        }

    /**
     * Returns null instead of throwing while pageLoader is still unset, which is the case before
     * onReaderLayoutReady has run; a caller can then retry after layout.
     */
    private fun loadChapterRepaginateCoroutine(
        chapter: ChapterTextBean,
        savedOffset: Int
    ): PageSplitter.AnchorPaginateResult? =
        if (::pageLoader.isInitialized) pageLoader.paginateAnchored(chapter, anchorOffset = savedOffset) else null

    /**
     * Plain pagination counterpart of the function above, with the same null result while
     * pageLoader is uninitialized.
     */
    private fun loadChapterSlicesCoroutine(chapter: ChapterTextBean): List<PageSlice>? =
        if (::pageLoader.isInitialized) pageLoader.paginate(chapter) else null

    /**
     * Suspends until the given job completes, whether it succeeded or was cancelled. It then runs
     * onReady only if the activity is still alive, so the callback never touches the views of a
     * finished screen.
     */
    private suspend fun waitJobThenRun(waitingJob: Job, onReady: () -> Unit) {
        waitingJob.join()
        if (isFinishing || isDestroyed) return
        onReady()
    }

    private suspend fun repairTargetPageCoroutine2(
        waitingJob: Job,
        targetSourceOffset: Int,
        targetIndex: Int,
        targetChapter: ChapterTextBean,
        onReady: () -> Unit
    ) {
        // The page list may have been replaced by the job this waits on, so the target page index
        // is computed again from the source offset against the new pages. The passed index is used
        // only when no pages exist.
        waitingJob.join()
        if (isFinishing || isDestroyed) return
        // showLoading is passed as false, which maybeRepairTargetPageIfNeeded receives as
        // preferPendingRepaginate; a queued repagination is therefore waited for rather than
        // re-requested.
        repairTargetPage(
            targetChapter = targetChapter,
            targetPageIndex = if (chapters.isNotEmpty()) chapters.pageIndexForSourceOffset(targetSourceOffset).coerceIn(0, chapters.lastIndex) else targetIndex,
            targetSourceOffset = targetSourceOffset,
            onReady = onReady,
            showLoading = false
        )
    }

    /**
     * Unwraps the Ref holders and hands off to repairPages. repairPages returns the snapshot
     * unchanged when repairPageSegment finds no split that fills the page better, so callers
     * always get a usable list.
     */
    private fun repairRepaginateCoroutine(
        chapter: ChapterTextBean,
        pagesSnapshot: List<PageSlice>,
        anchorOffset: Int,
        repairFocusSourceOffset: Ref.IntRef,
        targetMinFillRatio: Ref.FloatRef
    ): List<PageSlice> =
        repairPages(
            chapterToRepair = chapter,
            pagesToRepair = pagesSnapshot,
            anchorSourceOffset = anchorOffset,
            focusSourceOffset = repairFocusSourceOffset.element,
            targetMinFillRatio = targetMinFillRatio.element
        )

    /**
     * A throwable handler whose invoke does nothing, for callers that need a (Throwable) -> Unit
     * and want every error ignored.
     */
    private class IgnoreThrowableFunction : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            // 忽略异常
        }
    }

    /**
     * Jump descriptor that requestReaderData passes to AdClickHelper.handle; it supplies only its
     * fixed type string.
     */
    class ReaderPageJumpBean: IPageJumpBean {
        override val type: String
            get() = "109"
    }

    /**
     * Adapts a Kotlin lambda to a LiveData Observer. Equality and hashCode follow the wrapped
     * function, so two wrappers around the same lambda count as one observer, for example in
     * removeObserver.
     */
    class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function
        override fun onChanged(value: T) {
            function(value)
        }
        /**
         * Equal only to another Observer that is also a FunctionAdapter and wraps the same
         * function delegate.
         */
        override fun equals(other: Any?): Boolean =
            (other is Observer<*>) && (other is FunctionAdapter) &&
                    functionDelegate == other.functionDelegate
        override fun hashCode(): Int =
            functionDelegate.hashCode()
    }

    /**
     * Finishes a slide in which both ReaderViews move. The shared BooleanRef makes sure the
     * cleanup runs once, whichever of end or cancel fires first.
     */
    class SmoothAnimationEndListener(
        private val finished: Ref.BooleanRef,
        private val fromView: ReaderView,
        private val toView: ReaderView,
        private val activity: ReaderActivity
    ) : AnimatorListenerAdapter() {
        /**
         * Runs once. The first end or cancel callback sets the flag, and every later call returns
         * at the check.
         */
        private fun finishSmoothAnimation() {
            if (finished.element) return
            finished.element = true
            // 清除两个 View 的动画 listener
            fromView.animate().setListener(null)
            // Both listeners are cleared before the cancel below. Cancelling an animator that
            // still has this listener would call onAnimationCancel again; the flag would stop it,
            // but clearing first avoids the extra call.
            toView.animate().setListener(null)
            // 取消 toView 上仍在进行的动画
            toView.animate().cancel()
            // The incoming view stays visible at rest. The outgoing view is hidden with its
            // translation reset to 0, so it is ready to be the incoming page of the next turn
            // without a leftover offset.
            toView.visibility = View.VISIBLE
            toView.translationX = 0f
            fromView.visibility = View.GONE
            fromView.translationX = 0f
            // 切换 active view 引用与 flag
            activity.setShowingViewA(toView === activity.readerViewA)
            // Clears both animating flags through setPageAnimating, then updates the touch
            // interceptor via resetChromeState, so taps reach the reader again before the page is
            // redrawn.
            activity.setPageAnimating(false)
            activity.resetChromeState()
            activity.logStep("animateSmooth")
            // Draws the page at currentPageIndex on the view that has just become active.
            activity.refreshPageContent()
            activity.logTransition("animateSmooth")
            activity.logPhase("animateSmooth")
            // 通过 pageContainer.post 推迟执行 deferred 步骤
            activity.binding.pageContainer.post { deferAnimateSmoothStep(activity) }
        }

        override fun onAnimationEnd(animation: Animator) {
            finishSmoothAnimation()
        }

        override fun onAnimationCancel(animation: Animator) {
            finishSmoothAnimation()
        }

        companion object {
            private fun deferAnimateSmoothStep(activity: ReaderActivity) {
                activity.logDeferred("animateSmooth-deferred")
            }
        }
    }

    /**
     * One-shot layout listener that resumes a suspended coroutine on the next layout of the view
     * it is attached to.
     */
    class LayoutChangeResumer(
        private val continuation: CancellableContinuation<Unit>
    ) : View.OnLayoutChangeListener {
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
            // Removes itself first, so later layout passes cannot call resume on an already
            // resumed continuation.
            view.removeOnLayoutChangeListener(this)
            // 仅在协程仍活跃时恢复
            if (continuation.isActive) {
                // The isActive check above skips resuming a continuation that was cancelled while
                // it waited.
                continuation.resume(Unit)
            }
        }
    }

    /**
     * Names what asked for a chapter advance. advanceChapter treats CHAPTER_END_AD differently: it
     * closes the chapter-end ad and skips the banner and full-page ad checks, which MANUAL_BUTTON
     * and READER_EDGE go through.
     */
    enum class AdTrigger {
        MANUAL_BUTTON,
        READER_EDGE,
        CHAPTER_END_AD
    }

    // 排版完成后放行等待中的任务
    private val layoutReady = CompletableDeferred<Unit>()

    /**
     * Preference key for the font size in reader_prefs; it is exposed as prefKeyFontSize and
     * returned by getFontSizeKey, and both initView and the settings panel write the size under
     * it.
     */
    private val chapterKeyPrefixConst = "pref_font_size"       // 保存字号

    /**
     * Preference key for the line-spacing multiplier; exposed as prefKeyLineSpacing and read back
     * through getLineSizeKey by initView and initSettingsPanel.
     */
    private val bookIdConst = "pref_Line_size"             // 保存行间距

    private val BRIGHTNESS_KEY_CONST = "pref_Liangdu_size"  // 保存亮度

    /**
     * Boolean preference marking that the font size entry has been written. While it is false,
     * initView ignores any stored size and writes the clamped default together with this flag.
     */
    private val BOOK_KEY_CONST = "pref_font_size_17sp_migrated"

    private val DEFAULT_FONT_SIZE = 17f

    private val VIEWPORT_MARGIN = 60

    /**
     * Default line-spacing multiplier (defaultLineSpacing); also the value behind pageMarginRatio.
     */
    private val CONTENT_FONT_SIZE = 1.3f

    /**
     * Lower bound of the font size range used by the settings panel and initView (minFontSize).
     */
    private val PAGE_MAX = 46

    /**
     * Upper bound of the font size range (maxFontSize); with PAGE_MAX it makes the allowed range
     * 46..100.
     */
    private val MAX_PAGES_LIMIT = 100

    private var pageIndex = 0

    private var pageTotal = 0

    private var isTurning = false

    private var pendingPageRunnable: Runnable? = null

    private var bookPath: String = ""

    private val bookId: Int get() = comicId

    private var collectState: Int = 0

    private var firstLoadResult: Boolean? = null

    private var tocOpenedFromLeft = false

    private var lastPauseTime: Long = 0L

    private var lastReportTime: Long = 0L // 记录上次上报的时间戳

    private var readStartTime: Long = 0L

    //上一章
    private var prevChapter: ChapterTextBean? = null

    //下一章
    private var nextChapter: ChapterTextBean? = null

    /**
     * Reading percent passed in the intent, clamped in initView to -1..100, where -1 means none.
     * restoreReadingRecord copies it to savedProgressPercent, and consumeReadProgress hands it out
     * once and resets it to -1.
     */
    private var readProgress = -1

    private var pageCount = 0

    private var brightness = 0

    private var screenHeight = 0

    private var loginTipDialog: LoginTipDialogFragment? = null

    private var readerAdItems: List<NovelReaderAdInfoBean.ReaderAdItem> = emptyList()

    private var adShowCount = 0

    private var rightType = 0

    private var edgeAd: NovelReaderAdInfoBean.ReaderAdItem? = null

    /**
     * Ad picks per chapter, keyed by chapter key. onChapterLoaded stores each result here,
     * including one for a chapter no longer on screen, and restoreChapterState reads it back when
     * that chapter is shown again.
     */
    private val adStates = mutableMapOf<String, AdState>()

    private var adCacheKey: String = ""

    private var isAdLoaded = false

    private var adRequested = false

    private var adClosedByUser = false

    private var edgeAdShown = false

    private var bottomAdClosed = false

    private var isFirstLayout = false

    private var wasPaused = false

    private var nightMode = false

    private var hideAdRunnable: Runnable? = null

    private var settingCallback: ReaderSettingPanel.Callback? = null

    private var settingPanelVisible = false

    private var inviteAdFreeDialog: InviteAdFreeDialog? = null

    private var inviteModel: ShareInviteModel? = null

    private var isAdFree = false

    private var inviteDialogShown = false

    private var adFreeChecked = false

    private var pendingTargetPage: Int? = null

    private var pendingChapterOffset: Int? = null

    private var lastLoginState: Boolean? = null

    /**
     * Main-thread handler for the 700 ms debounced query task and the bottom hide runnable;
     * cancelHideUi removes callbacks from this handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val repaginateHandler = Handler(Looper.getMainLooper())

    private var repaginateRunnable: Runnable? = null

    private var pendingRepaginate: RepaginateRequest? = null

    private var repaginateCounter = 0L

    private var lastRepaginateTime: Long = 0L

    private val repaginateRetryLimit: Int = 3

    private var chapterJob: Job? = null

    private var chapterLoadPending = false

    private var paginateJob: Job? = null

    private var paginatePending = false

    private var reportPending = false

    //与主线程绑定的任务队列
    private val handler = Handler(Looper.getMainLooper())

    /** 定时刷新时间显示 */
    private val batteryCheckRunnable = object : Runnable {
        // Re-posts itself every 30 seconds on handler, so once startBatteryMonitor has posted it,
        // the clock text keeps refreshing until its callbacks are removed from that handler.
        override fun run() {
            refreshStatusInfo()
            handler.postDelayed(this, 30000)
        }
    }

    // 电池广播接收器
    private val batteryReceiver = object : BroadcastReceiver() {
        // Reads the battery level and scale extras from the sticky ACTION_BATTERY_CHANGED intent.
        // A missing level counts as 0 and a missing scale as 100.
        override fun onReceive(context: Context, intent: Intent) {
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
            // PageMath.getProgressPercent turns level and scale into the 0..100 figure;
            // updateBatteryLevel clamps it again before choosing an icon.
            val batteryPct = PageMath.getProgressPercent(level, scale)
            updateBatteryLevel(batteryPct)
        }
    }

    private var activeIsA = true

    private var ignoreNextTap = false

    private var lastChapterTitle: String? = null

    private var pendingChapterId: String = ""

    private var touchDownX = 0f

    private var lastTapTime: Long = 0L

    private var isBottomAdShown = false

    private var isReaderEndShown = false

    private var bookmarkStore: BookmarkStore? = null

    private var fontSizePx = 60

    private var lineSpacing = 1.3f

    private var autoPageAnimator: ObjectAnimator? = null

    private var autoPageStartTime: Long = -1L

    private val autoPageHandler = Handler(Looper.getMainLooper())

    private var adJob: Job? = null

    private var reportJob: Job? = null

    private var chapterTitles: List<String> = emptyList()

    private lateinit var animContainer: View

    /**
     * Touch handler for the reader end view. It consumes every event and hides the view on an
     * upward swipe longer than 100 px: a finger down at y=800 and up at y=650 gives -150, which
     * hides it.
     */
    private fun onCoverTouch(startY: Ref.FloatRef, view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            // Only DOWN and UP are examined; the starting y lives in the caller's FloatRef, so it
            // survives between the two events.
            MotionEvent.ACTION_DOWN -> startY.element = event.y
            MotionEvent.ACTION_UP -> { if (event.y - startY.element < -100f) { hideReaderEnd() } }
        }
        return true
    }

    /**
     * Toggles the shelf state from the collect icon, ignoring a second tap that comes within 150
     * ms of the last accepted one.
     */
    private fun onIconClick3(v: View?) {

        if (isTapDebounced()) return
        // Maps 1 to 0 and any other state to 1, so an unexpected value is treated as not collected
        // and becomes a request to add.
        val newState = if (collectState == 1) 0 else 1
        toggleCollect(newState)
    }

    private fun onBackClick(v: View?) {
        finish()
    }

    /**
     * Prev-chapter button. It is throttled to one action every 150 ms, and it opens the table of
     * contents rather than loading the previous chapter.
     */
    private fun onPrevClick(v: View?) {
        if (isActionDebounced()) return
        tocOpenedFromLeft = false
        showTocDrawer()
    }

    /**
     * Next-chapter button, throttled like the previous one; it goes through advanceChapter, so the
     * chapter-end ad checks apply before the next chapter loads.
     */
    private fun onNextClick(v: View?) {
        if (isActionDebounced()) return
        showNextAdIfAvailable(AdTrigger.MANUAL_BUTTON)
    }

    /**
     * Posted once from observeBookData. It refreshes the clock and, when the bottom ad is shown,
     * applies any bottom offset that was held back during an animation.
     */
    private fun onClockTick() {
        if (!isFinishing && !isDestroyed) {
            updateTimeDisplay()

            if (binding.readerBottomAdRoot.visibility == View.VISIBLE) {
                updateBottomAdPosition(true)
            }
        }
    }

    private fun onAutoPageClick(v: View?) {
        if (!isPageAnimating()) {
            showBottomBar()
        }
    }

    /**
     * Re-arms the auto scroller's next tick and restarts the indicator sweep, but only while the
     * scroller runs and is not paused. A pause, such as the one taken while chrome is open, leaves
     * the timer alone.
     */
    private fun autoPageTick() {
        if (isFinishing || isDestroyed) return
        if (!::autoPageManager.isInitialized) return
        if (!autoPageManager.isRunning()) return
        if (!autoPageManager.isPausedWhileRunning()) {
            autoPageManager.reschedule()
            updateAutoScrollIndicator(true)
        }
    }

    /**
     * Hides the toolbars on a content tap, but not while a page animation is running, so chrome
     * never toggles in the middle of a turn.
     */
    private fun onContentClick(v: View?) {
        if (controlsVisible && !animating) {
            setChromeVisible(false)
        }
    }

    // 空点击：拦截点击，不向下传递
    private fun onMaskClick(v: View?) {
    }

    private fun onPanelBlankClick(v: View?) {
    }

    private fun onTopBarBlankClick(v: View?) {
    }

    private fun onBottomBarBlankClick(v: View?) {
    }

    // 翻页动画中拦截阅读区触摸
    private fun onReaderTouch(view: View?, event: MotionEvent): Boolean {
        // Returning true consumes the touch, so taps and swipes on the cover bitmap are blocked
        // only while a turn animation runs.
        return animating
    }

    private fun onRefreshReaderEndPosted() {
        refreshReaderEnd()
    }

    /**
     * Recomputes both touch gates: the full-screen interceptor view and whether PageFlipView
     * accepts drags.
     */
    private fun refreshTouchState() {
        updateTouchInterceptor()
        updateTouchEnabled()
    }

    /**
     * Called when a slide-in ends. Only when finishPanel is true does it mark the settings panel
     * closed and recompute the touch gates.
     */
    private fun afterSlideIn(finishPanel: Boolean) {
        if (finishPanel) {
            settingPanelVisible = false
            updateTouchInterceptor()
            updateTouchEnabled()
        }
    }

    /**
     * Called when a slide-out ends. The view is always hidden; the panel bookkeeping and touch
     * gates change only when finishPanel is true.
     */
    private fun afterSlideOut(view: View, finishPanel: Boolean) {
        view.visibility = View.GONE
        if (finishPanel) {
            settingPanelVisible = false
            onPanelHidden()
            updateTouchInterceptor()
            updateTouchEnabled()
            // On API 23 and later the reader state is refreshed after the panel closes. Each step
            // of refreshReaderState is guarded by its own flag, so repeating it does no harm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                refreshReaderState("animateSlideOut")
            }
        }
    }

    // 覆盖翻页动画结束：切换当前阅读视图并处理排队的刷新
    private fun onCoverAnimationEnd(nextReader: ReaderView) {
        // Ends a cover turn. The order matters: the bitmap overlay is hidden and the incoming view
        // made active first, so the pending syncs, the bottom-ad offset and the auto-page resume
        // that follow all act on the view the user now sees.
        animImageView.visibility = View.GONE
        setActiveReader(nextReader === readerViewA)
        animating = false
        updateTouchInterceptor()
        consumePendingReaderSync("animateCover")
        consumePendingBottomAdOffset()
        refreshReaderState("animateCover")
        // Resumes auto paging that was held back for the turn, and only after the views and
        // offsets are settled.
        consumePendingTurn("animateCover")
        // Posted to the next frame so the chapter-end ad request starts after the layout pass that
        // the visibility changes cause.
        binding.pageContainer.post { refreshAfterAnimation("animateCover-deferred") }
    }

    // 阅读视图完成测量后创建分页器并同步字号与行距
    private fun onReaderLayoutReady(textSizePx: Int, lineSpacing: Float) {
        // PageSplitter takes readerViewA's paint, size and paddings, so this must run after
        // readerViewA is measured; initView posts applyInitialStyle for that reason.
        pageLoader = PageSplitter(
            readerViewA.textPaint,
            readerViewA.width,
            readerViewA.height,
            readerViewA.contentHorizontalPaddingPx,
            readerViewA.contentVerticalPaddingPx,
            getTopPaddingPx()
        )
        // pageSplitter mirrors pageLoader as a nullable field; requestRepaginate treats it being
        // non-null as the sign that pagination can run.
        pageSplitter = pageLoader
        setChapterTitle(currentChapter?.chapter_title)
        val textSize = textSizePx.toFloat()
        pageLoader.setFontSize(textSize)
        pageLoader.setLineSpacing(lineSpacing)
        readerViewA.setTextSizePx(textSize)
        readerViewA.setLineSpacing(lineSpacing)
        readerViewB.setTextSizePx(textSize)
        readerViewB.setLineSpacing(lineSpacing)
        // Applies the visibility rules for the current mode now that both reader views carry the
        // final text size and spacing.
        updatePageVisibility()
        // Only the first call completes layoutReady and releases the loadChapter coroutine that
        // waits on it; later calls just re-apply the style.
        if (!layoutReady.isCompleted) {
            layoutReady.complete(Unit)
        }
    }

    /**
     * Scoped to this activity by the viewModels delegate, so chapter, catalog, ad and invite data
     * outlive a configuration change. getReaderViewModel and readerViewModel both return it.
     */
    private val viewModel: ReaderBookViewModel by viewModels()

    private var bottomAdItems: List<NovelReaderAdInfoBean.ReaderAdItem> = emptyList()

    private var previousChapter: ChapterTextBean? = null

    private var adItemIndex: Int = 0

    private var isReaderReady = false

    private val chapterContentRetryHandler = Handler(Looper.getMainLooper())

    private var pageTurnTask: Runnable? = null

    private val novelTitle: String = ""

    private var contentHeight = 0

    private var isFullScreen = false

    private val pageTurnHandler = Handler(Looper.getMainLooper())

    private var currentTitle: String? = null

    private var scrollOffset = 0

    private var scrollProgress = 0f

    private var pendingPageIndex: Int? =null

    /**
     * Scrolls the vertical list so the line holding offsetCharacter sits at the top.
     * subChapterIndex works as a retry budget: it counts down by one on every re-post.
     */
    private fun restoreScrollOffset(
        subChapterIndex: Int,
        chapterText: String,
        offsetCharacter: Int,
    ) {
        // A posted restore can arrive after the activity ended or after the user left vertical
        // mode, so both cases return at once.
        if (isFinishing || isDestroyed) return
        if (pageTurnMode != PageTurnMode.VERTICAL) return
        // Stops any fling first; otherwise the scroll set below would be overridden by the fling
        // that is still running.
        binding.verticalReaderView.stopScroll()
        val layoutManager = binding.verticalReaderView.layoutManager as? LinearLayoutManager
        val targetView = layoutManager?.findViewByPosition(0) as? TextView
        val layout = targetView?.layout

        // Row 0 is a TextView whose layout exists only after it is laid out. Until then the
        // position cannot be measured.
        if (layoutManager == null || targetView == null || layout == null) {
            // The first row is not laid out yet: retry while attempts remain
            if (subChapterIndex > 0) {
                // Tries again on the next message with one fewer attempt. showVerticalPage starts
                // the count at verticalTargetIndex (3), which allows three retries after the first
                // attempt.
                postVerticalContent(
                    text = chapterText,
                    offset = offsetCharacter,
                    target = subChapterIndex - 1
                )
            } else {
                // Out of retries: the list is revealed at whatever position it has, so the view
                // never stays hidden.
                showVerticalView()
            }
            return
        }

        // Clamps the offset to the text actually laid out, falling back to the chapter text length
        // when the layout has no text.
        val targetOffset = offsetCharacter.coerceIn(0, layout.text?.length ?: chapterText.length)
        // Uses the pixel top of the line holding the offset, made negative so the list scrolls up
        // by that amount: a line top of 1240 px gives an offset of -1240. The unary minus applies
        // after coerceAtLeast, so the result is never positive.
        val topOffset = -layout.getLineTop(layout.getLineForOffset(targetOffset)).coerceAtLeast(0)
        layoutManager.scrollToPositionWithOffset(0, topOffset)
        // Records the character offset that was restored.
        pendingPageIndex = targetOffset
        showVerticalView()
    }

    /**
     * Skipped once the activity is finishing. initChapterEndAd, observeAdFree and observeBookData
     * each check their own flag, so only the first call registers observers.
     */
    private fun refreshReaderState() {
        if (!isFinishing && !isDestroyed) {
            initChapterEndAd()
            observeAdFree()
            observeBookData()
        }
    }

    /**
     * Left speed button held down: each repeat lowers the auto-page interval by 0.5. It returns
     * false, so the button's click listener still fires for a single tap.
     */
    private fun onLeftTouch(view: View, motionEvent: MotionEvent): Boolean {
        return onAutoPageTouch(motionEvent, -0.5f)
    }

    /**
     * Right speed button held down: each repeat raises the interval by 0.5, and it returns false
     * like the left one.
     */
    private fun onRightTouch(view: View, motionEvent: MotionEvent): Boolean {
        return onAutoPageTouch(motionEvent, 0.5f)
    }

    /**
     * Checks after a chapter load, in paged modes only, whether the splitter's size still matches
     * the page container.
     */
    private fun logChapterLoadConsistency() {
        if (isFinishing || isDestroyed) return
        if (pageTurnMode == PageTurnMode.VERTICAL) return
        // Without pageLoader or pages there is nothing to check.
        if (!::pageLoader.isInitialized || chapters.isEmpty() || readerViewA == null || readerViewB == null) return
        val anchorChapterIndex = currentChapterIndex.coerceAtLeast(0)
        // syncViewport pushes the container size into pageLoader and reports whether it changed;
        // this has to happen before the log and the decision below.
        val viewportChanged = syncViewport()
        trackEvent(
            eventType = "chapter-load-consistency",
            content = "changed=$viewportChanged,anchor=$anchorChapterIndex,anim=$animating,mode=$pageTurnMode,pc=${binding.pageContainer.width}x${binding.pageContainer.height},reader=${getActiveReaderView().width}x${getActiveReaderView().height}"
        )
        // When the size did not change, the existing pages are valid and no repagination is
        // queued.
        if (!viewportChanged) return
        // Repaginates anchored at the current source offset. The reason starts with chapterLoad,
        // so RepaginateRequest.isChapterLoad is true; the request syncs the viewport and waits for
        // a running animation.
        requestRepaginate(
            "chapterLoadViewportConsistency",
            anchorChapterIndex,
            true,
            true,
            false
        )
    }

    /**
     * Moves to a target page after possibly repairing it. The first Int is looked up as a source
     * offset in the current pages, and the second is used as the page index only while no pages
     * exist.
     */
    private fun loadChapterAt(
        subChapterIndex: Int,
        retryCount: Int,
        chapter: ChapterTextBean,
        onReady: () -> Unit
    ) {
        if (isFinishing || isDestroyed) return
        // With pages present, the page holding the offset wins over the passed index and is
        // clamped into range.
        val pageIndex = if (chapters.isNotEmpty()) {
            findPageIndex(chapters, subChapterIndex).coerceIn(0, chapters.lastIndex)
        } else {
            retryCount
        }
        // preferPendingRepaginate is false here, so a running repagination is waited for instead
        // of being re-requested.
        maybeRepairTargetPageIfNeeded(chapter, pageIndex, subChapterIndex, onReady, false)
    }

    /**
     * Handles a retry posted by scheduleTitleUpdate. It clears pageTurnTask first, so a later post
     * can set it again.
     */
    private fun retryLoadChapter(source: String) {
        pageTurnTask = null
        if (isFinishing || isDestroyed) return

        // Nothing to retry when no request is queued.
        val request = pendingRepaginateRequest ?: return
        // A chapter-load request (reason starting with chapterLoad) or a page-load request may be
        // retried while its budget lasts. Both budget checks return false, so the request is
        // drained at once.
        if ((request.isChapterLoad && hasChapterRetriesLeft()) ||
            (request.isPageLoad && hasPageRetriesLeft())
        ) {
            scheduleTitleUpdate("$source-retry")
            return
        }
        // Lets drainPendingRepaginateRequest decide whether the request can run now or must wait.
        drainPendingRepaginateRequest()
    }

    /**
     * End action of the bottom bar slide-out: hides the bar and the divider line above it
     * together.
     */
    private fun hideLayout(view: LinearLayout) {
        view.visibility = View.GONE
        setReaderDividerVisible(false)
    }

    /**
     * Hides a frame with its translation reset to 0, so the next slide-in starts from a known
     * offset, and clears isBottomAdShown.
     */
    private fun hideFrame(root: FrameLayout) {
        root.visibility = View.GONE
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
        // Only re-shows content when a full-page chapter-end ad is already on screen. The guard
        // uses autoPageMode, which showChapterEndAd sets to the mode it displayed.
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

    /**
     * Touch handler for the book cover. It consumes every event and reads the gesture only on UP,
     * using the DOWN position stored in the two FloatRefs.
     */
    private fun onSwipeTouch(
        downX: Ref.FloatRef,
        downY: Ref.FloatRef,
        threshold: Float,
        view: View,
        motionEvent: MotionEvent
    ): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downX.element = motionEvent.x
                downY.element = motionEvent.y
            }
            MotionEvent.ACTION_UP -> {
                val dx = motionEvent.x - downX.element
                val dy = motionEvent.y - downY.element
                // Vertical mode expects an upward swipe that is mostly vertical; paged modes
                // expect a leftward swipe that is mostly horizontal. With a threshold of 72 px,
                // dx=-100 and dy=30 hides the cover in a paged mode.
                val shouldOpenToc = if (pageTurnMode == PageTurnMode.VERTICAL) {
                    dy <= -threshold && abs(dy) >= abs(dx)
                } else {
                    dx <= -threshold && abs(dx) >= abs(dy)
                }
                // Meeting the threshold only hides the cover; the reader is already underneath it.
                if (shouldOpenToc) {
                    hideReaderCover()
                }
            }
        }
        return true
    }

    /**
     * Add-to-shelf button on the reader end view. It toggles only when the book is not already
     * collected, so a second tap cannot remove it.
     */
    @SensorsDataInstrumented
    private fun onVerticalModeClick(view: View) {
        // toggleCollect ignores the call when comicId is not set or another collect request is
        // still running.
        if (collectState != 1) {
            toggleCollect(1)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Opens the book detail screen for this comicId; the extra iconType 1 is the same one the
     * search icon passes.
     */
    @SensorsDataInstrumented
    private fun onMangaDetailsClick(view: View) {
        startActivity(
                Intent(this@ReaderActivity, MangaDetailsActivity::class.java)
                        .putExtra("iconType", 1)
                        .putExtra("comic_id", comicId)
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Speed-down button: lowers the auto-page interval by 0.5, saves it to reader_prefs, and
     * rebinds the panel so the label, seek bar and indicator show the new value.
     */
    @SensorsDataInstrumented
    private fun onSpeedDownClick(view: View) {
        // The AutoScroller is expected to clamp the speed; this code never checks the result.
        autoPageManager.adjustSpeed(-0.5f)
        saveAutoPageInterval()
        bindAutoPageSettings()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Speed-up button: the same steps with +0.5.
     */
    @SensorsDataInstrumented
    private fun onSpeedUpClick(view: View) {
        autoPageManager.adjustSpeed(0.5f)
        saveAutoPageInterval()
        bindAutoPageSettings()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // Cycles through the bottom ad items in order
    private fun nextAdItem(): NovelReaderAdInfoBean.ReaderAdItem? {
        // No bottom ads means null, and showBottomAd then does nothing.
        if (bottomAdItems.isEmpty()) return null
        // An index left out of range after the ad list shrank starts over at 0.
        val index = adItemIndex.takeIf { it in bottomAdItems.indices } ?: 0
        val adItem = bottomAdItems[index]
        // Advances round robin: with 3 items and index 2, item 2 is returned and the next call
        // starts at 0.
        adItemIndex = (index + 1) % bottomAdItems.size
        return adItem
    }

    /**
     * A bottom-offset change held back while something was busy; null means none pending.
     * consumeBottomAdOffset applies it once and clears it.
     */
    private var pendingBottomAdOffset: Boolean? = null

    /**
     * Increasing counter that gives every RepaginateRequest its generation. repaginateGeneration
     * reads and writes this field, and a finished pagination is applied only if its generation
     * still equals it.
     */
    private var repaginateSeq: Long = 0L

    /**
     * Set when the front view needs redrawing after an animation; consumePendingReaderSync handles
     * it once, and not in vertical or simulate mode.
     */
    private var pendingReaderSync = false

    /**
     * Time of the last read-history upload, paired with lastHistorySyncKey to drop identical
     * uploads that come within 1.5 s.
     */
    private var lastHistorySyncTimeMs: Long = 0L

    private var lastHistorySyncKey: String? = null

    /**
     * Nullable mirror of pageLoader, set once in onReaderLayoutReady; requestRepaginate checks it
     * before queueing any work.
     */
    private var pageSplitter: PageSplitter? = null

    /**
     * True while a pagination job runs. drainPendingRepaginateRequest refuses to start another
     * while it is set, and page turns in handleNext and handlePrev are ignored.
     */
    private var isRepaginating = false

    /**
     * Kept equal to animating by setPageAnimating.
     */
    private var isPageAnimating = false

    /**
     * Bottom banner height in px, taken from bottomBannerHeightPx in setupBottomAd; showBottomAd
     * starts the slide-in this far below the screen.
     */
    private var bottomAdHeight = 0

    private var chapterInlineAdItem: NovelReaderAdInfoBean.ReaderAdItem? = null

    private var readStartTimeMs: Long = 0L

    private var pendingRepaginateTask: Runnable? = null

    private var readDurationReported = false

    private var bannerRefreshPending = false

    private var shownChapterEndAdMode: ChapterEndAdView.ChapterEndAdMode? = null

    /**
     * Set by every chapter load; the first posted refresh after a cover animation then fetches
     * chapter-end ads once for the new chapter.
     */
    private var pendingChapterEndLoad = false

    private var pendingAutoResume = false

    /**
     * Another name for chapters, backed by the same list.
     */
    private var pageSlices: List<PageSlice> get() = chapters; set(value) { chapters = value }

    private var lastChapterQuery: String? = null

    /**
     * Bottom tips, trimmed and with empty ones removed, set by setReaderTips; showRandomReaderTip
     * picks from them.
     */
    private var readerTips: List<String> = emptyList()

    /**
     * Index of the tip shown last, so showRandomReaderTip avoids showing it twice in a row.
     */
    private var lastTipIndex = 0

    enum class ChapterSwitchTrigger {
        MANUAL_BUTTON,
        READER_EDGE,
        CHAPTER_END_AD
    }

    /**
     * Builds the chapter-end ad view once, wiring clicks, close and ad-free actions, and then
     * refreshes the banner for the current page.
     */
    fun initChapterEndAdView() {
        val readerChapterEndAd = binding.readerChapterEndAd
        val callback = object : ChapterEndAdView.ChapterEndAdListener {
            override fun onAdClick(ad: NovelReaderAdInfoBean.ReaderAdItem) {
                // full page ads report location 14, banners 13
                val location = when (getChapterEndAdMode()) {
                    ChapterEndAdView.ChapterEndAdMode.FULL_PAGE -> 14
                    else -> 13
                }
                // The location sent with a click is the ad's own playAdLocation when positive,
                // otherwise 14 for the full page or 13 for the banner.
                AdClickHelper.onAdClick(getAdItemText(ad, location), ad, this@ReaderActivity, "")
            }

            // Closing the chapter-end ad continues the chapter change the ad had held back, via
            // advanceChapter with CHAPTER_END_AD.
            override fun onCloseClick() {
                closeChapterEndAd()
            }

            // The ad-free link opens the invite dialog, which pauses the auto-page indicator while
            // it is open.
            override fun onFreeClick() {
                onChapterEndFreeClick()
            }
        }
        // Must be assigned before refreshChapterEnd, since updateChapterEndBanner can call
        // chapterEndAdView.show.
        chapterEndAdView = ChapterEndAdView(readerChapterEndAd, callback)
        refreshChapterEnd()
    }

    // prefetch the neighbour chapter when the reader is near either end of the current one
    fun checkChapterPrefetch() {
        // Needs a book id and paginated pages; in vertical mode the page list can be empty, and
        // then nothing is prefetched.
        if (bookId > 0 && pageTexts.isNotEmpty()) {
            val size = pageTexts.size
            val index = currentPageIndex
            val remaining = size - 1 - index
            val nearStart = index <= 1
            // For a chapter of 3 pages or fewer the next chapter is fetched only on the last page,
            // otherwise from the second-to-last. With 10 pages, index 8 leaves 1 page and triggers
            // the fetch; with 3 pages, index 1 does not.
            val nearEnd = if (size <= 3) remaining <= 0 else remaining <= 1
            if (nearEnd) {
                prefetchChapter(true)
            }
            // The first two pages (index 0 or 1) prefetch the previous chapter. A 2-page chapter
            // can trigger both fetches at once.
            if (nearStart) {
                prefetchChapter(false)
            }
        }
    }

    /**
     * Only acts when a resume is marked pending; resumeAutoPageAfterTurn then checks its own
     * autoPageResumePending flag.
     */
    fun consumePendingAutoResume(source: String) {
        if (!pendingAutoResume) return
        resumeAutoPageAfterTurn()
    }

    // prev/next chapter button bind
    fun bindMuluButtons() {
        // The icon, its label and their parent row share one listener, so a tap anywhere on the
        // button area does the same thing.
        val clickListener = View.OnClickListener { v -> onPrevClick(v) }
        val clickListener2 = View.OnClickListener { v -> onNextClick(v) }
        // The parent is used only if it is a View; listOfNotNull drops it otherwise.
        val viewParent: View? = binding.ivMuluLeft.parent as? View
        val viewParent2: View? = binding.ivMuluRight.parent as? View
        listOfNotNull(
            viewParent,
            binding.ivMuluLeft,
            binding.tvPrevChapter
        ).forEach { it.setOnClickListener(clickListener) }
        listOfNotNull(
            viewParent2,
            binding.ivMuluRight,
            binding.tvNextChapter
        ).forEach { it.setOnClickListener(clickListener2) }
    }

    /**
     * Uploads read history for the current chapter and, once the server accepts it, updates the
     * local read list and posts a refresh event for this book.
     */
    fun syncReadHistory() {
        if (bookId <= 0) return
        val chapterIdStr = getChapterKey()
        // Needs a chapter key; getChapterKey tries the string id, then the chapter's own ids, then
        // chapterId.
        if (chapterIdStr.isBlank()) return
        // ChapterIdParser turns the key into the numeric id that the server call takes.
        val chapterId = ChapterIdParser.parseChapterId(chapterIdStr).toInt()
        val chapterNum = getChapterCount()
        // Without a known chapter count, from the catalog or from chapterCount, nothing is sent.
        if (chapterNum <= 0) return
        val progress = getReadingProgress()
        // The key joins book, chapter and progress, so a change to any of them counts as a new
        // sync; for example 12_abc_42.5.
        val syncKey = "${bookId}_${chapterIdStr}_$progress"
        val now = SystemClock.elapsedRealtime()
        // skip identical syncs fired in quick succession
        if (syncKey == lastHistorySyncKey && now - lastHistorySyncTimeMs < 1500L) return
        // The same key within 1500 ms of the last sync is dropped: calls at t=1000 and t=2000 send
        // once, a call at t=2600 sends again.
        lastHistorySyncKey = syncKey
        lastHistorySyncTimeMs = now
        // Local progress is saved first, so it is kept even if the upload fails.
        saveReadingProgress()
        // The success callback updates the in-memory read list and then posts
        // QmBookReadHistoryRefreshEvent with the book id; the failure callback does nothing.
        getReaderViewModel().saveReadHistory(bookId, chapterId, chapterNum, progress.toInt(), 0, {
            saveChapterHistory(chapterIdStr, chapterId, chapterNum)
            EventBus.getDefault().post(QmBookReadHistoryRefreshEvent(getHistoryBookId()))
        }, { })
    }

    /**
     * Opens the invite dialog for going ad-free. It stops the auto-page indicator sweep, but the
     * AutoScroller itself keeps its state.
     */
    fun openInviteAdFreeDialog() {
        pauseAutoPage()
        val dialog = showInviteAdFreeDialog()
        // The same fragment can be returned from the FragmentManager, so it is shown only when it
        // is not already added.
        if (!dialog.isAdded) {
            dialog.show(supportFragmentManager, "InviteAdFreeDialog")
        }
        // Rules already cached from an earlier load are shown at once; otherwise a spinner shows
        // and observeInviteState fills the dialog when loadInviteInfo answers.
        val ruleContent = inviteModel?.rule_content
        if (!ruleContent.isNullOrBlank()) {
            dialog.showContent(inviteModel?.rule_content ?: "")
        } else {
            dialog.showLoading()
            getReaderViewModel().loadInviteInfo()
        }
    }

    /**
     * Applies a held-back bottom-ad offset once and clears it, so a repeated call does nothing.
     */
    fun consumeBottomAdOffset() {
        val pending = pendingBottomAdOffset
        if (pending != null) {
            logPageDebug("consumeBottomAdOffset", "pending=$pending")
            pendingBottomAdOffset = null
            applyBottomOffset(pending)
        }
    }

    /**
     * Reports reading time at most once per activity, and only after startReadingTimer has set a
     * start time.
     */
    fun reportReadDuration(reason: String) {
        if (readDurationReported) return
        if (bookId <= 0) return
        if (readStartTimeMs <= 0L) return
        // Elapsed whole seconds since the start: 125 400 ms gives 125.
        val seconds = ((SystemClock.elapsedRealtime() - readStartTimeMs) / 1000L).toInt().coerceAtLeast(0)
        // The application object has to be TestApp, which does the upload; if it is not, nothing
        // is reported and the flag stays false.
        val app = application as? TestApp ?: return
        // The flag is set before the upload call, so a second call cannot send twice even if the
        // upload fails.
        readDurationReported = true
        app.uploadReadDuration(bookId.toString(), seconds)
    }

    // pick a random tip, avoiding the one shown last time
    fun showRandomReaderTip() {
        // With no tips the tip line is hidden rather than left showing old text.
        if (readerTips.isEmpty()) {
            binding.tvReaderTip.visibility = View.GONE
            return
        }
        // Picks a random tip; when more than one exists and it matches the last one, the next tip
        // is used instead. With 3 tips, last index 1 and a pick of 1, tip 2 is shown.
        var index = readerTips.indices.random()
        if (readerTips.size > 1 && index == lastTipIndex) {
            index = (index + 1) % readerTips.size
        }
        // Records the choice for the next call.
        lastTipIndex = index
        binding.tvReaderTip.text = readerTips[index]
        binding.tvReaderTip.visibility = View.VISIBLE
    }

    /**
     * Runs once per chapter load: loadChapter sets the flag and this clears it before fetching the
     * chapter-end ad info.
     */
    fun consumePendingChapterEndLoad(source: String) {
        if (!pendingChapterEndLoad) return
        pendingChapterEndLoad = false
        loadChapterEndAd()
    }

    /**
     * Sends a chapter search after trimming. Blank queries and repeats of the last query are
     * dropped, so postDebounced bursts cost at most one request.
     */
    fun submitChapterQuery(query: String) {
        val trimmed = query.trim()
        if (trimmed.isBlank()) return
        if (trimmed == lastChapterQuery) return
        lastChapterQuery = trimmed
        getReaderViewModel().queryChapter(trimmed)
    }

    /**
     * Slides a bottom banner ad in from below over 500 ms, choosing the next item round robin.
     */
    fun showBottomAd() {
        logPageDebug("showBottomAd", "")
        val readerBottomAdRoot = binding.readerBottomAdRoot
        // An ad already on screen is left as it is, which also keeps the round-robin position from
        // advancing.
        if (readerBottomAdRoot.visibility == View.VISIBLE) return
        val item = nextAdItem() ?: return
        // In paged modes the preferred source offset is saved first, so the repagination that the
        // new bottom margin can trigger lands on the same text.
        if (pageTurnMode != PageTurnMode.VERTICAL && pageTexts.isNotEmpty()) {
            pendingAnchorPage = getPreferredPagePosition()
        }
        bottomAd = item
        bindBottomAd(item)
        readerBottomAdRoot.animate().cancel()
        readerBottomAdRoot.visibility = View.VISIBLE
        // Starts fully below by the banner's height and animates up to 0.
        readerBottomAdRoot.translationY = bottomAdHeight.toFloat()
        setAdChromeVisible(true)
        readerBottomAdRoot.animate().translationY(0.0f).setDuration(500L).start()
        // Restarts the frequency counter, so the next ad waits a full interval from now.
        readerAdManager.reset()
    }

    /**
     * Redraws the current page once after an animation if a sync was requested. Vertical mode has
     * no page views, and simulate mode draws through PageFlipView, so both are skipped.
     */
    fun consumePendingReaderSync(source: String) {
        if (!pendingReaderSync) return
        pendingReaderSync = false
        val mode = pageTurnMode
        if (mode != PageTurnMode.VERTICAL && mode != PageTurnMode.SIMULATE) {
            logPageDebug("consumePendingReaderSync", "source=$source")
            showCurrentPage()
        }
    }

    /**
     * Icon, label and parent row share one collect toggle listener.
     */
    fun bindCollectButtons() {
        val clickListener = View.OnClickListener { v -> onMenuClick(v) }
        listOfNotNull(
            binding.imgCollect.parent as? View,
            binding.imgCollect,
            binding.tvCollect
        ).forEach { it.setOnClickListener(clickListener) }
    }

    /**
     * Queues a repagination of the current chapter. A later request replaces an earlier one still
     * waiting, and each carries a new generation, so an older result is discarded when it arrives.
     */
    fun requestRepaginate(
        reason: String,
        anchor: Int?,
        viewportSync: Boolean,
        deferAnim: Boolean,
        deferIdle: Boolean
    ) {
        logPageDebug(
            "requestRepaginate",
            "reason=$reason,anchor=$anchor,viewportSync=$viewportSync,deferAnim=$deferAnim,deferIdle=$deferIdle"
        )
        // Without a loaded chapter there is nothing to paginate.
        val chapter = currentChapter ?: return
        // Vertical mode does not paginate, and pageSplitter stays null until the reader views have
        // been laid out.
        if (pageTurnMode != PageTurnMode.VERTICAL && pageSplitter != null) {
            val title = chapter.chapter_title?.takeIf { it.isNotBlank() } ?: getString(R.string.loading)
            // Without an explicit anchor the preferred position is used: the current page's source
            // offset, or the vertical scroll offset in vertical mode.
            val anchorPage = (anchor ?: getPreferredPagePosition()).coerceAtLeast(0)
            pendingAnchorPage = anchorPage
            // The flags map onto RepaginateRequest: viewportSync is needViewportSync
            // (clearsCache), deferAnim waits for a running animation, and deferIdle waits for the
            // user to stop touching.
            pendingRepaginateRequest =
                RepaginateRequest(reason, anchorPage, viewportSync, deferAnim, deferIdle, ++repaginateSeq)
            // With no pages yet, startRepaginate sets the empty list and drains the request
            // immediately.
            if (pageSlices.isEmpty()) {
                startRepaginate(emptyList(), title, anchorPage)
                return
            }
            // With pages present, the drain may run the request now or defer it for a running job,
            // an animation or an unlaid container.
            drainPendingRepaginateRequest()
        }
    }

    // LAYOUT_STABLE | LAYOUT_FULLSCREEN
    fun applyImmersiveLayout() {
        window.decorView.systemUiVisibility = 1280
    }

    /**
     * Drains the queued request; source is not used.
     */
    fun flushRepaginate(source: String) {
        drainPendingRepaginateRequest()
    }

    /**
     * Returns the ad's own playAdLocation when it is positive, otherwise the caller's default:
     * location null or 0 with default 13 gives 13, and location 7 gives 7.
     */
    fun getAdItemText(item: NovelReaderAdInfoBean.ReaderAdItem, defaultLocation: Int): String {
        val location = item.playAdLocation ?: defaultLocation
        return if (location > 0) location.toString() else defaultLocation.toString()
    }

    /**
     * Rebinds the vertical reader with the whole chapter text and both chapter ads; ads without an
     * image URL are dropped, so the list never shows an empty ad slot.
     */
    fun bindVerticalChapter(bean: ChapterTextBean) {
        val text = buildChapterText(bean)
        // The end ad and the inline ad are the chapter-end banner and the inline item, each kept
        // only with a playAdUrl.
        val endAd = chapterEndAdItem?.takeIf { hasPlayAdUrl(it) }
        val inlineAd = chapterInlineAdItem?.takeIf { hasPlayAdUrl(it) }
        binding.verticalReaderView.setChapter(text, endAd, inlineAd, bean.chapter_title, getTopPaddingPx())
    }

    /**
     * Hands out the intent's reading percent once; later calls get -1.
     */
    fun consumeReadProgress(): Int {
        val progress = readProgress
        readProgress = -1
        return progress
    }

    /**
     * Drives the invite dialog from the view model's state; updates arriving while no dialog
     * exists are ignored.
     */
    fun observeInviteState() {
        getReaderViewModel().inviteState.observe(this) { state ->
            val dialog = getInviteAdFreeDialog() ?: return@observe
            when (state) {
                is ReaderBookViewModel.InviteState.Loading -> dialog.showLoading()
                is ReaderBookViewModel.InviteState.Success -> {
                    setInviteModel(state.model)
                    // When the server sends no ad_free_switch, 1 is stored.
                    AppInfo.setAdFreeSwitch(state.model.ad_free_switch ?: 1)
                    dialog.showContent(state.model.rule_content ?: "")
                }
                is ReaderBookViewModel.InviteState.Error -> dialog.showError(state.message)
                is ReaderBookViewModel.InviteState.Idle -> {}
                else -> {}
            }
        }
    }

    // pages between bottom ads: server config first, then the first ad item, else 10
    fun getBottomAdPageInterval(
        bean: NovelReaderAdInfoBean?,
        items: List<NovelReaderAdInfoBean.ReaderAdItem>
    ): Int {
        // Server-wide setting first, then the first ad's playAdPageCount, and 10 when neither is
        // positive. A bean value of 0 with a first item of 6 gives 6.
        val configured = bean?.readerBottomAdPageCount ?: 0
        if (configured > 0) return configured
        val itemCount = items.firstOrNull()?.playAdPageCount ?: 0
        if (itemCount > 0) return itemCount
        return 10
    }

    /**
     * Starts the turn animation for the current mode. It does nothing while a turn is animating or
     * a repagination runs, so a second turn cannot start on half-swapped views.
     */
    fun startPageTurnAnim(forward: Boolean) {
        logPageDebug("startPageTurnAnim", "forward=$forward,mode=$pageTurnMode")
        // isPageAnimating here is the field that setPageAnimating keeps; the isPageAnimating()
        // function also counts a simulate flip.
        if (!isPageAnimating && !isRepaginating) {
            when (pageTurnMode) {
                PageTurnMode.COVER -> animatePageTurn(forward)
                PageTurnMode.SIMULATE -> {
                    if (forward) {
                        binding.pageFlipView.flipToNext()
                    } else {
                        binding.pageFlipView.flipToPrevious()
                    }
                }
                PageTurnMode.SMOOTH -> animatePageTurn2(forward)
                PageTurnMode.NONE -> showWithoutAnimation()
                PageTurnMode.VERTICAL -> showWithoutAnimation()
                else -> {}
            }
        }
    }

    /**
     * Returns true only when a chapter-end banner is shown and a refresh is pending; handlePrev
     * and the PREV flip then use the tap to re-lay out the banner instead of turning back.
     */
    fun refreshBannerIfPending(): Boolean {
        if (!(chapterEndAdVisible && shownChapterEndAdMode == ChapterEndAdView.ChapterEndAdMode.BANNER && bannerRefreshPending)) {
            return false
        }
        refreshChapterEnd()
        return true
    }

    private val fontSizePrefKey = "reader_font_size"

    private val chapterKeyPrefix = "chapter_pos_"

    private val defaultFontSize: Float = 20f

    private val contentTextSize: Float = 1.5f

    private val defaultTextSize: Int = 18

    private var chapterTimer: ReaderSettingPanel? = null

    private var chapterEndAdShown = false

    private var fullPageAdPending: Boolean? = null

    /**
     * Deferred that onDestroy fails with a CancellationException if it was not completed, so any
     * awaiter is released when the screen closes.
     */
    val eventFlow = CompletableDeferred<Unit>()

    /**
     * 设置翻页模拟
     */
    private fun setupPageFlip() {
        // The renderer draws a page by loading its text into a ReaderView and drawing that view
        // into the flip canvas; the active view draws the current page and the back view the
        // previous or next one.
        binding.pageFlipView.setPageRenderer(object : PageFlipView.PageRenderer {
            override fun drawCurrentPage(canvas: Canvas, pageWidth: Int, pageHeight: Int) {
                val index = currentPageIndex
                val text = getPageTextAt(index)
                // drawPageText sets the text on the view, so this also leaves the active view's
                // content matching the current page.
                drawPageText(canvas, text, getActiveReaderView())
            }

            override fun drawNextPage(canvas: Canvas, pageWidth: Int, pageHeight: Int) {
                // Clamped to the last page, so on the last page the next face repeats the current
                // page; an empty list clamps to 0 and draws an empty string.
                val nextIndex = (currentPageIndex + 1).coerceAtMost(chapters.lastIndex.coerceAtLeast(0))
                val text = getPageTextAt(nextIndex)
                drawPageText(canvas, text, getNextReaderView())
            }

            override fun drawPrevPage(canvas: Canvas, pageWidth: Int, pageHeight: Int) {
                val prevIndex = (currentPageIndex - 1).coerceAtLeast(0)
                val text = getPageTextAt(prevIndex)
                // The previous face uses the back view too; only one of next and prev is drawn for
                // a given flip.
                drawPageText(canvas, text, getNextReaderView())
            }

            // A flip is allowed in both directions whenever pages exist; chapter edges are handled
            // on commit, not here.
            override fun canGoNext(): Boolean = chapters.isNotEmpty()

            override fun canGoPrev(): Boolean = chapters.isNotEmpty()
        })

        binding.pageFlipView.setFlipListener(object : PageFlipView.FlipListener {
            // After a finished flip: the page move for the direction comes first, then the
            // animation flags are cleared and touch is re-enabled.
            override fun onFlipCompleted(direction: PageFlipView.FlipDirection) {
                onFlipDirectionSelected(direction)
                stopPageAnimation()
                resetFlipState()
                logFlipEvent("simulate-complete")
            }

            // Called when the user commits to a flip.
            override fun onFlipCommitted(direction: PageFlipView.FlipDirection) {
                // On the last page with no next chapter the flip is cancelled, and
                // goNextPage(animate = false) runs advanceChapter with READER_EDGE, which can show
                // an ad, reload by number or show the book end.
                if (isLastPage() && !hasNextChapter()) {
                    binding.pageFlipView.cancelFlip()
                    goNextPage(animate = false)
                    return
                }
                // Turning back from the first page is cancelled; the chapter change is handled in
                // onFlipDirection instead.
                if (direction == PageFlipView.FlipDirection.PREV && isFirstPage()) {
                    binding.pageFlipView.cancelFlip()
                }
                // Redraws the current page on the active view.
                commitPageTurn()
            }

            // A cancelled flip leaves the page unchanged and only clears the animation and touch
            // state.
            override fun onFlipCancelled(direction: PageFlipView.FlipDirection) {
                stopPageAnimation()
                resetFlipState()
                logFlipEvent("simulate-cancel")
            }

            // A tap on the flip view turns forward, unless a turn, a chrome animation or an ad
            // load is running.
            override fun onTap() {
                if (isSwipeBlocked()) return
                // On the last page animate is false, so the tap goes straight to advanceChapter
                // and the next chapter instead of a flip.
                goNextPage(animate = !isLastPage())
            }
        })

        // The flip view accepts drags only in simulate mode while nothing is animating and no
        // chrome or full-page ad covers it.
        updateTouchEnabled()
    }

    /**
     * Top content padding of 21 dp, given to the splitter and to each setPage call so that
     * pagination and drawing reserve the same space.
     */
    private fun getTopPaddingPx(): Int = DensityUtils.dp2px(this, 21.0f)

    /** 开启阅读时长计时 */
    private fun startReadingTimer() {
        // Starts the timer only once: a second call keeps the first start time, so pauses in
        // between are not subtracted.
        if (comicId <= 0 || lastTimeStamp > 0) return
        lastTimeStamp = SystemClock.elapsedRealtime()
        durationReported = false
    }

    /**
     * 触发章节末页广告展示。
     */
    private fun checkChapterEndAd() {
        // A chapter-end ad that is already visible or already requested is not shown again.
        if (!chapterEndAdVisible || chapterEndAdShown) return
        // Waits while a page or chrome animation or an ad load is running.
        if (isReaderBusy()) return
        // Marked before showing, so a quick second call cannot request it twice.
        chapterEndAdShown = true
        // 仅整页广告模式下记录并暂停正在运行的自动翻页
        autoPageRunning = if (chapterEndAdMode == ChapterEndAdView.ChapterEndAdMode.FULL_PAGE) {
            ::autoPageManager.isInitialized && autoPageManager.isRunning()
        } else {
            false
        }
        // Records whether auto paging was running when the full-page ad appeared, so
        // resetAdAndAutoPage can tell whether to reschedule it.
        autoPageStopped = false
        // Only a running auto page is paused; a stopped scroller is left alone.
        if (autoPageRunning) {
            autoPageManager.pause()
            cancelAutoScrollIndicator()
        }
        // Cancels a pending bottom hide, so it cannot fire under the ad.
        cancelHideUi()
        // Goes through advanceChapter with CHAPTER_END_AD, which closes the ad state and continues
        // to the next chapter.
        showChapterEndAd(AdTrigger.CHAPTER_END_AD)
    }

    /**
     * 重置底部广告位并监听章节数据结果。
     */
    private fun observeBookData() {
        // Registers the chapter result observers only once, however often refreshReaderState runs.
        if (bookDataObserved) return
        bookDataObserved = true
        // Starts with no bottom ad: the index is reset and the banner is hidden at rest.
        resetBottomAd()
        binding.readerBottomAdRoot.visibility = View.GONE
        binding.readerBottomAdRoot.translationY = 0f
        setBottomAdEnabled(false)
        // The clock tick is posted so it runs after the banner's visibility change has been laid
        // out.
        binding.readerBottomAdRoot.post { onClockTick() }
        // chapterResult fills currentChapter only when none is set; chapterAdLiveData delivers
        // each chapter's ad info to onChapterLoaded.
        getReaderViewModel().chapterResult.observe(this) { result -> handleBookResult(result) }
        getReaderViewModel().chapterAdLiveData.observe(this) { result -> onChapterLoaded(result) }
    }

    /**
     * 根据容器宽度（无效时取屏幕宽度）换算底部横幅高度。
     */
    private fun getPageWidthPx(): Int {
        // The container width is used once laid out, otherwise the screen width, so the result is
        // usable before the first layout.
        val fallbackPadding = resources.getDimensionPixelSize(com.sylaza.caa65eb4ac.R.dimen.dp_90)
        val containerWidth = binding.pageContainer.width.takeIf { it > 0 }
        // Height at a 375:90 ratio of the width: 1080 px gives 1080 * 90 / 375 = 259 px after
        // integer division.
        return computeScaledWidth(
            containerWidth ?: resources.displayMetrics.widthPixels,
            375,
            90,
            fallbackPadding
        )
    }

    /**
     * 切换到指定章节并加载正文。
     */
    private fun openChapter(chapterIdStr: String, chapterId: Int) {
        // Clears the pages and page index first, so nothing from the old chapter is drawn while
        // the new one loads.
        resetReaderState()
        currentChapterId = chapterIdStr.trim()
        this.chapterId = chapterId
        // Loads by string id when one is set, otherwise by number; setBookSource inside marks it
        // as the chapter requested.
        loadChapterContent()
    }

    /**
     * 根据正文渲染高度计算章节末页广告位。
     */
    private fun computeChapterEndBannerPlacement(): ChapterEndBannerPlacement {
        // The banner sits a 12 dp margin below the last rendered line; its height comes from
        // getPageWidthPx.
        val margin = resources.getDimensionPixelSize(com.sylaza.caa65eb4ac.R.dimen.dp_12)
        val bannerHeight = getPageWidthPx()
        val contentHeight = binding.pageContainer.height
        // Before layout, the banner is placed at the margin and kept on the same page.
        if (contentHeight <= 0) return ChapterEndBannerPlacement(margin, false)

        // Measured on the active view, which must already show the last page for the result to
        // mean anything.
        val contentBottom = getActiveReaderView().getRenderedContentBottomPx()
        val preferredTop = contentBottom + margin
        // Fits when the banner's bottom stays inside the container: with a 2000 px container, a
        // content bottom of 1500, a 36 px margin and a 259 px banner, 1536 + 259 = 1795 fits.
        val canPlaceOnSamePage = preferredTop + bannerHeight <= contentHeight
        // The top is clamped to the container, so a rounding overrun cannot push the banner off
        // the bottom edge.
        return if (canPlaceOnSamePage) {
            ChapterEndBannerPlacement(
                topMarginPx = preferredTop.coerceIn(0, (contentHeight - bannerHeight).coerceAtLeast(0)),
                placeOnNextPage = false
            )
        } else {
            // Does not fit, for example with a content bottom of 1800: the banner goes on its own
            // extra page at the top margin, and tryShowBannerAdAtChapterEnd uses the next turn to
            // show it.
            ChapterEndBannerPlacement(topMarginPx = margin, placeOnNextPage = true)
        }
    }

    /**
     * 自动翻页运行中且指示器可见时，刷新自动翻页状态。
     */
    private fun checkAutoScrollIndicator() {
        // Before initAutoPager runs there is nothing to tick.
        if (!::autoPageManager.isInitialized) return
        if (autoPageManager.isRunning() && !autoPageManager.isPausedWhileRunning()) {
            if (binding.readerAutoScrollIndicator.visibility != View.VISIBLE) return
            // Posted so the tick runs after the layout change that called this, with the
            // container's new bounds, and only while the indicator is already visible.
            binding.pageContainer.post {
                autoPageTick()
            }
        }
    }

    /** 输出翻页相关调试日志。 */
    private fun logPageDebug(tag: String, extra: String) {
        // Describes the current slice with its source range and length, or EMPTY when the index is
        // outside the list.
        val slice = if (chapters.isNotEmpty() && currentPageIndex in chapters.indices) {
            val s = chapters[currentPageIndex]
            "slice[${s.startOffset}..${s.endOffset}](${s.text.length}ch)"
        } else "slice=EMPTY"
        val anim = "anim=$animating,repag=$repaginating,flip=${
            if (pageTurnMode == PageTurnMode.SIMULATE) {
                binding.pageFlipView.isAnimating.toString()
            } else "N/A"
        }"
        val pend = "pendReq=${pendingRepaginate?.describe()},pendAd=$fullPageAdPending"
        val layout = "pcW=${binding.pageContainer.width},pcH=${binding.pageContainer.height}"
        LogUtils.info(
            "READER_PAGE_DBG",
            "[$tag] idx=$currentPageIndex/${chapters.size} off=$currentChapterIndex $slice | $anim | $pend | $layout${if (extra.isNotEmpty()) " | $extra" else ""}"
        )
    }

    /**
     * 启动电量/时间监控并重置定时刷新。
     */
    private fun startBatteryMonitor() {
        // Shows the time at once instead of waiting for the first 30 s tick.
        updateTimeDisplay()
        // Starts the 30 s refresh loop, which then keeps re-posting itself.
        handler.postDelayed(batteryCheckRunnable, 30_000L)

        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the latest level
        // right after registering instead of waiting for the next change.
        registerReceiver(batteryReceiver, intentFilter)
    }

    /** 当前章节标识：依次取章节 id 字符串、正文中的章节 id、数字章节 id，均无时返回空串 */
    private fun getChapterKey(): String {
        // The trimmed string id wins; the chapter's own ids and the numeric chapterId are
        // fallbacks.
        val key = currentChapterId.trim()
        return if (key.isBlank()) {
            val fallback = (currentChapter?.chapter_id_str ?: "").trim()
            if (fallback.isBlank()) {
                val chapterFallback = currentChapter?.chapter_id ?: 0
                if (chapterFallback > 0) chapterFallback.toString()
                else if (chapterId > 0) chapterId.toString()
                else ""
            } else {
                fallback
            }
        } else {
            key
        }
    }

    /**
     * 初始化阅读设置面板并恢复屏幕亮度。
     */
    private fun initSettingsPanel(sp: SharedPreferences, topBarPx: Int) {
        // The second argument is the font size, already clamped by initView; it is stored in
        // fontSizePx, where the panel's fontSize getter reads it.
        this.fontSizePx = topBarPx
        // The saved 行距 is read under the key the panel writes it to (getLineSizeKey()), with the
        // paged modes' default, and is used as autoScrollSpeed and as lineSpacing, which the
        // panel's thumb is bound from before the posted applyInitialStyle runs.
        val speed = sp.getFloat(getLineSizeKey(), defaultLineSpacing)
        // The saved line spacing also seeds autoScrollSpeed, which applyTextStyle uses as the
        // vertical reader's line spacing.
        autoScrollSpeed = speed
        lineSpacing = speed
        val btView: LayoutReaderSettingBinding = binding.btView
        // The panel is kept in chapterTimer; getPageFlipper hands it to the auto-page callbacks,
        // and onDestroy cancels its repeat.
        chapterTimer = ReaderSettingPanel(
            btView,
            object : ReaderSettingPanel.Callback {
                override var fontSize: Int
                    get() = getFontSizeValue()
                    set(fontSize) {
                    // The font size is clamped to the range minFontSize..maxFontSize before it is
                    // saved, so an out-of-range value is never stored.
                    val clamped = fontSize.coerceIn(minFontSize, maxFontSize)
                    // The clamped size is stored in fontSizePx, written to reader_prefs and
                    // applied, so the getter, the preferences and the views agree.
                    fontSizePx = clamped
                    // apply() writes asynchronously, so a later read in this session gets the new
                    // value without blocking the UI thread.
                    getSharedPreferences("reader_prefs", MODE_PRIVATE)
                        .edit().putInt(getFontSizeKey(), clamped).apply()
                    applyFontSize(clamped)
                }
                override var lineSpacing: Float
                    get() = getLineSpacingValue()
                    set(lineSpacing) {
                    // A line-spacing change updates autoScrollSpeed as well, so the vertical
                    // reader takes the same multiplier the next time applyTextStyle runs.
                    autoScrollSpeed = lineSpacing
                    getSharedPreferences("reader_prefs", MODE_PRIVATE)
                        .edit().putFloat(getLineSizeKey(), lineSpacing).apply()
                    applyLineSpacing(lineSpacing)
                }
                // Brightness goes to PreferenceStore under brightness and is applied to this
                // window only, not to the system setting.
                override fun setBrightness(value: Int) {
                    PreferenceStore.putInt(this@ReaderActivity, "brightness", value)
                    applyBrightnessLevel(value)
                }
                // Reads the current page turn mode; the setter goes through setPageTurnMode, which
                // repaginates and persists the mode.
                override var readerMode: PageTurnMode
                    get() = getChapterRepository()
                    set(mode) = applyReaderMode(mode)
                override fun toggleAutoPage() {
                    autoHandler()
                }
                // The panel reads the AutoScroller directly, so this getter needs initAutoPager to
                // have run; applyReaderPrefs calls it before initFontSizeControls.
                override val isAutoPage: Boolean get() = autoPageManager.isRunning()
            })
        // -1 means no brightness has been saved yet: the system value is read and stored, so later
        // sessions start from it.
        val currentBrightness = try {
            var saved = PreferenceStore.getInt(this, "brightness", -1)
            if (saved == -1) {
                saved = Settings.System.getInt(
                    contentResolver, Settings.System.SCREEN_BRIGHTNESS
                )
                PreferenceStore.putInt(this, "brightness", saved)
            }
            applyBrightnessLevel(saved)
            saved
        } catch (_: Settings.SettingNotFoundException) {
            // If the system setting is missing, 128 is used for the panel and neither saved nor
            // applied.
            128
        }
        // Binds the panel controls to the current values, including the brightness slider.
        chapterTimer?.bind(currentBrightness)
        applyTextStyle()
    }

    /**
     * A known count is returned as is; otherwise the cached catalog is applied, which can set
     * chapterCount as a side effect.
     */
    private fun getChapterCount(): Int {
        if (chapterCount > 0) return chapterCount
        // The catalog may not have arrived yet; the result is then 0 and callers such as
        // syncReadHistory skip their work.
        val data: BookMuluBean? = getReaderViewModel().bookMulu.value
        data?.let(::applyBookMulu)
        return chapterCount.coerceAtLeast(0)
    }

    /** 将同一文本连同顶部间距设置到两个阅读视图 */
    private fun setPageText(content: String) {
        // The same top padding is used for drawing and for pagination, so text positions agree
        // between the two.
        val topPx = getTopPaddingPx()
        readerViewA.setPage(content, topPx)
        readerViewB.setPage(content, topPx)
    }

    private fun describeSlice(s: PageSlice?): String = if (s == null) "null" else "${s.startOffset}..${s.endOffset},len=${s.text.length}"

    private fun setupClickListeners() {
        // The full-screen interceptor view toggles the chrome. It is visible only while controls
        // show or a page animates, so it catches taps that would otherwise turn pages.
        binding.vTouchInterceptor.setOnClickListener { controlsClick() }
        // 以下区域仅消费点击，避免穿透到阅读区域
        binding.titleBar.setOnClickListener { }
        binding.bottomBar.setOnClickListener { }
        binding.btView.root.setOnClickListener { }
        binding.readerBottomAdRoot.setOnClickListener { }
        // Touches on the cover animation bitmap are consumed while a turn runs.
        binding.animImageView.setOnTouchListener { view, event ->
            onReaderTouch(view, event)
        }
        // Sets the interceptor's initial visibility from the current state.
        updateTouchInterceptor()
    }

    private fun getHorizontalPaddingPx(): Int = DensityUtils.dp2px(this, defaultFontSize)

    /**
     * 不经动画直接显示当前页。
     */
    private fun showCurrentPage() {
        // The active view gets the page text; the back view is hidden so a stale page cannot show
        // through.
        val currentData = getPageTextAt(currentPageIndex)
        val currentView = getActiveReaderView()
        val nextView = getNextReaderView()

        currentView.setText(currentData)
        currentView.visibility = View.VISIBLE
        nextView.visibility = View.GONE
    }

    /**
     * 执行翻页切换动画并同步下一帧内容。
     */
    private fun animatePageTurn(forward: Boolean) {
        // Cover turn. The caller has already moved currentPageIndex, so the bitmap taken from the
        // front view shows the old page and the text loaded below is the new one.
        logPageDebug("animateCover", "forward=$forward")
        hideHintView()
        // 1. 获取当前页内容
        val currentData = getPageTextAt(currentPageIndex)
        // The active view still shows the old page here; the back view gets the new page text.
        val currentView = getActiveReaderView()
        val nextView = getNextReaderView()
        // 2. 将当前页渲染为 Bitmap（用于 Cover 动画）
        val bitmap = currentView.drawToBitmap()
        // The bitmap overlay takes the old view's place, and the real view is hidden under it.
        animImageView.setImageBitmap(bitmap)
        // 3. 显示 Cover 层，隐藏当前视图
        animImageView.visibility = View.VISIBLE
        currentView.visibility = View.GONE
        // 4. 在另一视图上准备页面内容
        nextView.setText(currentData)
        // The incoming view shows the new page under the sliding overlay.
        nextView.visibility = View.VISIBLE
        // 5. 执行动画：Cover 层滑出屏幕
        animImageView.translationX = 0f
        // Marks the turn as running before it starts, so taps and a second turn are blocked for
        // its 300 ms.
        animating = true
        updateTouchInterceptor()
        // The overlay leaves to the left on a forward turn and to the right on a backward one,
        // sliding a full screen width taken from the system display metrics.
        val targetX = if (forward) -screenWidth else screenWidth
        // The end action makes nextView active and runs the pending redraws in
        // onCoverAnimationEnd.
        animImageView.animate()
            .translationX(targetX)
            .setDuration(300L)
            .withEndAction { onPageAnimationEnd(nextView) }.start()
    }

    /**
     * 隐藏阅读封面层。
     */
    private fun hideReaderCover() {
        // Hides the cover overlay without touching its touch listener.
        binding.readerCover.root.visibility = View.GONE
    }

    /**
     * Data class, so two snapshots compare by width and height; async pagination compares the
     * snapshot before and after to detect a resize.
     */
    data class ReaderViewportSnapshot(
        val widthPx: Int,
        val heightPx: Int
    )

    /**
     * Where the chapter-end banner goes: its top margin in px, and whether it needs its own extra
     * page after the last one.
     */
    data class ChapterEndBannerPlacement(
        val topMarginPx: Int,
        val placeOnNextPage: Boolean
    )

    /**
     * Numeric chapter id; 0 means unknown, and the string id chapterIdStr is used instead.
     */
    var chapterId = 0

    /**
     * Book id from the intent extra comicId. Anything 0 or below disables saving, history sync and
     * collecting.
     */
    var comicId = 0

    var bookName: String? = null

    var lastOffset = 0

    /**
     * Catalog direction flag used by findAdjacentChapterId; null or false counts as the normal
     * order.
     */
    var reverseDirection: Boolean? = null

    var adHeight = 0

    var viewCache: Map<Int, View>? = null

    // Fallback chapter count when the catalog carries none
    var contentWidth = 0

    // ========== 核心组件 ==========
    // 阅读器核心组件
    //////////////////////////////// Internal Variables & State ////////////////////////////////
    lateinit var pageLoader: PageSplitter

    /**
     * Finds the id of the chapter next to the current one in the catalog, returning an empty
     * string when the catalog is missing, the current chapter is not in it, or the target is out
     * of range.
     */
    fun findAdjacentChapterId(previous: Boolean): String {
        // Uses the catalog LiveData's current value without waiting; before the catalog loads the
        // result is empty.
        val bean = getReaderViewModel().catalogLiveData().value ?: return ""
        // Position of the current chapter in the catalog, matched by numeric id or by the string
        // id.
        val currentIndex = findChapterIndex(bean, chapterId, currentChapterId) ?: return ""
        // The total comes from the catalog, then its last chapter, then contentWidth.
        val total = bean.total_chapter ?: bean.last_chapter?.total_chapter ?: contentWidth
        val maxChapterNumber = total.coerceAtLeast(0)
        val isRightToLeftReverse = reverseDirection == true
        // The step is -1 for previous in reverse order or next in normal order, and +1 in the
        // other two cases: with currentIndex 5 and next in normal order, the target is 4.
        val targetChapterNumber = when {
            previous && isRightToLeftReverse -> currentIndex - 1
            !previous && !isRightToLeftReverse -> currentIndex - 1
            previous || isRightToLeftReverse -> currentIndex + 1
            else -> currentIndex + 1
        }
        // Targets are 1-based display numbers; 0 or below, or above a known total, means there is
        // no such chapter.
        if (targetChapterNumber <= 0 || (maxChapterNumber > 0 && targetChapterNumber > maxChapterNumber)) {
            return ""
        }
        // The first chapter_list entry whose display_order parses to the target number gives the
        // id.
        val targetChapterId = bean.chapter_list
            .orEmpty()
            .firstOrNull { chapter ->
                chapter?.display_order?.toIntOrNull() == targetChapterNumber
            }
            ?.chapter_id
            ?.trim()
            .orEmpty()
        // isValidChapterId rejects blank and "0", so an entry without an id falls through to the
        // id list.
        if (isValidChapterId(targetChapterId)) {
            return targetChapterId
        }
        // The fallback treats chapter_id_list as ordered by display number: target 4 reads index
        // 3.
        val fallbackId = bean.chapter_id_list
            .orEmpty()
            .filterNotNull()
            .map { it.trim() }
            .getOrNull(targetChapterNumber - 1) ?: return ""
        return fallbackId.takeIf { isValidChapterId(it) }.orEmpty()
    }

    /**
     * Updates this book's entry in the in-memory read list: chapter ids, title, name, cover and
     * chapter count. The entry then moves to the front of the list.
     */
    fun saveReadProgress(currentChapterId: String, chapterId: Long, totalChapter: Int) {
        if (comicId <= 0) {
            return
        }
        // A blank string id records nothing, since the entry would not identify a chapter.
        val normalizedChapterId = currentChapterId.trim()
        if (normalizedChapterId.isBlank()) {
            return
        }
        // The numeric id is taken from chapterId when it lies in 1..Int.MAX_VALUE, otherwise from
        // the string id if that parses into the same range, and is 0 (not written) otherwise.
        val readerVersionId = when {
            chapterId in 1L..(Int.MAX_VALUE.toLong()) -> chapterId.toInt()
            normalizedChapterId.toLongOrNull()?.let { parsed -> parsed in 1L..(Int.MAX_VALUE.toLong()) } == true ->
                normalizedChapterId.toLongOrNull()!!.toInt()

            else -> 0
        }
        // Works on a copy and assigns it back at the end, so the shared list is replaced in one
        // step.
        val readList = TestApp.novelReadList.toMutableList()
        val existingIndex = readList.indexOfFirst { it.comic_id == comicId }
        // An existing entry is updated in place; otherwise a new Item0 is created.
        val item = if (existingIndex >= 0) {
            readList[existingIndex]
        } else {
            ComicReadBean.Item0()
        }
        item.comic_id = comicId
        item.chapter_id_str = normalizedChapterId
        // Only a positive id overwrites the stored one, so an unknown id keeps the old value.
        if (readerVersionId > 0) {
            item.chapter_id = readerVersionId
        }
        currentChapter?.chapter_title?.trim()?.takeIf { it.isNotEmpty() }?.let {
            item.chapter_title = it
        }
        // The name comes from the chapter's book name, then the intent's book_name; when both are
        // blank the old name stays.
        val finalName = currentChapter?.book?.name?.trim().orEmpty().ifEmpty { bookName?.trim().orEmpty() }
        if (finalName.isNotEmpty()) {
            item.name = finalName
        }
        currentChapter?.cover?.trim()?.takeIf { it.isNotEmpty() }?.let {
            item.vertical_cover = it
        }
        // The chapter count only grows: a stored 120 and a new 100 keep 120.
        if (totalChapter > 0) {
            val existingTotal = item.total_chapters ?: 0
            item.total_chapters = if (existingTotal > 0) maxOf(existingTotal, totalChapter) else totalChapter
        }
        // An entry found at index 3 is replaced and moved to index 0; a new entry is inserted at
        // index 0.
        if (existingIndex >= 0) {
            readList[existingIndex] = item
            if (existingIndex != 0) {
                val movedItem = readList.removeAt(existingIndex)
                readList.add(0, movedItem)
            }
        } else {
            readList.add(0, item)
        }
        // Publishing the new list makes it visible to other screens that read
        // TestApp.novelReadList.
        TestApp.novelReadList = readList
    }

    /**
     * Hides the book end view; its touch listener is left in place.
     */
    fun hideReaderEnd() {
        binding.readerEnd.root.visibility = View.GONE
    }

    /**
     * Copies the reading area's size into pageLoader and returns whether the size changed; callers
     * repaginate when it did.
     */
    fun syncViewport(): Boolean {
        if (!::pageLoader.isInitialized) return false
        if (readerViewA == null || readerViewB == null) return false
        val activeView = getActiveReaderView()
        val pc = binding.pageContainer
        // The page container is used once it has a size, otherwise the active reader view; both
        // can be 0 before layout.
        val width = pc.width.takeIf { it > 0 } ?: activeView.width
        val height = pc.height.takeIf { it > 0 } ?: activeView.height
        // With no size yet nothing is updated and false is returned, so no repagination runs on an
        // empty layout.
        if (width <= 0 || height <= 0) return false
        // 只要 loader 尺寸被更新了，就认为发生了 resize
        val changed = pageLoader.updateViewSize(width, height)
        logReaderEvent(
            "viewport-sync",
            "changed=$changed,viewport=${width}x${height},reader=${activeView.width}x${activeView.height},pc=${pc.width}x${pc.height},bottomAdH=$adHeight"
        )
        // The return value comes from PageSplitter.updateViewSize, so only a real size change
        // counts.
        return changed
    }

    /**
     * Index of the page whose source range holds the offset; a page covers from startOffset up to
     * but not including endOffset.
     */
    fun findPageIndex(pages: List<PageSlice>, offset: Int): Int {
        // An empty list returns 0, which callers clamp or check.
        if (pages.isEmpty()) return 0
        // Negative offsets count as 0, so they resolve to the first page.
        val safeOffset = offset.coerceAtLeast(0)
        pages.forEachIndexed { index, page ->
            val start = page.startOffset.coerceAtLeast(0)
            val end = page.endOffset.coerceAtLeast(start)
            // The first page whose end lies beyond the offset wins; an offset equal to a page's
            // end belongs to the next page. For pages ending at 500, 1000 and 1400, offset 1000
            // gives index 2, and offsets past the text fall to the last page.
            if (safeOffset < end || index == pages.lastIndex) {
                return index
            }
        }
        return pages.lastIndex
    }

    val readySignal: CompletableDeferred<Unit> = CompletableDeferred()

    val lazyDependency: Lazy<Any>? = null

    /**
     * The chapter used for repagination; renderChapter sets it, and drainPendingRepaginateRequest
     * does nothing without it.
     */
    var chapterBean: ChapterTextBean? = null

    /**
     * Computed from chapters on every read; the setter discards the value, so the page texts
     * always follow chapters.
     */
    var pageTexts: List<String> get() = chapters.map { it.text }; set(value) {}

    val sourceKey: String = ""

    var paginator: ChapterPaginator? = null

    var chapterNumber: Int = 1

    var pendingTask: Runnable? = null

    var layoutRefreshPending: Boolean = false

    var lastRecordedPage: Int = -1

    /**
     * At most one queued request; a newer one overwrites it, and drainPendingRepaginateRequest
     * clears it when the job starts.
     */
    var pendingRepaginateRequest: RepaginateRequest? = null

    /**
     * The pagination job in flight; set on launch and cleared in its finally block.
     */
    var repaginateJob: Job? = null

    /**
     * While true, requests stay queued and are not drained.
     */
    var isRepaginatePaused: Boolean = false

    /**
     * Source offset that a queued repagination should land on; cleared when the job starts.
     */
    var pendingAnchorPage: Int? = null

    /**
     * Whether readerViewA is in front, as set by setShowingViewA and syncFrontViewFlag.
     */
    var isViewAFront: Boolean = false

    enum class ChapterNavigationSource {
        MANUAL_BUTTON,
        READER_EDGE,
        CHAPTER_END_AD
    }

    /**
     * Starts the queued repagination if nothing blocks it. It runs one job at a time, re-posts
     * itself while blocked, and applies the result only if it is still current.
     */
    fun drainPendingRepaginateRequest() {
        // Nothing to do with no queued request.
        val request = pendingRepaginateRequest ?: return
        traceEvent(
            "drainRepaginate",
            "reason=${request.reason},gen=${request.generation},anchor=${request.anchor}"
        )
        // Without the chapter set by renderChapter the request stays queued.
        val chapter = chapterBean ?: return
        /**
         * Only one pagination may run at a time; the request stays pending and is drained again
         * from the finally block below when the running job ends. A pagination that ends before
         * its launch returns leaves a finished job here, so only an active one counts.
         */
        if (repaginateJob?.isActive == true || isRepaginating || isRepaginatePaused) {
            // A running, busy or paused pagination keeps the request queued; the running job's
            // finally block posts another drain.
            return
        }
        // A request that waits for animations is deferred and retried on the next animation frame,
        // as long as deferRepaginate's flag is still set.
        if (request.waitForAnimation && isPageAnimating()) {
            deferRepaginate(request.reason)
            binding.pageContainer.postOnAnimation {
                if (!isFinishing && !isDestroyed) runPendingRepaginateIfNeeded()
            }
            return
        }
        // Deferral for an ongoing touch; isUserTouching returns false, so this branch does not
        // defer.
        if (request.waitForTouch && isUserTouching()) {
            deferRepaginate(request.reason)
            return
        }
        // The viewport counts as ready when either the container or the front reader view has a
        // size.
        val frontView = frontReaderView()
        val pageContainer = binding.pageContainer
        // Checking both covers the case where one of them has been laid out and the other has not.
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
        // needViewportSync requests clear the page cache first.
        if (request.clearsCache) {
            clearPageCache()
        }

        // The viewport is captured before launch, so a resize during pagination can be detected
        // when it finishes.
        val startViewport = captureViewportSnapshot()
        // The queue is cleared before the job starts; requests made while it runs become the next
        // pending one.
        pendingRepaginateRequest = null
        pendingAnchorPage = null
        // Set synchronously, so a drain called during the launch already sees a busy state.
        isRepaginating = true
        repaginateJob = lifecycleScope.launch {
            try {
                // Pagination runs off the main thread; paginateChapter touches only the chapter
                // and the splitter.
                val result = withContext(Dispatchers.Default) {
                    paginateChapter(chapter, request)
                }
                // A screen that closed in the meantime gets nothing applied.
                if (isFinishing || isDestroyed) return@launch
                // A newer request superseded this one.
                if (request.generation != repaginateGeneration) return@launch
                // The size is compared again; any difference discards this result and queues a
                // fresh request with the same anchor.
                val endViewport = currentViewportSnapshot()
                if (endViewport != null && startViewport != null && startViewport != endViewport) {
                    traceEvent(
                        "repaginate-discard",
                        "reason=viewportChanged,gen=${request.generation},anchor=${request.anchor}," +
                            "startViewport=${describeViewport(startViewport)},currentViewport=${describeViewport(endViewport)}"
                    )
                    requestRepaginate("repaginateViewportChanged", request.anchor, true, false, false)
                    return@launch
                }
                // A blank chapter title shows the loading string instead.
                val title = chapter.chapter_title?.takeIf { it.isNotBlank() }
                    ?: getString(R.string.loading)
                // Pages are applied with the request's anchor offset, so the current page becomes
                // the one holding that text.
                applyPaginatedPages(result.pages, title, request.anchor)
                // Saves progress under the book id with chapterIndex.
                ReadingProgress.save(this@ReaderActivity, bookId, chapterIndex)
                // Redraws in the current mode's way: the flip view in simulate, the active view in
                // the paged modes.
                when {
                    pageTurnMode == PageTurnMode.SIMULATE -> {
                        prepareSimulatedPages()
                        binding.pageFlipView.invalidate()
                    }
                    slideViewsReady && (pageTurnMode == PageTurnMode.COVER || pageTurnMode == PageTurnMode.SMOOTH) -> {
                        showSlidePages(true)
                    }
                    else -> {
                        showStaticPage()
                    }
                }
                // Refreshes the chapter name and percent line after the page count changed.
                updateChapterInfo()
                updateReadingProgress()
                // Takes down a banner that no longer fits under the last line and refreshes the
                // chapter-end ad.
                onRepaginateApplied()
            } finally {
                // Always runs, even when the result was discarded or an error was thrown, so the
                // busy state cannot stick.
                isRepaginating = false
                repaginateJob = null
                // A request that arrived while this one ran is picked up on the next frame.
                if (pendingRepaginateRequest != null && !isFinishing && !isDestroyed) {
                    binding.pageContainer.post { drainPendingRepaginateRequest() }
                }
            }
        }
    }

    /**
     * Percent through the chapter by page, counting the current page as read: index 4 of 10 pages
     * gives 50.
     */
    fun readingPercent(): Int {
        if (pageTexts.isEmpty()) return 0
        // The 100f keeps fractions until toInt truncates: index 2 of 3 gives 100, index 0 of 3
        // gives 33.
        return ((currentPageIndex + 1) * 100f / pageTexts.size).toInt().coerceIn(0, 100)
    }

    fun rebuildPageTexts() {
        pageTexts = pages.map { it.text }
    }

    /**
     * Shows the current page with no animation by loading it into the back view and swapping which
     * view is visible.
     */
    fun showPageWithoutAnimation() {
        traceEvent("animateNone")
        cancelPageAnimation()
        val text = pageTextAt(currentPageIndex)
        // Text goes on the hidden view before the swap, so the screen never shows a half-updated
        // page.
        val targetView = backReaderView()
        val visibleView = frontReaderView()
        targetView.setPageText(text)
        targetView.visibility = View.VISIBLE
        visibleView.visibility = View.GONE
        // Sets the front flag from what is actually visible, with the prediction as the fallback.
        syncFrontViewFlag(predictedViewAFrontCurrent = targetView === readerViewA)
    }

    /**
     * Maps a battery level to an icon. BatteryLevels.bucket picks the bucket, and any bucket not
     * listed shows the full icon.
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
     * Updates isViewAFront from the visibility of the two views, falling back to the prediction
     * when both or neither are visible.
     */
    fun syncFrontViewFlag(predictedViewAFrontCurrent: Boolean) {
        // The actual visibility wins over the prediction when only one view is shown.
        if (::readerViewA.isInitialized && ::readerViewB.isInitialized) {
            // Checks readerViewA as the only visible view first, then readerViewB; either one
            // decides the flag on its own.
            if (readerViewA.visibility == View.VISIBLE && readerViewB.visibility != View.VISIBLE) {
                isViewAFront = true
                return
            }
            if (readerViewB.visibility == View.VISIBLE && readerViewA.visibility != View.VISIBLE) {
                isViewAFront = false
                return
            }
        }
        // Reached when both views are visible (mid-animation), neither is, or the views are not
        // set yet.
        isViewAFront = predictedViewAFrontCurrent
    }

    /**
     * Slides a view in from direction px to its resting place over 500 ms; the end action clears
     * chromeAnimating and passes autoPager on as afterSlideIn's finishPanel.
     */
    fun slideInVertically(view: View, direction: Float, autoPager: Boolean) {
        view.clearAnimation()
        view.visibility = View.VISIBLE
        // clearAnimation stops a view animation, and the start offset is then set directly, so the
        // slide always begins from a known place.
        view.translationY = direction
        view.animate()
            .translationY(0f)
            .setDuration(500L)
            .withEndAction { onSlideInFinished(autoPager) }
            .start()
    }

    /**
     * Draws page text into a canvas by reusing a ReaderView as the renderer; the view's own text
     * is changed as a side effect.
     */
    fun drawPageText(canvas: Canvas, text: String, view: ReaderView) {
        view.setPageText(text)
        view.draw(canvas)
    }

    /**
     * Height of the bottom banner for the current width, at a 375:70 ratio: 1080 px gives 1080 *
     * 70 / 375 = 201.
     */
    fun bottomBannerHeightPx(): Int {
        val bannerHeightPx = resources.getDimensionPixelSize(R.dimen.dp_70)
        // The ad root's width is used when laid out, then the page container's, then the screen
        // width.
        val adWidthPx = binding.readerBottomAdRoot.width.takeIf { it > 0 }
            ?: binding.pageContainer.width.takeIf { it > 0 }
            ?: resources.displayMetrics.widthPixels
        // The dp_70 fallback applies only when every width source is 0 or below.
        return scaleBannerHeight(adWidthPx, 375, 70, bannerHeightPx)
    }

    /**
     * Puts the current page text on both views, so whichever is shown next starts with the right
     * content.
     */
    fun refreshPageTexts() {
        val text = pageTextAt(currentPageIndex)
        val frontView = frontReaderView()
        val backView = backReaderView()
        frontView.setPageText(text)
        backView.setPageText(text)
    }

    private var readerAd: NovelReaderAdInfoBean.ReaderAdItem? = null

    private var pendingRelayout = false

    private var bottomAd2: NovelReaderAdInfoBean.ReaderAdItem? = null

    private var restoringPosition = false

    private val logTag: String = "ReaderActivity"

    private val keyPrefix: String = "reader_"

    /**
     * Makes sure paged pages exist before auto paging starts, and then calls onReady; this can
     * happen synchronously or after a background pagination.
     */
    fun ensureHorizontalPagesReadyForAutoPage(
        savedModeBeforeAuto: PageTurnMode,
        onReady: () -> Unit,
    ) {
        // Already in a paged mode with pages, so auto paging can start right away.
        if (savedModeBeforeAuto != PageTurnMode.VERTICAL && pageTexts.isNotEmpty()) {
            onReady()
            return
        }
        // Pagination needs a chapter and a laid-out pageLoader; otherwise the code below shows a
        // loading toast and onReady is never called.
        val chapter = currentChapter
        if (chapter != null && ::pageLoader.isInitialized) {
            // From vertical mode the scroll position is the anchor; otherwise the current page's
            // source offset is.
            val anchorSourceOffset = if (savedModeBeforeAuto == PageTurnMode.VERTICAL) {
                getPreferredPagePosition()
            } else {
                currentChapterIndex
            }
            // Cancels any earlier mode-switch pagination, so only the latest result is applied.
            paginateJob?.cancel()
            paginateJob = lifecycleScope.launch {
                // Marks pagination busy; the finally block below clears the flag even if the job
                // is cancelled.
                onPaginateStart()
                val pageData = try {
                    withContext(Dispatchers.Default) {
                        paginateChapterContentForTurnMode(savedModeBeforeAuto, chapter, anchorSourceOffset)
                    }
                } finally {
                    isRepaginating = false
                }
                if (isFinishing || isDestroyed) {
                    return@launch
                }
                // Applies pages anchored at the offset, so auto paging starts on the page the user
                // was reading.
                applyPages(
                    pageData.pages,
                    chapter.chapter_title?.takeIf { it.isNotBlank() } ?: getString(com.sylaza.caa65eb4ac.R.string.loading),
                    anchorSourceOffset,
                )
                // Saves the page mode that is current at this point.
                PreferenceStore.put(this@ReaderActivity, pageModeKey(), pageModeValue())
                onReady()
            }
            return
        }
        // Reached only without a chapter or splitter: the user sees a loading toast and auto
        // paging does not start.
        ToastUtil2.show(this, getString(com.sylaza.caa65eb4ac.R.string.loading))
    }

    /**
     * Picks the chapter to open when the intent named none: first the last-read chapter saved for
     * this book key, then the read-history entry for this comic.
     */
    fun loadLastReadChapter() {
        val comicId = comicId
        if (comicId <= 0) return
        // An explicit chapter from the intent is kept.
        if (chapterId <= 0 && currentChapterId.isBlank()) {
            val key = getLastReadChapterKey()
            // An empty saved value means nothing is stored locally for this book.
            val saved = PreferenceStore.getString(this, key, "")
            val trimmed = saved.trim()
            if (trimmed.isBlank()) {
                // 没有本地记录时回退到阅读历史中的章节
                val comic = TestApp.novelReadList.firstOrNull { it.comic_id == comicId }
                // The history's string id is preferred, then a positive numeric id.
                val firstChapterId = comic?.chapter_id_str?.trim().orEmpty().ifBlank {
                    comic?.chapter_id?.takeIf { it > 0 }?.toString().orEmpty()
                }
                if (firstChapterId.isBlank()) {
                    return
                }
                // Opening by string id: chapterId is zeroed, so the loaders use currentChapterId.
                chapterId = 0
                currentChapterId = firstChapterId
            } else {
                chapterId = 0
                currentChapterId = trimmed
            }
        }
    }

    /**
     * Posts a redraw of the current page to the next frame, after pending layout passes.
     */
    fun postViewportCheck() {
        binding.pageContainer.post {
            refreshViews()
        }
    }

    /**
     * Before paginating a chapter in a paged mode, waits for the page container's layout and syncs
     * its size into pageLoader, so pages are cut for the real height.
     */
    suspend fun ensureHorizontalViewportReadyBeforeChapterPaginate() {
        if (pageTurnMode == PageTurnMode.VERTICAL) return
        if (!::pageLoader.isInitialized || readerViewA == null || readerViewB == null) return
        // A held-back bottom-ad offset is applied first, because it changes the info bar margin
        // that the layout then settles.
        consumePendingBottomAdOffset()
        // Returns at once if the container is laid out with no layout pending; otherwise suspends
        // until the next layout.
        awaitLayout()
        // Pushes the settled size into the splitter; the changed flag is only logged here.
        val viewportChanged = syncViewport()
        val pc = binding.pageContainer
        debugLog(
            "chapter-load-viewport-ready",
            "changed=$viewportChanged,pc=${pc.width}x${pc.height},reader=${getActiveReaderView().width}x${getActiveReaderView().height},bottomAdVisible=${binding.readerBottomAdRoot.visibility == View.VISIBLE},bottomAdH=$adHeight",
        )
    }

    /**
     * Wires the vertical reader: taps toggle chrome, ad clicks go to AdClickHelper with locations
     * 13 and 14, and the chapter edges load the neighbouring chapter.
     */
    fun setupVerticalReaderListeners() {
        binding.verticalReaderView.setOnTapListener { tap ->
            onReaderTap(tap)
        }
        // Banner ad clicks report location 13 and full ad clicks 14, unless the ad carries its own
        // location.
        binding.verticalReaderView.setOnChapterBannerAdClickListener { ad ->
            AdClickHelper.handleAdClick(getAdItemText(ad, 13), ad, this, "")
        }
        binding.verticalReaderView.setOnChapterBannerAdFreeClickListener {
            onAdFreeClick()
        }
        binding.verticalReaderView.setOnChapterFullAdClickListener { ad ->
            AdClickHelper.handleAdClick(getAdItemText(ad, 14), ad, this, "")
        }
        binding.verticalReaderView.setOnChapterFullAdFreeClickListener {
            onAdFreeClick()
        }
        // Closing the inline full ad moves to the next chapter, with the same guards as reaching
        // the chapter end.
        binding.verticalReaderView.setOnChapterFullAdCloseListener {
            if (pageTurnMode != PageTurnMode.VERTICAL) return@setOnChapterFullAdCloseListener
            // While a chapter load is running, another edge event must not start a second load.
            if (isLoadingNextChapter || isLoadingPrevChapter || isReloadingChapter) return@setOnChapterFullAdCloseListener
            val now = SystemClock.elapsedRealtime()
            // Edge events within 700 ms of the last one are dropped; all three edge listeners
            // share lastReadTime.
            if (now - lastReadTime < 700L) return@setOnChapterFullAdCloseListener
            lastReadTime = now
            // Stops the fling first, so it does not keep scrolling the old chapter once the new
            // text is bound.
            binding.verticalReaderView.stopScroll()
            goToNextChapter()
        }
        // Reaching the chapter's end by scrolling loads the next chapter through advanceChapter
        // with READER_EDGE.
        binding.verticalReaderView.setOnReachChapterEndListener {
            if (pageTurnMode != PageTurnMode.VERTICAL) return@setOnReachChapterEndListener
            if (isLoadingNextChapter || isLoadingPrevChapter || isReloadingChapter) return@setOnReachChapterEndListener
            val now = SystemClock.elapsedRealtime()
            if (now - lastReadTime < 700L) return@setOnReachChapterEndListener
            lastReadTime = now
            binding.verticalReaderView.stopScroll()
            goToNextChapter()
        }
        // Reaching the top loads the previous chapter, which then opens at its end.
        binding.verticalReaderView.setOnReachChapterStartListener {
            if (pageTurnMode != PageTurnMode.VERTICAL) return@setOnReachChapterStartListener
            if (isLoadingNextChapter || isLoadingPrevChapter || isReloadingChapter) return@setOnReachChapterStartListener
            // While the first visible line lies past the chapter start, this does not go to the
            // previous chapter.
            if ((getVerticalCharOffset() ?: 0) > 0) return@setOnReachChapterStartListener
            // Reached only at offset 0, so a bounce near the top of a partly scrolled chapter does
            // not switch chapters.
            val now = SystemClock.elapsedRealtime()
            if (now - lastReadTime < 700L) return@setOnReachChapterStartListener
            lastReadTime = now
            binding.verticalReaderView.stopScroll()
            // loadChapter reads openAtChapterEnd and scrolls the new chapter to its end.
            openAtChapterEnd = true
            goToPreviousChapter()
        }
        // Every scroll step and each return to idle records the current character offset, so
        // leaving vertical mode or saving progress has a fresh position.
        binding.verticalReaderView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                if (pageTurnMode != PageTurnMode.VERTICAL) return
                // Scroll tracking is skipped below API 23.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) return
                if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                    onVerticalScrollChanged()
                }
            }

            // onScrolled fires for each scroll step, so the offset is kept current during a fling
            // too.
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                if (pageTurnMode != PageTurnMode.VERTICAL) return
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) return
                onVerticalScrollChanged()
            }
        })
    }

    /**
     * Slides a bar to toTranslationY over 500 ms; the end action clears chromeAnimating and hides
     * the view.
     */
    fun animateBannerTranslation(
        view: View,
        toTranslationY: Float,
        isEnterAnimation: Boolean,
    ) {
        view.animate()
            .translationY(toTranslationY)
            .setDuration(500L)
            .withEndAction {
                onSlideOutEnd(view, isEnterAnimation)
            }
            .start()
    }

    /**
     * Returns the invite dialog, reusing a fragment still attached under its tag (for example
     * after recreation) so only one instance exists.
     */
    fun showInviteAdFreeDialog(): InviteAdFreeDialog {
        val existing = supportFragmentManager.findFragmentByTag("InviteAdFreeDialog") as? InviteAdFreeDialog
        // The callback is set again on every call, so a reused fragment talks to this activity.
        return (existing ?: InviteAdFreeDialog()).also { dialog ->
            dialog.setCallback(object : InviteAdFreeDialog.Callback {
                override fun onRetry() {
                    viewModel.refresh()
                }

                // Remembers whether auto paging was running, for the resume after inviting, and
                // stops the indicator sweep.
                override fun onInvite() {
                    resumeAfterInvite = autoPageWasRunning
                    onInviteStarted()
                }

                // A dismissal that left ad-free active does nothing; otherwise the resume is
                // dropped and any pending auto resume runs.
                override fun onDismissed(adFreeActive: Boolean) {
                    if (adFreeActive) return
                    resumeAfterInvite = false
                    onInviteDialogClosed()
                }
            })
            inviteAdFreeDialog = dialog
        }
    }

    /**
     * Restarts the indicator sweep down the reading area, one sweep per auto-page interval;
     * without force it restarts only when the interval changed.
     */
    fun updateAutoScrollIndicator(force: Boolean) {
        val indicator = binding.readerAutoScrollIndicator
        val indicatorVisible = indicator.visibility == View.VISIBLE
        // A hidden indicator is not animated.
        if (!indicatorVisible) return

        // A paused scroller keeps the indicator where it is.
        if (this::autoPageManager.isInitialized && autoPageManager.isPausedWhileRunning()) {
            return
        }

        // The interval comes from the speed in seconds, times 1000, with a 300 ms floor.
        val duration = getAutoPageIntervalMs()
        // autoScrollStartTime holds the last sweep duration; setAutoScrollIndicator writes -1
        // there, so the next call always restarts.
        if (!force && duration == autoScrollStartTime) {
            return
        }
        autoScrollStartTime = duration
        // The sweep starts at the container's top, clamped at 0.
        val containerTop = binding.pageContainer.top.toFloat()
        val startY = containerTop.coerceAtLeast(0f)
        // 预留一个箭头高度，避免往返动画把轴心画到阅读区域下沿之外。
        val endY = (binding.pageContainer.bottom.toFloat().coerceAtLeast(startY) - indicator.height).coerceAtLeast(startY)
        // Only one sweep animator runs; the old one is cancelled before the new one starts.
        autoScrollAnimator?.cancel()
        indicator.translationY = startY
        // The sweep repeats forever, restarting from the top, so each pass lasts one interval: a
        // speed of 5.0 gives a 5000 ms sweep.
        val animator = ObjectAnimator.ofFloat(indicator, "translationY", startY, endY).apply {
            this.duration = duration
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
        autoScrollAnimator = animator
        animator.start()
    }

    fun applyTextStyle() {
        // The style values come from fontSizePx and autoScrollSpeed. These fields hold the text
        // size in px and the line-spacing multiplier.
        binding.verticalReaderView.setTextSizePx(fontSizePx)
        binding.verticalReaderView.setLineSpacingMultiplier(autoScrollSpeed)
    }

    /**
     * Returns the source offset at the start of the current page, not its index.
     */
    fun getCurrentPageIndex(): Int {
        return getSourceOffsetAt(chapters, currentPageIndex)
    }

    /**
     * Restores the bottom ads cached for the chapter on screen; nothing changes when none are
     * cached.
     */
    fun restoreChapterState() {
        val chapterKey = buildChapterKey()
        if (chapterKey.isBlank()) return
        val state = adStates[chapterKey] ?: return
        bottomAd = state.bottomAd
        bottomAd2 = state.bottomAd2
    }

    //当前展示章节
    var currentChapter: ChapterTextBean? = null

    /**
     * Set when auto paging should resume once a chapter is ready; applyAutoPageNow consumes it.
     */
    var pendingAutoPage = false

    /**
     * Set when the user stopped auto paging; resetAdAndAutoPage does not restart it while this is
     * true.
     */
    var autoPageStopped = false

    /**
     * Keeps the vertical list hidden until restoreScrollOffset has scrolled it into place, so the
     * jump is not seen.
     */
    var isVerticalPageHidden = false

    /**
     * The last vertical offset recorded by the scroll listener; restoreVerticalOffset scrolls back
     * to it.
     */
    var pendingVerticalOffset: Int? = null

    var lastActionTime = 0L

    var lastClickTime = 0L

    lateinit var readerViewA: ReaderView

    // 自动翻页
    lateinit var autoPageManager: AutoScroller

    lateinit var readerViewB: ReaderView

    /**
     * Index of the page on screen, always used together with currentChapterIndex, which holds that
     * page's start offset in the chapter source.
     */
    private var currentPageIndex = 0

    // ========== UI 状态 ==========
    var currentChapterIndex = 0

    var controlsVisible = false

    /**
     * True while a toolbar slides; setChromeVisible ignores calls until the end actions clear it.
     */
    var chromeAnimating = false

    /**
     * True during a cover or smooth turn; taps are intercepted and new turns refused.
     */
    var animating = false

    /**
     * Screen width in px from the system display metrics; the cover and smooth turns slide by this
     * amount.
     */
    var screenWidth = 0f

    var repaginating = false

    var lastTimeStamp = 0L

    var pendingRunnable: Runnable? = null

    var durationReported = false

    var settingPanel: ReaderSettingPanel? = null

    // ========== 章节末页广告 ==========
    private var chapterEndAdVisible = false

    /**
     * Mode of the chapter-end ad for checks such as checkChapterEndAd; the display code records
     * its mode in autoPageMode.
     */
    private var chapterEndAdMode: ChapterEndAdView.ChapterEndAdMode? = null

    /**
     * Set when auto paging was paused for a turn; resumeAutoPageAfterTurn clears it once it
     * resumes.
     */
    var autoPageResumePending = false

    var autoPagePaused = false

    val lazyDelegate: Lazy<*> = lazy { readerViewModel }

    /**
     * The current chapter's pages in order. pages, pageSlices and pageTexts all read this list.
     */
    var chapters: List<PageSlice> = emptyList()

    val marginPx: Int = VIEWPORT_MARGIN

    val fontSize: Float = DEFAULT_FONT_SIZE

    /**
     * Another name for chapterIdStr.
     */
    var currentChapterId: String
        get() = chapterIdStr
        set(value) { chapterIdStr = value }

    /**
     * Current page turn mode. initView loads it from pref_page_turn_mode; setPageTurnMode changes
     * and saves it, while applyPageTurnMode changes it without saving.
     */
    private var pageTurnMode: PageTurnMode = PageTurnMode.COVER

    /**
     * Retry budget for restoreScrollOffset: up to 3 more attempts after the first when the list's
     * first row is not laid out.
     */
    val verticalTargetIndex: Int = 3

    /**
     * True while readerViewA is the visible page view; every turn swaps it.
     */
    var readerViewAActive = false

    /**
     * Records the first visible line's offset while in vertical mode; a null offset, before
     * layout, keeps the previous value.
     */
    fun rememberVerticalOffset() {
        if (pageTurnMode != PageTurnMode.VERTICAL) return
        val offset = verticalCharOffset
        if (offset != null) {
            pendingVerticalOffset = offset
        }
    }

    /**
     * Converts a saved reading percent into a page index, rounding up to a page number.
     */
    fun pageIndexForPercent(pageCount: Int, percent: Int): Int {
        // Empty chapters, and percents at or below 0, go to the first page.
        if (pageCount <= 0) return 0
        if (percent <= 0) return 0
        // 100 and above go to the last page.
        if (percent >= 100) return pageCount - 1
        // Round the percentage up to a page number, then convert it to an index
        return (((percent * pageCount + 99) / 100).coerceAtLeast(1) - 1).coerceIn(0, pageCount - 1)
    }

    /**
     * Restores the vertical list to a character offset after switching to vertical mode, or
     * reveals it at once when there is nothing to restore.
     */
    fun showVerticalPage(targetOffset: Int) {
        // Outside vertical mode only the hidden flag is cleared.
        if (pageTurnMode != PageTurnMode.VERTICAL) {
            isVerticalPageHidden = false
            return
        }
        val chapter = currentChapter
        if (chapter == null) {
            showVerticalView()
            return
        }
        // The text is the same source text that pagination uses, so offsets from the paged modes
        // carry over.
        val text = chapterTextOf(chapter)
        if (text.isEmpty()) {
            showVerticalView()
            return
        }
        // Posts the scroll with the offset clamped to the text, and verticalTargetIndex as the
        // retry budget.
        postVerticalContent(text, targetOffset.coerceIn(0, text.length), verticalTargetIndex)
    }

    /**
     * Turns auto paging on or off from the settings panel.
     */
    fun toggleAutoPage() {
        // When running, stop returns the mode that was active before auto paging, which is
        // restored and highlighted in the panel.
        if (autoPageManager.isRunning()) {
            val mode = autoPageManager.stop()
            autoPageResumePending = false
            autoPagePaused = false
            applyPageTurnMode(mode)
            settingPanel?.highlightMode(mode)
            bindAutoPageSettings()
            return
        }
        // Clears any leftover resume state before starting again.
        autoPageResumePending = false
        autoPagePaused = false
        // The mode in use now is passed to start, so stop can give it back later.
        val savedModeBeforeAuto = pageTurnMode
        // Pages are built first when needed; onReady can run after an async pagination.
        ensureHorizontalPagesReadyForAutoPage(savedModeBeforeAuto) onReady@{
            // Checks again, because another toggle may have started auto paging during that
            // pagination.
            if (autoPageManager.isRunning()) return@onReady
            autoPageManager.start(savedModeBeforeAuto)
            // Auto paging always turns with the cover mode, whatever mode was saved.
            val mode = PageTurnMode.COVER
            applyPageTurnMode(mode)
            settingPanel?.highlightMode(mode)
            // The chrome is hidden, or else an open settings panel, so auto paging starts on a
            // clean page.
            if (controlsVisible && !isTitleAnimating()) {
                setChromeVisible(false)
            } else if (binding.btView.root.visibility == View.VISIBLE) {
                hideBottomView()
            }
            bindAutoPageSettings()
        }
    }

    /**
     * Smooth turn: both views slide together by one screen width over 300 ms, and the roles swap
     * when the outgoing slide ends.
     */
    fun animatePageTurn2(forward: Boolean) {
        logPageDebug("animateSmooth", "forward=$forward")
        hideHintView()
        // The caller has already moved currentPageIndex, so this reads the new page's text.
        val newText = getChapterTitleAt(currentPageIndex)
        val currentView = activeReaderView
        val nextView = currentReaderView2
        nextView.text = newText
        nextView.visibility = View.VISIBLE
        // The incoming view starts one screen width away on the side the page enters from: on the
        // right for a forward turn.
        nextView.translationX = if (!forward) -screenWidth else screenWidth
        animating = true
        updateTouchInterceptor()
        // The outgoing view leaves to the left on a forward turn and to the right on a backward
        // one.
        val targetX = if (forward) -screenWidth else screenWidth
        // Guards against end callbacks that arrive twice.
        var finished = false
        currentView.animate().translationX(targetX).setDuration(300L).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (finished) return
                finished = true
                currentView.visibility = View.GONE
                currentView.translationX = 0f
                // The roles swap only after the outgoing slide ends, so the flag stays right
                // during the animation.
                readerViewAActive = !readerViewAActive
                animating = false
                updateTouchInterceptor()
            }
        }).start()
        // The incoming slide's listener is cleared, so only the outgoing slide runs the cleanup.
        nextView.animate().translationX(0f).setDuration(300L).setListener(null).start()
    }

    /**
     * Start offset of the page at a clamped index, never negative; 0 for no pages.
     */
    fun resolveOffsetAt(pages: List<PageSlice>, index: Int): Int {
        if (pages.isEmpty()) return 0
        return pages[index.coerceIn(0, pages.lastIndex)].startOffset.coerceAtLeast(0)
    }

    /**
     * Whether a chapter id may be loaded: it must be valid and differ from the chapter on screen.
     */
    fun canSwitchToChapter(chapterId: String): Boolean {
        if (!isValidChapterKey(chapterId)) return false
        val trimmedId = chapterId.trim()
        // A blank current id never counts as a match, so a chapter with no current id can be
        // loaded.
        if (trimmedId == currentChapterId.trim() && !currentChapterId.isBlank()) return false
        // Before the catalog loads, any valid id is allowed.
        val mulu = readerViewModel.bookMulu().value ?: return true
        val idList = (mulu.chapter_id_list ?: emptyList()).filterNotNull()
        // The id is looked up in the id list first, then in chapter_list.
        if (idList.any { it.trim() == trimmedId }) return true
        val chapterList = (mulu.chapter_list ?: emptyList()).filterNotNull()
        return chapterList.any { it.chapter_id?.trim() == trimmedId }
    }

    /**
     * Resumes auto paging after a page turn if it was paused for the turn, waiting while something
     * is busy.
     */
    fun resumeAutoPageAfterTurn() {
        if (!autoPageResumePending) return
        if (this::autoPageManager.isInitialized && autoPageManager.isRunning()) {
            // A running animation or ad load keeps it paused; a later call retries.
            if (isBusy()) {
                autoPagePaused = true
                return
            }
            // Open chrome is closed first; hiding it resumes the scroller, and this flag leaves a
            // later call to finish the job.
            if (controlsVisible) {
                autoPagePaused = true
                setChromeVisible(false)
                return
            }
            // All flags are cleared, then the scroller resumes and its next tick is scheduled, so
            // the interval starts from this turn.
            autoPagePaused = false
            autoPageResumePending = false
            autoPageManager.resume()
            autoPageManager.reschedule()
            showAutoScrollIndicator()
            updateAutoScrollIndicator(true)
            return
        }
        // The scroller is no longer running, so the pending state is cleared and nothing resumes.
        autoPageResumePending = false
        autoPagePaused = false
    }

    /**
     * Shows or hides the toolbars with a 500 ms slide; pausing and resuming auto paging goes with
     * them.
     */
    fun setChromeVisible(visible: Boolean) {
        // Ignored while a slide runs, when the state would not change, or during a page turn.
        if (!chromeAnimating && controlsVisible != visible && !isPageAnimating()) {
            chromeAnimating = true
            controlsVisible = visible
            updateTouchInterceptor()
            updateTouchEnabled()
            updateBookmarkCorner()
            // Showing pauses auto paging and its indicator, so no page turns under the menu.
            if (visible) {
                // Before initAutoPager runs there is no scroller to pause.
                if (this::autoPageManager.isInitialized) {
                    autoPageManager.pause()
                    cancelAutoScrollIndicator()
                }
                setImmersiveMode()
                animateIn(binding.titleBar, -binding.titleBar.height.toFloat())
                animateIn(binding.bottomBar, binding.bottomBar.height.toFloat(), true)
            } else {
                // Hiding also closes the settings panel and the divider.
                hideSettingPanel()
                setReaderDividerVisible(false)
                animateBannerTranslation(binding.titleBar, -binding.titleBar.height.toFloat(), false)
                animateBannerTranslation(binding.bottomBar, binding.bottomBar.height.toFloat(), true)
                // Hiding resumes auto paging, and the indicator is shown again if it had been
                // paused.
                if (this::autoPageManager.isInitialized) {
                    val wasPaused = autoPageManager.isPausedWhileRunning()
                    autoPageManager.resume()
                    if (wasPaused) {
                        showAutoScrollIndicator()
                    }
                }
            }
        }
    }

    /**
     * Applies a new text size to the splitter and all three reader views, then repaginates in
     * paged modes.
     */
    fun setTextSize(sizePx: Int) {
        // Before a chapter or the splitter exists there is nothing to re-lay out; initView's
        // posted style applies the size later.
        if (currentChapter == null || !this::pageLoader.isInitialized) return
        val textSize = sizePx.toFloat()
        pageLoader.setFontSize(textSize)
        readerViewA.setTextSizePx(textSize)
        readerViewB.setTextSizePx(textSize)
        binding.verticalReaderView.setTextSizePx(textSize)
        // Vertical mode re-binds the chapter text, which lays it out again.
        if (pageTurnMode == PageTurnMode.VERTICAL) {
            val chapter = currentChapter
            if (chapter != null) {
                updateVerticalAds(chapter)
            }
            return
        }
        // Repaginates anchored at the current page's start offset, so the same text stays on
        // screen.
        requestRepaginate("font-size", currentChapterIndex, false, false, false)
    }

    /**
     * Auto-page delay in ms from the speed in seconds, at least 300: a speed of 0.2 gives 300 and
     * 22 gives 22 000.
     */
    fun autoPageDelayMs(): Long {
        return (autoPageManager.getSpeed() * 1000f).toLong().coerceAtLeast(300L)
    }

    /**
     * True only while a full-page chapter-end ad is shown.
     */
    fun isChapterEndAdActive(): Boolean {
        return chapterEndAdVisible && chapterEndAdMode == ChapterEndAdView.ChapterEndAdMode.FULL_PAGE
    }

    /**
     * Resumes auto paging if it was marked pending and the scroller still runs; otherwise it
     * clears the pending and stopped flags.
     */
    fun applyAutoPageNow() {
        if (!pendingAutoPage) return
        if (isFinishing || isDestroyed) return
        if (this::autoPageManager.isInitialized && autoPageManager.isRunning()) {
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

    /**
     * Posts the vertical scroll restore, so it runs after the list lays out the new content.
     */
    fun postVerticalContent(text: String, offset: Int, target: Int) {
        binding.verticalReaderView.post {
            restoreScrollOffset(target, text, offset)
        }
    }

    /**
     * Line-spacing counterpart of setTextSize: updates the splitter and the views, re-binds the
     * chapter in vertical mode and repaginates otherwise.
     */
    fun setLineSpacing(spacing: Float) {
        if (currentChapter == null || !this::pageLoader.isInitialized) return
        pageLoader.setLineSpacing(spacing)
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

    /**
     * Delegates to PageMath to find the chapter's position in the catalog.
     */
    fun resolveChapterIndex(mulu: BookMuluBean, episode: Int, id: String): Int? {
        return PageMath.resolveChapterIndex(mulu, episode, id)
    }

    // Returns true when called again within 150 ms of the last accepted click
    fun isClickThrottled(): Boolean {
        // Records only accepted clicks, so a rapid series accepts one click every 150 ms.
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 150L) return true
        lastClickTime = now
        return false
    }

    /**
     * Shows the indicator and restarts its sweep, but only while auto paging runs unpaused.
     */
    fun showAutoScrollIndicator() {
        if (!this::autoPageManager.isInitialized) return
        if (autoPageManager.isRunning() && !autoPageManager.isPausedWhileRunning()) {
            binding.readerAutoScrollIndicator.visibility = View.VISIBLE
            updateAutoScrollIndicator(true)
        }
    }

    /**
     * Installs new pages and positions on them. An offset wins over an index, and the first page
     * is used when both are null.
     */
    fun applyPageSlices(
        slices: List<PageSlice>,
        text: String,
        targetOffset: Int?,
        targetIndex: Int?,
    ) {
        // Logs the state before the change, for comparison with the after log.
        logPageDebug("applyPageSlices-before", "newSlices=${slices.size},targetOff=$targetOffset,targetIdx=$targetIndex")
        // Fall back to a single slice holding the whole text when pagination produced nothing
        chapters = if (slices.isEmpty()) listOf(createSlice(text)) else slices
        // Keeps the page texts in step with the pages; the pageTexts setter ignores the value, so
        // the texts already follow chapters.
        syncPageTitles()
        // A target offset picks the page that holds it, a target index is clamped, and otherwise
        // the first page is shown.
        when {
            targetOffset != null -> updatePositionByOffset(targetOffset)
            targetIndex != null -> updatePositionByIndex(targetIndex)
            else -> updatePositionByIndex(0)
        }
        // The fill ratios of the first and current pages are only logged, and only once the
        // splitter exists.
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

    /**
     * Formats a snapshot as WxH for logs, or "null".
     */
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

    /**
     * Reveals the vertical list after a restore; a list that is not hidden is left alone.
     */
    fun showVerticalView() {
        if (!isVerticalPageHidden) return
        isVerticalPageHidden = false
        if (pageTurnMode == PageTurnMode.VERTICAL) {
            binding.verticalReaderView.visibility = View.VISIBLE
        }
    }

    /**
     * Moves to a page inside the chapter, repairing an under-filled target page first when
     * possible, and then runs the shared after-turn steps.
     */
    fun turnTo(index: Int, forward: Boolean, onAfterTurn: () -> Unit) {
        // No pages means no turn.
        if (chapters.isEmpty()) return
        val targetIndex = index.coerceIn(0, chapters.lastIndex)
        // The target's start offset becomes the new position; when the index has no slice, the
        // current offset is kept.
        val targetSourceOffset = chapters.getOrNull(targetIndex)?.startOffset?.coerceAtLeast(0) ?: currentChapterIndex
        val chapter = currentChapter
        // Records the offset, saves progress under bookKey, resumes auto paging, and then runs the
        // caller's own steps.
        val afterTurn: () -> Unit = {
            setSourceOffset(targetSourceOffset)
            PreferenceStore.saveProgress(this, bookKey, readPosition)
            continueAfterTurn(forward)
            onAfterTurn()
        }
        // With a chapter and a splitter the turn goes through the repair and the animation.
        if (chapter != null && this::pageLoader.isInitialized) {
            prepareChapter(chapter, targetIndex, targetSourceOffset, afterTurn)
            return
        }
        // Without them the position updates with no animation.
        afterTurn()
    }

    // The reader view currently on screen; the two views swap roles after each slide
    @get:JvmName("activeReaderViewValue")
    val activeReaderView: ReaderView
        get() = if (readerViewAActive) readerViewA else readerViewB

    /**
     * True during a cover or smooth turn and during a simulate flip.
     */
    fun isPageAnimating(): Boolean = animating || isSimulateFlipping()

    /**
     * Saves the auto-page speed to reader_prefs; initAutoPager reads it back, defaulting to 22.
     */
    fun saveAutoPageInterval() {
        val editor = getSharedPreferences("reader_prefs", MODE_PRIVATE).edit()
        editor.putFloat("pref_auto_page_interval", autoPageManager.getSpeed()).apply()
    }

    private var useReaderViewB = false

    var isLoadingAd = false

    private val isChromeAnimating: Boolean get() = chromeAnimating

    private var isAutoScrolling = false

    private var anchorPageIndex: Int? = null

    private var pendingRepaginateRunnable: Runnable? = null

    /**
     * Rebinds the auto-page part of the settings panel: layout, speed label, seek bar and buttons.
     * It is called again on every speed or mode change.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindAutoPageSettings() {
        binding.btView.apply {
            // The timing controls show only while auto paging runs, and the button moves up (14 dp
            // instead of 30 dp) to make room for them.
            val autoPageShow = autoPageManager.isRunning()
            val paramsAutoPage: LinearLayout.LayoutParams =
                btnAutoPage.layoutParams as LinearLayout.LayoutParams
            // The layout params are written back only on a change, so an unchanged bind does not
            // request a layout.
            val autoPageTopMargin =
                resources.getDimensionPixelSize(
                    if (autoPageShow) R.dimen.dp_14 else R.dimen.dp_30
                )
            if (paramsAutoPage.topMargin != autoPageTopMargin) {
                paramsAutoPage.topMargin = autoPageTopMargin
                btnAutoPage.layoutParams = paramsAutoPage
            }
            // The interval label uses one decimal, for example 5.0.
            autoPageTimeContainer.visibility = if (autoPageShow) View.VISIBLE else View.GONE
            if (autoPageShow) {
                tvAutoPageTime.text = getString(
                    R.string.reader_auto_page_time, String.format("%.1f", autoPageManager.getSpeed())
                )
                val context = this@ReaderActivity
                // The seek bar runs 0..196; AutoScroller maps these steps to and from speeds.
                seekbarAutoPageTime.max = 196
                seekbarAutoPageTime.progress = autoPageManager.getSpeedIndex()

                // Setting a new listener replaces the previous one, so repeated binds do not stack
                // listeners.
                seekbarAutoPageTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // Only user drags change the speed; the programmatic progress set above
                        // does not trigger it.
                        if (fromUser) {
                            autoPageManager.setSpeedIndex(progress)
                            refreshAutoPageTime(context)
                            tvAutoPageTime.text = getString(
                                R.string.reader_auto_page_time, String.format("%.1f", autoPageManager.getSpeed())
                            )
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

                    @SensorsDataInstrumented
                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
                    }
                })

                // A tap changes the speed by one step through the click listener.
                btnAutoTimeDecrease.setOnClickListener {
                    onSpeedDownClick(it)
                }
                // The touch listener adds repeats while the button is held and returns false, so
                // the click still fires.
                btnAutoTimeDecrease.setOnTouchListener { view, event ->
                    onLeftTouch(view, event)
                }
                btnAutoTimeIncrease.setOnClickListener {
                    onSpeedUpClick(it)
                }
                btnAutoTimeIncrease.setOnTouchListener { view, event ->
                    onRightTouch(view, event)
                }
                // The indicator keeps sweeping while running and is stopped while paused.
                if (!autoPageManager.isPausedWhileRunning()) {
                    updateAutoScrollIndicator(false)
                } else {
                    cancelAutoScrollIndicator()
                }
            }
        }
    }

    /**
     * Sets the immersive system UI flags before the layout is inflated.
     */
    override fun beforeSetContentView() {
        setImmersiveUi()
    }

    /**
     * Sets the visibility of every page surface for the current mode.
     */
    fun updatePageVisibility() {
        val isVertical = pageTurnMode == PageTurnMode.VERTICAL
        val isSimulate = pageTurnMode == PageTurnMode.SIMULATE
        // The cover bitmap overlay is hidden whenever the visibility is reset.
        binding.animImageView.visibility = View.GONE
        binding.pageFlipView.visibility = if (isSimulate) View.VISIBLE else View.GONE
        // The vertical list stays INVISIBLE rather than GONE while a restore is pending, so it
        // keeps its layout.
        binding.verticalReaderView.visibility = when {
            !isVertical -> View.GONE
            isVerticalPageHidden -> View.INVISIBLE
            else -> View.VISIBLE
        }
        // Vertical mode applies the text style, hides both page views and re-binds the chapter.
        if (isVertical) {
            applyTextStyle()
            binding.readerViewA.visibility = View.GONE
            binding.readerViewB.visibility = View.GONE
            val chapter = currentChapter
            if (chapter != null) {
                updateVerticalAds(chapter)
            }
        } else {
            // Both page views get the current page text before their visibility changes.
            refreshBothViews()
            // In simulate mode both reader views stay INVISIBLE rather than GONE, so they keep
            // their measured size while the flip view draws over them; otherwise only view A is
            // shown, and made the active reader that a page turn draws (B may never have been laid
            // out, as in a reader opened in vertical mode).
            binding.readerViewA.visibility = if (isSimulate) View.INVISIBLE else View.VISIBLE
            // In the paged modes other than simulate only view A shows, and it becomes the active
            // view.
            binding.readerViewB.visibility = if (isSimulate) View.INVISIBLE else View.GONE
            if (!isSimulate) setActiveReader(true)
        }
        // The flip view redraws for the current pages.
        binding.pageFlipView.invalidate()
        updateTouchEnabled()
        updateBookmarkCorner()
    }

    /**
     * 获取当前显示的ReaderView
     */
    fun getCurrentReaderView(): ReaderView {
        // Reads useReaderViewB, which no shown code changes, so this returns readerViewA.
        return if (useReaderViewB) readerViewB else readerViewA
    }

    /**
     * Busy during page animations, chrome slides and ad loads; turns and chapter-end ads wait on
     * this.
     */
    fun isBusy(): Boolean = isPageAnimating() || isChromeAnimating || isLoadingAd

    /**
     * Cancels a pending bottom hide when the chapter-end ad changes.
     */
    fun onPageModeChanged(mode: ChapterEndAdView.ChapterEndAdMode) {
        cancelHideUi()
        val fullPageMode = ChapterEndAdView.ChapterEndAdMode.FULL_PAGE
    }

    /**
     * Stores a chapter's ad info and applies it only if that chapter is still on screen.
     */
    fun onChapterLoaded(result: ReaderBookViewModel.AdInfoPair) {
        var key = result.chapterKey
        // An empty key from the result falls back to the current chapter's key.
        if (key.isBlank()) {
            key = pageKey()
        }
        // Only ads that have an image URL are kept.
        val adState = pickChapterAds(result.data)
        // Results are cached per chapter, even for one the user has left.
        if (!key.isBlank()) adStates[key] = adState
        val currentKey = pageKey()
        // Ads of another chapter are cached but not shown.
        if (!key.isBlank() && currentKey != key) return
        bindBottomAds(result.data, adState)
        // Vertical mode re-binds the chapter so the inline ads appear.
        if (pageTurnMode == PageTurnMode.VERTICAL) {
            val chapter = currentChapter
            if (chapter != null) {
                updateVerticalAds(chapter)
            }
            return
        }
        // Paged modes redraw now, or later if a turn is animating.
        refreshPendingRepaint()
    }

    /**
     * The single view model of this activity; readerViewModel and viewModel name the same
     * instance.
     */
    fun getReaderViewModel(): ReaderBookViewModel {
        return viewModel
    }

    @get:JvmName("readerViewModelValue")
    private val readerViewModel: ReaderBookViewModel
        get() = viewModel

    // 仿真翻页模式下是否正在翻页
    fun isSimulateFlipping(): Boolean {
        // True only in simulate mode while the flip view is dragging or animating.
        return pageTurnMode == PageTurnMode.SIMULATE && binding.pageFlipView.isFlipping()
    }

    /**
     * Posts the viewport consistency check in paged modes once pages exist.
     */
    fun scheduleLayout() {
        if (pageTurnMode == PageTurnMode.VERTICAL) return
        if (!::pageLoader.isInitialized || chapters.isEmpty()) return
        binding.pageContainer.post {
            logChapterLoadConsistency()
        }
    }

    /**
     * Lifts the info bar above the bottom ad and keeps the page container's margin at 0; when the
     * info bar moved, pagination is checked again.
     */
    fun applyBottomOffset(hasAd: Boolean) {
        logPageDebug("applyBottomOffset", "hasAd=$hasAd,adH=$adHeight")
        // With an ad the margin equals the ad height; without one it is 0.
        val bottomMargin = if (hasAd) adHeight else 0
        val infoBarParams = binding.readerInfoBar.layoutParams as? RelativeLayout.LayoutParams
        var changed = false
        // The params are written back only on a real change, and that change is what sets changed.
        if (infoBarParams != null && infoBarParams.bottomMargin != bottomMargin) {
            infoBarParams.bottomMargin = bottomMargin
            binding.readerInfoBar.layoutParams = infoBarParams
            changed = true
        }
        // The page container's bottom margin is forced back to 0.
        val containerParams = binding.pageContainer.layoutParams as? RelativeLayout.LayoutParams
        if (containerParams != null && containerParams.bottomMargin != 0) {
            containerParams.bottomMargin = 0
            binding.pageContainer.layoutParams = containerParams
        }
        // Only a real change restarts the indicator and schedules the check.
        if (changed) {
            checkAutoScrollIndicator()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 重新分页前记住当前页位置
                if (pageTurnMode != PageTurnMode.VERTICAL && pageTexts.isNotEmpty() && anchorPageIndex == null) {
                    // The reading position is remembered once, before the layout change can
                    // repaginate; a value already stored is kept.
                    anchorPageIndex = getPreferredPagePosition()
                }
                // Posts the viewport check, which repaginates if the splitter's size changed.
                notifyLayoutChanged(true)
            }
        }
    }

    /**
     * Loads a chapter by string id.
     */
    fun loadChapter(chapterId: String) {
        val id = chapterId.trim()
        // An invalid id (blank or "0") shows the failure toast and loads nothing.
        if (!isValidChapter(id)) {
            ToastUtil2.show(this, "章节加载失败，请重试")
            return
        }
        // The flag lets the data observer clear it when a null result comes back.
        isLoadingChapter = true
        // Records the request, so the observer accepts the chapter that comes back.
        setBookSource(id, 0)
        getReaderViewModel().requestChapter(this, comicId, id)
    }

    /**
     * An ad without an image URL is not shown anywhere.
     */
    fun hasPlayAdUrl(ad: NovelReaderAdInfoBean.ReaderAdItem): Boolean {
        return !ad.playAdUrl.isNullOrBlank()
    }

    /**
     * Clears the title bar's padding.
     */
    fun resetTitleBarPadding() {
        binding.titleBar.setPadding(0, 0, 0, 0)
        binding.bottomBar.setPadding(
            binding.bottomBar.paddingLeft, binding.bottomBar.paddingTop,
            binding.bottomBar.paddingRight, binding.bottomBar.paddingBottom
        )
    }

    /**
     * 重新加载当前章节
     */
    fun reloadChapter() {
        // Reloads the chapter by its number. With number 0 there is no chapter to load, so the
        // book end is shown.
        if (chapterIndex == 0) {
            showReaderEnd(bookName ?: "")
            return
        }
        // Marks a load, so a null result shows the failure toast.
        isLoadingChapter = true
        setBookSource("", chapterIndex)
        getReaderViewModel().requestChapterAt(this, comicId, chapterIndex)
    }

    /**
     * Book key from the intent, empty when missing; it goes into the last-chapter and progress
     * keys.
     */
    val bookKey by lazy { intent?.getStringExtra(BOOK_KEY_EXTRA).orEmpty() }

    // Completed once the page loader has been created.
    val pageLoaderReady = CompletableDeferred<Unit>()

    var pendingLoad = false

    /**
     * Records whether auto paging ran when a full-page ad appeared; handleAutoPageFlip also writes
     * it.
     */
    var autoPageRunning = false

    var chapterRendered = false

    var bottomAdShown = false

    /**
     * Set when a full-page chapter-end ad has been shown; each chapter load clears it, so the ad
     * appears at most once per chapter.
     */
    var chapterStartShown = false

    /**
     * Set when the chapter-end banner has been shown, so it is not repeated for the chapter.
     */
    var bannerAdShown = false

    /**
     * When true, loadChapter hides the info bar.
     */
    var menuHidden = false

    val mComicId: Int get() = comicId

    val offsetKeyPrefix: String = "reader_offset_"

    val pageKeyPrefix: String = "reader_page_"

    val pageMarginRatio: Float = CONTENT_FONT_SIZE

    var autoScrollTick = 0

    /**
     * Line-spacing multiplier for the vertical reader.
     */
    var autoScrollSpeed = 0f

    /**
     * Runs the hold-to-repeat speed changes every 333 ms.
     */
    val delayHandler = android.os.Handler(Looper.getMainLooper())

    var autoScrollAnimator: ObjectAnimator? = null

    /**
     * Duration of the last indicator sweep; -1 forces the next update to restart.
     */
    var autoScrollStartTime: Long = 0L

    /**
     * The hold-to-repeat task, removed on release and in onDestroy.
     */
    var autoPageRunnable: Runnable? = null

    /**
     * Shows a loaded chapter: posts history events, resets per-chapter ad state, then lays it out
     * in the current mode and restores or sets the position.
     */
    fun loadChapter(chapter: ChapterTextBean, withAnimation: Boolean, forward: Boolean) {
        // Builds a history entry from the chapter, for other screens to update their read lists.
        val bean = ComicReadBean.Item0().apply {
            comic_id = mComicId
            chapter_id = chapter.chapter_id
            chapter_id_str = chapter.chapter_id_str
            chapter_title = chapter.chapter_title
            name = bookName
            vertical_cover = chapter.cover
        }
        // Type 1 marks a read event for the history lists.
        EventBus.getDefault().post(ComicReadEvent().apply {
            this.item = bean
            this.type = 1
        })
        // Type 2 reports the chapter, by its string id, else a positive number, else empty.
        MangaUpStateEvent().apply {
            type = 2
            id = mComicId
            val idStr = chapter.chapter_id_str.orEmpty()
            val idInt = chapter.chapter_id ?: 0
            this.chapterId = if (idStr.isNotBlank()) idStr else if (idInt > 0) idInt.toString() else ""
            EventBus.getDefault().post(this)
        }
        // Shows the chapter title on both page views until the pages are ready.
        setPageText(chapter.chapter_title.orEmpty())
        // Clears the per-chapter ad flags, so the new chapter can show its own ads.
        chapterStartShown = false
        bannerAdShown = false
        // The chapter-end ad info is fetched after the next cover animation ends.
        pendingChapterEndLoad = true
        setMenuVisible(!menuHidden)
        hideReaderEnd()
        // The layout runs in a coroutine, so it can wait for layout and paginate off the main
        // thread.
        lifecycleScope.launch {
            if (pageTurnMode == PageTurnMode.VERTICAL) {
                val toEnd = openAtChapterEnd
                // The saved offset is restored only on the first load and only when not opening at
                // the chapter end.
                val restore = needRestoreProgress && !toEnd
                val content = buildChapterContent(chapter)
                val savedOffset = if (restore) {
                    SpUtils.getInt(this@ReaderActivity, offsetProgressKey, -1)
                } else {
                    -1
                }
                // Clearing the flag makes later chapter loads start at their top.
                if (needRestoreProgress) {
                    needRestoreProgress = false
                }
                // Binds the whole chapter text to the vertical list.
                bindVerticalChapter(chapter)
                // Posted so the list has laid out the new text before scrolling.
                binding.verticalReaderView.post {
                    binding.verticalReaderView.stopScroll()
                    // Opening at the end scrolls to the bottom and records the text length as the
                    // offset.
                    if (toEnd) {
                        verticalCharOffset = content.length
                        binding.verticalReaderView.scrollToEnd()
                    } else if (savedOffset >= 0) {
                        // A saved offset is clamped to the text before scrolling.
                        val offset = savedOffset.coerceIn(0, content.length)
                        verticalCharOffset = offset
                        scrollVerticalToOffset(offset)
                    } else {
                        verticalCharOffset = 0
                        binding.verticalReaderView.scrollToStart()
                    }
                }
                // Vertical mode finishes here: the loading flag clears, the progress and banner
                // update, and neighbours are prefetched.
                chapterLoading = false
                updateChapterProgress()
                updateChapterEndBanner()
                preloadNeighborChapters()
                return@launch
            }
            // Waits for the page container's layout.
            awaitLayout()
            // Then waits for the splitter, which onReaderLayoutReady creates; a cancelled wait
            // ends the load quietly.
            if (!::pageLoader.isInitialized) {
                try {
                    layoutReady.await()
                } catch (e: CancellationException) {
                    return@launch
                }
            }
            // All restore values are read before the flag is cleared below.
            val restore = needRestoreProgress
            // The intent's percent is used only on the first load.
            val percent = if (restore) savedProgressPercent else -1
            // The saved offset and saved page index are ignored when opening at the chapter end.
            val savedOffset = if (restore && !openAtChapterEnd) {
                SpUtils.getInt(this@ReaderActivity, offsetProgressKey, -1)
            } else {
                -1
            }
            val savedPage = if (restore && !openAtChapterEnd) {
                SpUtils.getInt(this@ReaderActivity, pageProgressKey, -1)
            } else {
                -1
            }
            if (needRestoreProgress) {
                needRestoreProgress = false
            }
            // Without a saved offset the chapter is split plainly.
            if (savedOffset < 0) {
                val pages = withContext(Dispatchers.Default) {
                    pageLoader.paginate(chapter)
                }
                // A missing page list retries the whole load on the next frame, if the screen is
                // still alive.
                if (pages == null) {
                    LogUtils.i(
                        "READER_BLANK_DIAG",
                        "pageLoader not ready when paginate, retry next frame",
                    )
                    binding.pageContainer.post {
                        if (!isFinishing && !isDestroyed) {
                            loadChapter(chapter, withAnimation, forward)
                        }
                    }
                    return@launch
                }
                // Start from the saved percentage, the last page when opening backwards, or the first page.
                val startPage = if (savedPage == -1 && !openAtChapterEnd && percent in 1..99) {
                    // The saved percent is used only without a saved page, e.g. 35 % of 10 pages
                    // gives index 3.
                    pageIndexForPercent(pages.size, percent)
                } else if (openAtChapterEnd) {
                    pages.lastIndex.coerceAtLeast(0)
                } else {
                    0
                }
                val title = chapter.chapter_title?.takeIf { it.isNotBlank() } ?: getString(R.string.loading)
                // Pages are applied at the chosen index, which also sets the source offset.
                setPages(pages, title, pageIndex = startPage)
                // A saved page index then overrides the start page, clamped to the page count.
                if (savedPage != -1) {
                    jumpToPage(savedPage)
                }
            } else {
                // With a saved offset the chapter is split so that a page starts at that offset.
                val result = withContext(Dispatchers.Default) {
                    pageLoader.paginateAnchored(chapter, savedOffset)
                }
                // A missing result retries on the next frame, like the plain branch.
                if (result == null) {
                    LogUtils.i(
                        "READER_BLANK_DIAG",
                        "pageLoader not ready when paginate, retry next frame",
                    )
                    binding.pageContainer.post {
                        if (!isFinishing && !isDestroyed) {
                            loadChapter(chapter, withAnimation, forward)
                        }
                    }
                    return@launch
                }
                val pages = result.pages
                val title = chapter.chapter_title?.takeIf { it.isNotBlank() } ?: getString(R.string.loading)
                // Positions by the saved offset, so the page holding it is shown.
                setPages(pages, title, charOffset = savedOffset)
            }
            chapterLoading = false
            // Saves the page index under the page progress key right away.
            SpUtils.putInt(this@ReaderActivity, pageProgressKey, currentPageIndex)
            // Uploads read history for the new chapter.
            reportReadProgress()
            // Simulate mode redraws through the flip view and stops here.
            if (pageTurnMode == PageTurnMode.SIMULATE) {
                preparePageFlipBitmaps()
                binding.pageFlipView.invalidate()
                updatePageIndicator()
                updateChapterProgress()
                resetPageFlipState()
                updateChapterEndBanner()
                preloadNeighborChapters()
                return@launch
            }
            // The text for the page the position points at.
            val pageText = pageTextAt(currentPageIndex)
            if (withAnimation) {
                // With animation, the back view takes the new page and the turn animation slides
                // it in.
                val next = nextReaderView
                next.setContent(pageText)
                next.visibility = View.VISIBLE
                // With animations off or auto paging running, both views are set directly and no
                // animation starts.
                if (!pageAnimationDisabled && !autoPageActive) {
                    startPageTurnAnimation(forward)
                } else {
                    val current = currentReaderView
                    val hidden = nextReaderView
                    current.setContent(pageText)
                    current.visibility = View.VISIBLE
                    hidden.setContent(pageText)
                    hidden.visibility = View.GONE
                    // Records which view is now in front.
                    currentIsReaderViewA = current === readerViewA
                }
            } else {
                // Without animation both views show the new page and only the active one is
                // visible.
                val current = currentReaderView
                val hidden = nextReaderView
                current.setContent(pageText)
                current.visibility = View.VISIBLE
                hidden.setContent(pageText)
                hidden.visibility = View.GONE
            }
            // Updates the progress line, the banner and the neighbour prefetch for the new page.
            updatePageIndicator()
            updateChapterProgress()
            refreshPageInfo()
            updateChapterEndBanner()
            preloadNeighborChapters()
        }
    }

    /**
     * Posts a single reader state refresh; further calls return while pendingLoad is set.
     */
    fun scheduleReaderUpdate() {
        if (pendingLoad) {
            return
        }
        pendingLoad = true
        binding.pageContainer.post {
            refreshReaderState()
        }
    }

    /**
     * Logs the exit before the activity finishes.
     */
    override fun finish() {
        recordExitReason("finish")
        super.finish()
    }

    /**
     * Suspends until the page container has a size and no layout is pending.
     */
    suspend fun awaitLayout() {
        val pageContainer = binding.pageContainer
        // Already laid out: returns at once without suspending.
        if (pageContainer.width > 0 && pageContainer.height > 0 && !pageContainer.isLayoutRequested) {
            return
        }
        // doOnLayout fires on the next layout, since the check above already failed.
        suspendCancellableCoroutine<Unit> { cont ->
            pageContainer.doOnLayout {
                // A cancelled coroutine is not resumed.
                if (cont.isActive) {
                    cont.resume(Unit)
                }
            }
        }
    }

    /**
     * Touch handler for the speed buttons: holding one changes the speed every 333 ms until
     * release.
     */
    fun onAutoPageTouch(
        event: MotionEvent,
        step: Float,
    ): Boolean {
        // DOWN starts the repeat; UP and CANCEL stop it.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A repeat left over from an earlier press is removed first.
                autoPageRunnable?.let { delayHandler.removeCallbacks(it) }
                // Repeats the speed change every 333 ms while the finger stays down.
                val runnable = object : Runnable {
                    // Changes the speed, saves it and reschedules the next tick, then re-posts
                    // itself. Holding + for 1 s gives 3 repeats of +0.5, plus the click on
                    // release: +2.0.
                    override fun run() {
                        autoPageManager.adjustSpeed(step)
                        updateAutoPageSpeed()
                        restartAutoPage()
                        delayHandler.postDelayed(this, 333)
                    }
                }
                autoPageRunnable = runnable
                // The first repeat comes after 333 ms, so a short tap changes the speed only
                // through the click.
                delayHandler.postDelayed(runnable, 333)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                // Release removes the repeat, so the speed stops changing.
                autoPageRunnable?.let { delayHandler.removeCallbacks(it) }
                autoPageRunnable = null
            }
        }
        // Returns false, so the click listener still gets the tap.
        return false
    }

    /**
     * Shows and restarts the indicator, or hides it, cancels its animator and forces the next
     * update to restart.
     */
    fun setAutoScrollIndicator(visible: Boolean) {
        val indicator = binding.readerAutoScrollIndicator
        if (visible) {
            indicator.visibility = View.VISIBLE
            updateAutoScrollIndicator(true)
            return
        }
        autoScrollAnimator?.cancel()
        autoScrollAnimator = null
        // -1 never equals a real duration, so the next updateAutoScrollIndicator restarts the
        // sweep.
        autoScrollStartTime = -1
        indicator.visibility = View.GONE
    }

    /**
     * Loads the ad image stretched to fit, and shows the ad-free link only when the ad says so
     * (showFreeAdBtn 1).
     */
    fun bindBottomAd(item: NovelReaderAdInfoBean.ReaderAdItem) {
        ImageLoader.loadFitXY(this, binding.ivReaderBottomAd, item.playAdUrl ?: "", 0f)
        binding.areaReaderAdFree.visibility =
            if (item.showFreeAdBtn == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    //////////////////////////////// Companion ////////////////////////////////
    companion object {
    }

    /**
     * Blocks overlapping collect requests until the current one answers.
     */
    private var collectInProgress: Boolean = false

    private var startTime: Long = 0L

    // Updates the collect state right away, then syncs it; the old state is restored on failure.
    fun toggleCollect(targetState: Int) {
        // Without a book id, or while a request runs, the tap is ignored.
        if (comicId <= 0 || collectInProgress) return
        collectInProgress = true
        val key = chapterKey
        // The chapter id sent is parsed from the chapter key, or 0 when there is none.
        val chapterId = if (key.isBlank()) 0 else ChapterIdParser.parseChapterId(key).toInt()
        // Any state other than 1 is treated as 0.
        val normalizedTargetState = if (targetState == 1) 1 else 0
        // The old state is kept, so a failure can restore it.
        val previousState = collectState
        // The icon updates at once, before the server answers.
        collectState = normalizedTargetState
        refreshCollectView()
        // The server action is 1 for add and 2 for remove.
        readerViewModel.updateCollect(
            comicId,
            chapterId,
            chapterCount,
            readingProgress,
            if (normalizedTargetState == 1) 1 else 2,
            {
                // On success the request lock is released, a toast is shown and the new state is
                // broadcast.
                collectInProgress = false
                val text = if (normalizedTargetState == 1) {
                    getString(com.sylaza.caa65eb4ac.R.string.reader_collect_added)
                } else {
                    getString(com.sylaza.caa65eb4ac.R.string.reader_collect_removed)
                }
                ToastUtil2.show(this@ReaderActivity, text)
                EventBus.getDefault().post(
                    MangaUpStateEvent().apply {
                        id = comicId
                        this.state = collectState
                        type = 1
                    }
                )
            },
            {
                // On failure the old state and icon come back and an error toast shows.
                collectInProgress = false
                collectState = previousState
                refreshCollectView()
                ToastUtil2.show(this@ReaderActivity, getString(com.sylaza.caa65eb4ac.R.string.data_exception))
            }
        )
    }

    /**
     * A repagination job that the repair logic waits for; nothing shown assigns it, so it stays
     * null.
     */
    private var activeRepaginateJob: Job? = null

    /**
     * Set when a repagination or repaint was put off; runPendingRepaginateIfNeeded and
     * refreshPendingRepaint act on it.
     */
    private var pendingRedo = false

    /**
     * Another name for chapters.
     */
    private var pages: List<PageSlice> get() = chapters; set(value) { chapters = value }

    /**
     * Before showing a target page, checks whether it is under-filled and, if so, repaginates the
     * pages around it for a fuller split. onPageReady always runs in the end, whatever path is
     * taken.
     */
    fun maybeRepairTargetPageIfNeeded(
        pending: ChapterTextBean,
        currentPage: Int,
        requestedOffset: Int,
        onPageReady: () -> Unit,
        preferPendingRepaginate: Boolean
    ) {
        logRepairEvent(
            "repair-enter",
            "targetIdx=$currentPage,targetOff=$requestedOffset,allowConsume=$preferPendingRepaginate,pendingReq=${pendingRepaginate?.describe()},activeRepag=${activeRepaginateJob != null},isRepag=$isRepaginating"
        )
        // A target outside the pages goes ahead unchanged.
        if (currentPage !in pages.indices) {
            logRepairEvent("repair-skip", "reason=targetOutOfRange,targetIdx=$currentPage,size=${pages.size}")
            onPageReady()
            return
        }
        // The last page is not repaired; it may be short because the text ends there.
        if (currentPage == pages.lastIndex) {
            logRepairEvent("repair-skip", "reason=lastPage,targetIdx=$currentPage,lastIdx=${pages.lastIndex}")
            onPageReady()
            return
        }
        // A repagination queued or running takes priority over repair.
        if (pendingRepaginate != null || activeRepaginateJob != null || isRepaginating) {
            logRepairEvent("repair-pending-repaginate", "targetIdx=$currentPage,targetOff=$requestedOffset,allowConsume=$preferPendingRepaginate")
            // Without priority, the turn waits for the running job, or proceeds at once when none
            // runs.
            if (!preferPendingRepaginate) {
                activeRepaginateJob?.let { job ->
                    lifecycleScope.launch {
                        job.join()
                        onPageReady()
                    }
                } ?: onPageReady()
                return
            }
            // With priority, a repagination anchored at the target offset is queued, and the
            // repair is tried again after it.
            requestRepaginate("pageRepairPrioritizeRepaginate", requestedOffset, true, false, false)
            val job = activeRepaginateJob
            // Waits for the job if one runs, otherwise tries again on the next frame.
            if (job != null) {
                lifecycleScope.launch {
                    job.join()
                    if (!isFinishing && !isDestroyed && pages.isNotEmpty()) {
                        loadChapterAt(requestedOffset, currentPage, pending, onPageReady)
                    } else {
                        onPageReady()
                    }
                }
            } else {
                binding.pageContainer.post {
                    if (!isFinishing && !isDestroyed && pages.isNotEmpty()) {
                        loadChapterAt(requestedOffset, currentPage, pending, onPageReady)
                    } else {
                        onPageReady()
                    }
                }
            }
            return
        }
        // A changed viewport means the pages are stale: a repagination is queued and the turn goes
        // ahead now.
        if (syncViewport()) {
            logRepairEvent(
                "repair-viewport-sync",
                "targetIdx=$currentPage,targetOff=$requestedOffset,pcH=${binding.pageContainer.height},readerH=${activeReaderView.height}"
            )
            requestRepaginate("pageRepairViewportSync", requestedOffset, true, false, false)
            onPageReady()
            return
        }

        // The target offset, never negative, is used as the display anchor.
        val anchorBase = requestedOffset.coerceAtLeast(0)
        // The generation is captured, so a result can be checked for being stale.
        val repaginateGeneration = startTime
        var effectiveTargetIdx = currentPage
        var effectiveAnchorBase = anchorBase
        var effectiveTargetSlice = pages[effectiveTargetIdx]
        // Minimum fill: 0.72 for the first page and 0.82 for the others.
        var minFill = getMinFillRatio(effectiveTargetIdx)
        // The fill ratio of the target page.
        var currentFill = pageLoader.measureFillRatio(effectiveTargetSlice.text)

        // The neighbours' fills decide whether to repair one of them instead.
        val prevIdx = effectiveTargetIdx - 1
        val prevFill = pages.getOrNull(prevIdx)?.let { pageLoader.measureFillRatio(it.text) }
        val nextIdx = effectiveTargetIdx + 1
        val nextFill = pages.getOrNull(nextIdx)?.let { pageLoader.measureFillRatio(it.text) }
        logRepairWindow(
            "repair-before-window",
            pages,
            effectiveTargetIdx,
            anchorBase,
            "targetMin=${"%.3f".format(minFill)},currentFill=${"%.3f".format(currentFill)},prevFill=${"%.3f".format(prevFill ?: -1f)},nextFill=${"%.3f".format(nextFill ?: -1f)},targetSlice=${describeSlice(effectiveTargetSlice)},repairOff=$effectiveAnchorBase"
        )

        // A target page that is full enough is left alone, unless a neighbour is nearly empty.
        if (currentFill >= minFill) {
            // Target page is full enough; try a sparsely filled neighbour instead.
            val rerouteIdx = when {
                // A neighbour below 0.35 fill becomes the target, the previous one first: with a
                // target at 0.90 and a previous page at 0.30, the previous page is repaired.
                prevFill != null && prevFill < 0.35f -> prevIdx
                nextFill != null && nextFill < 0.35f -> nextIdx
                else -> -1
            }
            // The neighbour's own minimum and fill then decide.
            if (rerouteIdx in pages.indices) {
                effectiveTargetIdx = rerouteIdx
                effectiveAnchorBase = pages[effectiveTargetIdx].startOffset.coerceAtLeast(0)
                effectiveTargetSlice = pages[effectiveTargetIdx]
                minFill = getMinFillRatio(effectiveTargetIdx)
                currentFill = pageLoader.measureFillRatio(effectiveTargetSlice.text)
                logRepairEvent(
                    "repair-reroute",
                    "fromIdx=$currentPage,toIdx=$effectiveTargetIdx,displayOff=$anchorBase,repairOff=$effectiveAnchorBase,rerouteFill=${"%.3f".format(currentFill)},rerouteMin=${"%.3f".format(minFill)}"
                )
                // A rerouted target that is full enough goes ahead without repair.
                if (currentFill >= minFill) {
                    logRepairEvent("repair-skip", "reason=rerouteTargetEnough,targetIdx=$effectiveTargetIdx,currentFill=${"%.3f".format(currentFill)},targetMin=${"%.3f".format(minFill)}")
                    onPageReady()
                    return
                }
            } else {
                logRepairEvent("repair-skip", "reason=targetEnough,targetIdx=$currentPage,currentFill=${"%.3f".format(currentFill)},targetMin=${"%.3f".format(minFill)}")
                onPageReady()
                return
            }
        }

        // The repair window starts one page before the target, so the page before it can take up
        // text.
        val windowStartIdx = (effectiveTargetIdx - 1).coerceAtLeast(0)
        // The window's start offset is the anchor for the new split.
        val windowStartOffset = pages.getOrNull(windowStartIdx)?.startOffset?.coerceAtLeast(0) ?: pages[effectiveTargetIdx].startOffset.coerceAtLeast(0)
        val anchorOffset = windowStartOffset
        logRepairEvent(
            "repair-plan",
            "targetIdx=$effectiveTargetIdx,displayOff=$anchorBase,repairOff=$effectiveAnchorBase,windowStartIdx=$windowStartIdx,anchorOff=$anchorOffset"
        )
        // The current pages are captured, so the background repair works on a fixed list.
        val pagesSnapshot = pages
        val fallbackTitle = pending.chapter_title?.takeIf { it.isNotBlank() } ?: getString(R.string.loading)
        // The viewport is captured before the work starts.
        val viewportSnapshot = captureViewportSnapshot()
        // Marks the screen busy, so no turns start during repair.
        isLoadingAd = true
        // A running repair is cancelled first; only one runs at a time.
        adJob?.cancel()
        adJob = lifecycleScope.launch {
            try {
                // The repair runs off the main thread on the captured pages.
                val repairedPages = withContext(Dispatchers.Default) {
                    pageLoader.repaginateSequentially(
                        text = pending,
                        anchorOffset = anchorOffset,
                        seedPages = pagesSnapshot,
                        seedAnchorOffset = anchorOffset,
                        currentOffset = effectiveAnchorBase,
                        minFillRatio = minFill
                    )
                }
                // The viewport is compared after the repair; a resize makes the result stale.
                val latestViewport = captureViewportSnapshot()
                val viewportChangedDuringRepaginate = viewportSnapshot != null &&
                    latestViewport != null &&
                    viewportSnapshot != latestViewport
                // Discard a result computed for an outdated layout.
                if (!isFinishing && !isDestroyed && (
                        viewportChangedDuringRepaginate ||
                            repaginateGeneration != startTime ||
                            pendingRepaginate != null ||
                            activeRepaginateJob != null ||
                            isRepaginating
                        )
                ) {
                    // A stale result is dropped; a repagination is queued if none is already
                    // pending.
                    logRepairEvent(
                        "repair-discard",
                        "reason=staleResult,targetIdx=$effectiveTargetIdx,displayOff=$anchorBase,repairOff=$effectiveAnchorBase,startViewport=${describeViewport(viewportSnapshot)},currentViewport=${describeViewport(latestViewport)},repairGen=$repaginateGeneration,latestGen=$startTime,pending=${pendingRepaginate?.describe()},activeRepag=${activeRepaginateJob != null},isRepag=$isRepaginating"
                    )
                    if (pendingRepaginate == null && activeRepaginateJob == null && !isRepaginating) {
                        requestRepaginate("pageRepairStaleResult", anchorBase, true, false, false)
                    }
                    return@launch
                }
                // A current result replaces the pages and stays on the same text.
                if (!isFinishing && !isDestroyed && repairedPages != null) {
                    applyRepairedPages(repairedPages, fallbackTitle, anchorBase)
                    // The display anchor's page in the repaired list, for the log.
                    val resolvedIdx = findPageIndexForOffset(repairedPages, anchorBase).coerceIn(0, repairedPages.lastIndex)
                    logRepairWindow(
                        "repair-after-window",
                        repairedPages,
                        resolvedIdx,
                        anchorBase,
                        "repairedSize=${repairedPages.size},targetIdxAfter=$resolvedIdx,repairOff=$effectiveAnchorBase"
                    )
                } else {
                    logRepairEvent("repair-result", "noRepairApplied,targetIdx=$effectiveTargetIdx,displayOff=$anchorBase,repairOff=$effectiveAnchorBase")
                }
            } finally {
                // Always clears the busy state, picks up a waiting repagination, and continues the
                // turn.
                adJob = null
                isLoadingAd = false
                if (pendingRepaginate != null && !isFinishing && !isDestroyed) {
                    binding.pageContainer.post { runPendingRepaginateIfNeeded() }
                }
                // onPageReady runs even after a cancellation or a dropped result, so the turn
                // never stalls.
                onPageReady()
            }
        }
    }

    /**
     * During a turn the repaint waits and is marked pending; otherwise it redraws now.
     */
    fun refreshPendingRepaint() {
        if (needsDeferredRepaint()) {
            pendingRedo = true
            return
        }
        pendingRedo = false
        applyPendingRepaint()
    }

    /**
     * Clamps the level to 0..100 for the icon and the percent text: 105 shows as 100%.
     */
    fun updateBatteryLevel(level: Int) {
        val clamped = level.coerceIn(0, 100)
        binding.ivReaderBattery.setImageResource(getBatteryIconRes(clamped))
        binding.tvReaderBattery.text = String.format("%d%%", clamped)
    }

    var shareInviteModel: ShareInviteModel? = null

    lateinit var bookmarkManager: BookmarkManager

    // 全屏动画 View（覆盖整个阅读区域）
    lateinit var animImageView: ImageView

    var currentPage = 0

    var lastPage = 0

    var currentBottomAdIndex = 0

    // true while the toolbar and menus are shown
    var isMenuShowing = false

    var currentBottomAd: NovelReaderAdInfoBean.ReaderAdItem? = null

    var bookTitle: String? = null

    var isPaused = false

    var bottomBarHeight = 0

    var isReady = false

    var chapterEndAd: NovelReaderAdInfoBean.ReaderAdItem? get() = bottomAd2; set(value) { bottomAd2 = value }

    var chapterEndBannerAd: NovelReaderAdInfoBean.ReaderAdItem? get() = chapterEndAdItem; set(value) { chapterEndAdItem = value }

    var isFirstLoad = false

    var isLoadingChapter = false

    var isCatalogShowing = false

    var isSettingShowing = false

    var formHome = 0

    var inviteDialog: InviteAdFreeDialog? = null

    var tipList: List<String> = emptyList()

    val prefKeyFontSize: String = chapterKeyPrefixConst

    val prefKeyLineSpacing: String = bookIdConst

    val prefKeyFontSizeSaved: String = BOOK_KEY_CONST

    val defaultLineSpacing: Float = CONTENT_FONT_SIZE

    val minFontSize: Int = PAGE_MAX

    val maxFontSize: Int = MAX_PAGES_LIMIT

    var chapterIdStr: String = ""

    var rawBottomAdList: List<NovelReaderAdInfoBean.ReaderAdItem> get() = bottomAdItems; set(value) { bottomAdItems = value }

    var favoriteState: Int = 0

    /**
     * Applies a chapter's ad info: the bottom ads that have images, the ad interval, the
     * chapter-end ads and the tips; when no bottom ads remain, the banner is hidden.
     */
    fun applyReaderAdInfo(bean: NovelReaderAdInfoBean?, adState: AdState) {
        // Bottom ads without an image URL are dropped.
        val bottomAds = (bean?.novelReaderBottomData ?: emptyList()).filter { isValidBottomAd(it) }
        // The interval comes from server config, else the first ad, else 10.
        val adInterval = computeAdInterval(bean, bottomAds)
        rawBottomAdList = bottomAds
        currentBottomAdIndex = 0
        currentBottomAd = null
        chapterEndAd = adState.chapterEndAd
        chapterEndBannerAd = adState.chapterEndBannerAd
        // The limiter shows an ad every adInterval ticks.
        readerAdManager.setLimit(adInterval)
        showBottomTips(bean?.readerBottomTip ?: emptyList())
        // No bottom ads: the banner is hidden with its counter reset.
        if (bottomAds.isEmpty()) {
            hideBottomAd(true, false)
        }
    }

    /**
     * Turns a page by tap, key or swipe in the cover, smooth and no-animation modes.
     */
    fun flipPage(forward: Boolean) {
        val mode = pageTurnMode
        // Simulate mode turns with its own flip view and vertical mode scrolls, so both are
        // ignored here, as are turns during animations, an open menu or overlay.
        if (mode != PageTurnMode.SIMULATE && mode != PageTurnMode.VERTICAL && !isPageAnimating() && !isMenuShowing && !isOverlayShowing()) {
            if (forward) {
                goToNextPage()
            } else {
                goToPreviousPage()
            }
        }
    }

    /**
     * Debounces a chapter query: each call cancels the pending one and waits 700 ms, so typing
     * "ab" then "abc" within 700 ms sends only "abc".
     */
    fun postDebounced(value: String) {
        pendingTask?.let { mainHandler.removeCallbacks(it) }
        val task = Runnable { handleDebounced(value) }
        pendingTask = task
        mainHandler.postDelayed(task, 700L)
    }

    /**
     * Shows the bookmark corner when the current page has a bookmark and the menu is closed.
     */
    fun updateBookmarkCorner() {
        if (!::bookmarkManager.isInitialized) return
        val key = currentBookmarkKey()
        // Without a chapter key no bookmark can match, so the corner is hidden.
        if (key.isBlank()) {
            binding.ivReaderBookmarkCorner.visibility = View.GONE
            return
        }
        // Bookmarks are per page index and are not checked in vertical mode.
        val isMarked = if (pageTurnMode != PageTurnMode.VERTICAL) {
            bookmarkManager.hasBookmark(comicId, key, currentPageIndex)
        } else {
            false
        }
        binding.ivReaderBookmarkCorner.visibility = if (!isMenuShowing && isMarked) View.VISIBLE else View.GONE
    }

    /**
     * Sets up the reader from the intent: ids, saved font size and spacing, observers, views and
     * controls, and then requests the first chapter.
     */
    override fun initView() {
        // The screen width from the system display metrics is the distance that cover and smooth
        // turns slide.
        screenWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()
        // Registers for MangaReaderEvent; onDestroy unregisters.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        comicId = intent.getIntExtra("comicId", 0)
        // The intent's collect state seeds the view model's favorite value.
        readerViewModel.favorite = intent.getIntExtra("isCollect", 0)
        prepareWindow()
        formHome = intent.getIntExtra("formHome", 0)
        // A missing reading percent becomes -1; values are clamped to -1..100.
        readProgress = intent.getIntExtra("readProgress", -1).coerceIn(-1, 100)
        // "chapterId" may arrive either as a string id or as an int id
        val chapterIdExtra = intent.extras?.get("chapterId")
        // A string id clears chapterId and falls back to chapterIdStr when blank.
        if (chapterIdExtra is String) {
            chapterId = 0
            var idStr = chapterIdExtra.trim()
            if (idStr.isBlank()) {
                idStr = (intent.getStringExtra("chapterIdStr") ?: "").trim()
            }
            chapterIdStr = idStr
        } else {
            // An Int id is taken as is, along with any chapterIdStr.
            chapterId = intent.getIntExtra("chapterId", 0)
            chapterIdStr = (intent.getStringExtra("chapterIdStr") ?: "").trim()
        }
        // Marks the first load for a position restore.
        restoreReadingRecord()
        bookName = intent.getStringExtra("book_name") ?: ""
        if (!bookName.isNullOrBlank()) {
            binding.tvTitleToolbar.text = bookName
            bookTitle = bookName
        }

        // Preferences shared with the settings panel.
        val sp = getSharedPreferences("reader_prefs", MODE_PRIVATE)
        var fontSize = defaultFontSize.toInt()
        // A stored size is read only after the saved flag is set.
        val fontSizeSaved = sp.getBoolean(prefKeyFontSizeSaved, false)
        if (fontSizeSaved) {
            fontSize = sp.getInt(prefKeyFontSize, fontSize)
        }
        // The size is clamped to 46..100: a stored 30 becomes 46.
        val clampedFontSize = fontSize.coerceIn(minFontSize, maxFontSize)
        // A first run, or a clamped value, is written back with the saved flag.
        if (!fontSizeSaved || clampedFontSize != fontSize) {
            sp.edit().putInt(prefKeyFontSize, clampedFontSize).putBoolean(prefKeyFontSizeSaved, true).apply()
        }
        val lineSpacing = sp.getFloat(prefKeyLineSpacing, defaultLineSpacing)
        // The page mode comes from preferences; PageTurnMode.from handles a missing value.
        pageTurnMode = PageTurnMode.from(sp.getString("pref_page_turn_mode", null))
        bookmarkManager = BookmarkManager(this)
        // The ad limiter must exist before ads are bound.
        readerAdManager = ReaderAdManager()
        // The bottom bar height comes from the banner ratio at the current width.
        bottomBarHeight = measureBottomBarHeight()
        isFirstLoad = true

        // Handles each loaded chapter: accepts the requested or initial chapter, caches a
        // preloaded neighbour, and reports failures.
        readerViewModel.data.observe(this) { bean: ChapterTextBean? ->
            if (bean == null) {
                // A failed load clears the loading flag and shows a toast.
                if (isLoadingChapter) {
                    isLoadingChapter = false
                }
                ActivityHelper.hideLoading()
                ToastUtil2.show(this, "章节加载失败，请重试")
                return@observe
            }
            val loadedIdStr = bean.chapter_id_str ?: ""
            // Whether this bean answers the current request, decided by ChapterLoadGuard.
            val isRequested = ChapterLoadGuard.isRequestedChapter(chapterId, chapterIdStr)
            // Until a chapter shows, the bean answers the opening request, also when the view model
            // fell back to the first chapter for an id the book does not have.
            val isInitial = ChapterLoadGuard.isInitialChapter(readProgress, chapterId, chapterIdStr) || currentChapter == null
            // Accepted beans become the current chapter; others may be neighbour previews.
            if (ChapterLoadGuard.shouldAccept(isInitial, isRequested, chapterId, chapterIdStr, bean.chapter_id, loadedIdStr)) {
                // For the opening load, the loaded ids replace the requested ones.
                if (isInitial) {
                    chapterId = bean.chapter_id ?: 0
                    chapterIdStr = loadedIdStr
                }
                // A loaded string id always wins; a blank one clears the id when it was not
                // requested.
                if (loadedIdStr.isNotBlank()) {
                    chapterIdStr = loadedIdStr
                } else if (!isRequested) {
                    chapterIdStr = ""
                }
                // The chapter key joins string id or number.
                currentChapterKey = buildChapterKey(chapterIdStr, chapterId)
                val name = bean.book?.name?.takeIf { it.isNotBlank() } ?: bookName
                binding.tvTitleToolbar.text = name
                bookTitle = name
                favoriteState = bean.isFavorite ?: 0
                updateFavoriteView()
                currentChapter = bean
                prevChapterText = null
                nextChapterText = null
                // The neighbour ids come from the bean; numeric ids are parsed, 0 when not
                // numbers.
                prevChapterIdStr = bean.last_chapter?.trim() ?: ""
                nextChapterIdStr = bean.next_chapter?.trim() ?: ""
                // runCatching keeps a non-numeric id from throwing.
                prevChapterIntId = runCatching { prevChapterIdStr.toInt() }.getOrDefault(0)
                nextChapterIntId = runCatching { nextChapterIdStr.toInt() }.getOrDefault(0)
                // The catalog is fetched for the new chapter.
                readerViewModel.fetchCatalog(comicId, chapterId)
                // Preload the neighbouring chapters, by string id when there is one
                if (hasChapterIdStr(prevChapterIdStr)) {
                    // Neighbours are preloaded by string id when valid, else by number.
                    readerViewModel.preloadChapterByIdStr(comicId, prevChapterIdStr)
                } else if (prevChapterIntId != 0) {
                    readerViewModel.preloadChapterById(comicId, prevChapterIntId)
                }
                if (hasChapterIdStr(nextChapterIdStr)) {
                    readerViewModel.preloadChapterByIdStr(comicId, nextChapterIdStr)
                } else if (nextChapterIntId != 0) {
                    readerViewModel.preloadChapterById(comicId, nextChapterIntId)
                }
                // A cached catalog is applied at once.
                readerViewModel.catalog.value?.let { applyCatalog(it) }
                // The first load shows without a turn animation.
                val firstLoad = isFirstLoad
                isFirstLoad = false
                // keepPagePosition false means the position resets.
                renderChapter(bean, firstLoad, !keepPagePosition)
            } else {
                // A preloaded previous chapter is cached and the loading indicator hidden.
                if (!isRequested && bean.chapter_id == prevChapterIntId) {
                    prevChapterText = bean
                    ActivityHelper.hideLoading()
                    return@observe
                }
                // A preloaded next chapter is cached.
                if (!isRequested && bean.chapter_id == nextChapterIntId) {
                    nextChapterText = bean
                }
            }
            ActivityHelper.hideLoading()
        }

        // The view references are taken from the binding before anything uses them.
        readerViewA = binding.readerViewA
        readerViewB = binding.readerViewB
        animImageView = binding.animImageView
        // Clears the page backgrounds.
        readerViewA.setBackgroundBitmap(null)
        readerViewB.setBackgroundBitmap(null)
        // Taps on either page view or the flip view go to handleTapArea.
        readerViewA.setOnTapListener { onTapArea(it) }
        readerViewB.setOnTapListener { onTapArea(it) }
        binding.pageFlipView.setOnTapListener { onTapArea(it) }
        readerViewA.setOnHorizontalSwipeListener { onHorizontalSwipe(it) }
        readerViewB.setOnHorizontalSwipeListener { onHorizontalSwipe(it) }
        // Sets up the page views, the flip view, the vertical listeners, visibility and the
        // chapter-end ad.
        initReaderViews()
        initGestures()
        // Posted so readerViewA is measured when the splitter reads its size.
        binding.readerViewA.post { applyInitialStyle(clampedFontSize, lineSpacing) }
        setupBottomAd()
        // Routes these views to onDebouncedClick.
        setClick(
            binding.ibBackToolbar,
            binding.tvMulu,
            binding.frCatalog,
            binding.ivSearchToolbar,
            binding.ivReaderBottomAd,
            binding.areaReaderAdFree,
            binding.areaReaderAdClose
        )
        // The reader's own back button finishes the screen.
        findViewById<View>(R.id.ib_reader_back)?.setOnClickListener { onReaderBackClick(it) }
        initTopBar()
        bindCollectButtons()
        initBottomBar()
        binding.frSetting.setOnClickListener { onSettingClick(it) }
        // Creates the AutoScroller with the saved speed, before the settings panel reads it.
        applyReaderPrefs(sp)
        initFontSizeControls(sp, clampedFontSize)
        initPageTurnModeControls()
        // Fetches the catalog for the requested chapter.
        readerViewModel.fetchCatalog(comicId, chapterId)

        // Applies each catalog: total chapters, favorite state, chapter position and progress.
        readerViewModel.catalog.observe(this) { bean: BookMuluBean? ->
            if (bean != null) {
                // The total comes from the catalog, else its last chapter, else 0.
                totalChapters = bean.total_chapter ?: bean.last_chapter?.total_chapter ?: 0
                // The book detail that came with the catalog tells the shelf state.
                if (!collectInProgress) { favoriteState = readerViewModel.favorite; updateFavoriteView() }
                // Updates chapterCount and the display number.
                applyCatalog(bean)
                refreshCatalogView()
            }
        }

        // A string id without a numeric one loads by string; otherwise by number.
        if (chapterIdStr.isNotBlank() && chapterId <= 0) {
            readerViewModel.loadChapterByIdStr(this, comicId, chapterIdStr)
        } else {
            readerViewModel.loadChapterById(this, comicId, chapterId)
        }
    }

    /**
     * The last vertical offset saved; used when leaving vertical mode and as a fallback for the
     * position.
     */
    private var savedVerticalOffset: Int? = null

    private var lastPageTurnTime = 0L

    private val isCollected: Int get() = collectState

    /**
     * Chapters in the book; applyBookMulu raises it from the catalog, and totalChapters is another
     * name for it.
     */
    private var chapterCount = 0

    private var displayChapterNo = 0

    private var isReverseDirection: Boolean? = null

    private var stateFlag = false

    // The pieces' name for chapterStartShown: set when the full-page ad shows, cleared by a
    // chapter load.
    private val fullPageAdShown get() = chapterStartShown

    /**
     * Set when the chapter-end banner needs its own page; onRepaginateApplied keeps a banner shown
     * while this is set.
     */
    private var bannerAdPending = false

    /**
     * Chapter number that applyBookMulu uses to find the chapter in the catalog.
     */
    private var currentChapterNo = 0

    private val readerJob: CompletableJob = Job()

    private val readerTag: String = "ReaderActivity"

    private val statTag: String = "ReaderStat"

    private val scale: Float = 1f

    private val offsetPx: Int = 0

    /**
     * Previous chapter id used by restoreLastRead; nothing shown writes it, so it stays empty and
     * the fallbacks apply.
     */
    private var lastChapterId: String = ""

    private var stepCount = 0

    /**
     * Picks a valid id, else the number as text, else empty.
     */
    private fun resolveChapterRef(rawId: String, fallbackIndex: Int): String {
        val trimmed = rawId.trim()
        return when {
            isValidChapterId(trimmed) -> trimmed
            fallbackIndex > 0 -> fallbackIndex.toString()
            else -> ""
        }
    }

    /**
     * Turns forward: the next page within the chapter, or the next chapter from the last page.
     */
    private fun handleNext() {
        logPageDebug("handleNext", "repag=$isRepaginating,busy=${isBusy()}")
        // Ignored during a repagination or any busy state.
        if (isRepaginating || isBusy()) {
            return
        }

        // Simulate mode turns with the flip view.
        if (pageTurnMode == PageTurnMode.SIMULATE) {
            binding.pageFlipView.nextPage()
            return
        }

        // Without a chapter or pages, a loading toast shows.
        if (currentChapter == null || pageTexts.isEmpty()) {
            ToastUtil2.showToast(this@ReaderActivity, getString(R.string.loading))
            return
        }

        // Within the chapter, turns to the next page and saves progress.
        if (currentPageIndex < pageTexts.lastIndex) {
            lastPageTurnTime = SystemClock.elapsedRealtime()
            // The after-turn steps update the progress line, resume auto paging and save.
            turnToOffset(currentPageIndex + 1, true) {
                refreshChapterState()
                refreshPageView()
                onTurnedToNextPage()
                saveReadingProgress()
            }
            return
        }

        // Opening forward starts the next chapter at its first page.
        if (chapterIndex != 0) {
            prepareForwardNavigation()
        }
        // The last page moves to the next chapter.
        openNextChapter()
    }

    /**
     * Updates chapterCount and the display number from the catalog.
     */
    private fun applyBookMulu(bean: BookMuluBean) {
        // Returns early if the current chapter is not in the catalog.
        val currentIndex = findChapterIndex(bean, currentChapterNo, currentChapterId)
            ?: return
        // The total comes from the catalog, else its last chapter, else chapterCount.
        val bookCount = bean.total_chapter
            ?: bean.last_chapter?.total_chapter
            ?: chapterCount
        val books = bookCount.coerceAtLeast(0)
        // Only a positive total updates the count.
        if (books > 0) {
            chapterCount = books
        }
        // Catalog positions of the neighbour chapters, for the direction check.
        val next = findChapterIndex(bean, chapterIndex, nextChapterId)
        val prev = findChapterIndex(bean, pageCount, lastChapterId)
        // A neighbour counts as known when its id is valid or its number is positive.
        val hasKnownPrev = isValidChapterId(lastChapterId) || pageCount > 0
        val hasKnownNext = isValidChapterId(nextChapterId) || chapterIndex > 0
        // PageMath decides the direction flag from these facts.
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
        // The display number follows the direction flag.
        displayChapterNo = PageMath.getPageNumber(currentIndex, chapterCount, isReverseDirection)
    }

    private fun advanceChapter(trigger: AdTrigger) {
        // A chapter reached going forward opens on its first page, also after a step back.
        prepareForwardNavigation()
        // Advancing from the chapter-end ad closes the ad and skips the other ad checks.
        val shouldShowTransitionAd = trigger == AdTrigger.CHAPTER_END_AD
        if (shouldShowTransitionAd && chapterEndAdVisible) {
            setChapterEndAdVisible(false)
        }

        // Whether the reader is on the last page.
        val isAtLast = pageTexts.isNotEmpty() && currentPageIndex >= pageTexts.lastIndex
        // On the last page, a banner that needs its own page takes this turn.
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
        // A valid next id shows a full-page ad first, when one is due, and otherwise loads the
        // chapter.
        if (isValidChapterId(next)) {
            // tryShowFullPageAd returns true when the ad is shown or already showing; the load
            // then waits until it is closed.
            if (!shouldShowTransitionAd && tryShowFullPageAd()) {
                return
            }
            // Loads the next chapter by string id.
            loadChapter(next)
        } else if (chapterIndex != 0) {
            if (!shouldShowTransitionAd && tryShowFullPageAd()) {
                return
            }
            // Otherwise reloads by number when one is known.
            reloadChapter()
        } else {
            // At the end of the book: an open chapter-end ad is closed and auto paging marked
            // stopped.
            if (shouldShowTransitionAd) {
                setChapterEndAdVisible(false)
                autoPageStopped = false
                autoPageRunning = false
            }
            // Shows the book end.
            showReaderEnd(bookName.orEmpty())
        }
    }

    /**
     * Shows the chapter-end banner on its own extra page when it does not fit under the last line,
     * taking this turn.
     */
    private fun tryShowBannerAdAtChapterEnd(isAtLast: Boolean): Boolean {
        if (!isAtLast ||
            pageTurnMode == PageTurnMode.VERTICAL ||
            pageTexts.isEmpty() ||
            chapterEndAdVisible ||
            bannerAdShown
        ) {
            return false
        }
        // Needs a banner ad.
        val item = chapterEndAdItem ?: return false
        val placement = computeChapterEndBannerPlacement()
        // A banner that fits on the page is shown by updateChapterEndBanner instead.
        if (!placement.placeOnNextPage) {
            return false
        }
        // Marks the banner as on its own page.
        bannerAdPending = true
        // The banner is shown; the next turn continues the chapter change.
        showChapterEndAd(item, ChapterEndAdView.ChapterEndAdMode.BANNER)
        return true
    }

    /**
     * Queues a repagination after the page container's next layout, or now if it is laid out.
     */
    private fun scheduleViewportChange(fontChanged: Boolean) {
        if (pageTurnMode == PageTurnMode.VERTICAL) {
            return
        }
        if (currentChapter == null || chapters.isEmpty() || !::pageLoader.isInitialized) {
            return
        }
        val pageContainer = binding.pageContainer
        // Laid out and no layout pending: repaginates at once.
        if (ViewCompat.isLaidOut(pageContainer) && !pageContainer.isLayoutRequested) {
            // The anchor is the current page's start offset.
            onViewportChanged("scheduleViewportChanged", currentAnchorOffset(), true, true, !fontChanged)
            return
        }
        // Otherwise waits for one layout change.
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
                // A one-shot listener: it removes itself, then queues the repagination.
                view.removeOnLayoutChangeListener(this)
                onViewportChanged("scheduleViewportChanged", currentAnchorOffset(), true, true, !fontChanged)
            }
        })
    }

    /**
     * Icon and label show add or remove according to the collect state.
     */
    private fun updateCollectIcon() {
        binding.imgCollect.setImageResource(
            if (isCollected == 1) R.mipmap.ic_reader_collect_remove else R.mipmap.ic_reader_collect
        )
        binding.tvCollect.text = getString(
            if (isCollected == 1) R.string.reader_cancel_collect else R.string.reader_add_collect
        )
    }

    /**
     * A single slice covering the whole text, from 0 to its length.
     */
    private fun makeSlice(text: String): PageSlice =
        PageSlice(0, text.length.coerceAtLeast(0), text)

    /**
     * Shows the full-page chapter-end ad when one is due, returning true if the chapter change
     * must wait for it.
     */
    private fun tryShowFullPageAd(): Boolean {
        if (pageTurnMode == PageTurnMode.VERTICAL) {
            return false
        }
        // Needs a full-page ad.
        val item = bottomAd2 ?: return false
        // At most once per chapter.
        if (fullPageAdShown) {
            return false
        }
        // A full-page ad already showing holds the change; a banner is replaced by the full page.
        if (chapterEndAdVisible) {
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
        // Shows the full-page ad.
        showChapterEndAd(item, ChapterEndAdView.ChapterEndAdMode.FULL_PAGE)
        return true
    }

    /**
     * Switches the page turn mode, saves it, and repaginates when entering a paged mode without
     * pages or leaving vertical mode.
     */
    fun setPageTurnMode(mode: PageTurnMode) {
        // 取消正在进行的异步排版
        paginateJob?.cancel()

        // Entering and leaving vertical mode carry the reading position across.
        val enteringVertical = pageTurnMode != PageTurnMode.VERTICAL && mode == PageTurnMode.VERTICAL
        val leavingVertical = pageTurnMode == PageTurnMode.VERTICAL && mode != PageTurnMode.VERTICAL

        // Leaving vertical mode first restores the last vertical offset.
        if (leavingVertical) {
            restoreVerticalOffset()
        }

        // The position comes from the vertical scroll, else the saved offset, else the current
        // page.
        val targetPage = if (leavingVertical) {
            getVerticalCharOffset() ?: savedVerticalOffset ?: currentPageCharOffset()
        } else {
            getPreferredPagePosition()
        }

        if (enteringVertical) {
            // The chapter-end ads belong to the paged modes: one left on screen would sit over the
            // scrolling text.
            setChapterEndAdVisible(false)
            // Entering vertical mode hides the list until the scroll restores.
            isVerticalPageHidden = true
            binding.verticalReaderView.stopScroll()
            // The position is saved for the vertical restore.
            savedVerticalOffset = targetPage
        } else if (mode != PageTurnMode.VERTICAL) {
            isVerticalPageHidden = false
        }

        // The mode is set and saved before repagination.
        pageTurnMode = mode
        getSharedPreferences("reader_prefs", MODE_PRIVATE)
            .edit { putString("pref_page_turn_mode", mode.key) }
        updateCoverSwipeHint()

        // Paged modes need pages: when there are none, or when leaving vertical mode.
        val needRepaginate = mode != PageTurnMode.VERTICAL && (pageTexts.isEmpty() || leavingVertical)

        if (needRepaginate) {
            val chapter = currentChapter
            // Needs a chapter and a splitter.
            if (chapter != null && ::pageLoader.isInitialized) {
                // The splitter takes the page container's size first: a reader opened in vertical
                // mode built it from the hidden (0x0) readerViewA, and nothing synced it since.
                syncViewport()
                // Repaginates off the main thread and applies the pages at the target offset.
                paginateJob = lifecycleScope.launch {
                    val result = withContext(Dispatchers.Default) {
                        repaginateCoroutine(leavingVertical, this@ReaderActivity, chapter, targetPage)
                    }
                    val pages = result.pages
                    val title = chapter.chapter_title?.takeIf { it.isNotBlank() }
                        ?: getString(R.string.loading)
                    // Applies the pages and redraws.
                    applyPagesToView(pages, title, targetPage)
                    // Saves the page index under the read position key.
                    PreferenceStore.put(
                        this@ReaderActivity,
                        buildReadPosKey(),
                        currentPageIndex
                    )
                    // Skip if the mode was switched again while paginating
                    if (pageTurnMode == mode) {
                        // Only if the mode did not change again during pagination.
                        onChapterRepaginated()
                        updatePageVisibility()
                    }
                }
                return
            }
        }

        // With pages already present, only the position moves to the offset.
        if (mode != PageTurnMode.VERTICAL && pageTexts.isNotEmpty()) {
            updatePositionByOffset(targetPage)
            PreferenceStore.put(
                this@ReaderActivity,
                buildReadPosKey(),
                currentPageIndex
            )
        }

        // Updates the visibility of every surface.
        updatePageVisibility()
        // Entering vertical mode scrolls the list to the saved offset.
        if (enteringVertical) {
            showVerticalPage(targetPage)
        }
    }

    /**
     * Updates the cover hint text for the mode: swipe up in vertical mode, swipe left otherwise.
     */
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

    /**
     * Preference key for the last chapter read in this book.
     */
    private fun lastChapterPrefKey(): String = "read_last_chapter_$bookKey"

    /**
     * Turns back: the previous page, or the previous chapter opened at its end.
     */
    private fun handlePrev() {
        logPageDebug("handlePrev", "repag=$isRepaginating,busy=${isBusy()}")
        if (isRepaginating || isBusy()) {
            return
        }
        // A pending banner takes the back tap.
        if (consumeBannerPlacement()) {
            return
        }

        // Simulate mode turns with the flip view.
        if (pageTurnMode == PageTurnMode.SIMULATE) {
            binding.pageFlipView.prevPage()
            return
        }

        if (currentChapter == null || pageTexts.isEmpty()) {
            ToastUtil2.showToast(this@ReaderActivity, getString(R.string.loading))
            return
        }

        // Within the chapter, turns to the previous page.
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

        // The previous chapter opens at its end.
        prepareBackNavigation()
        tocOpenedFromLeft = true
        // Loads the previous chapter.
        restoreLastRead()
    }

    /**
     * Shows, re-lays out or removes the chapter-end banner for the current page.
     */
    private fun updateChapterEndBanner() {
        if (pageTurnMode == PageTurnMode.VERTICAL || pageTexts.isEmpty()) {
            return
        }
        val isAtLast = currentPageIndex >= pageTexts.lastIndex
        val item = chapterEndAdItem
        // Whether a banner is already showing.
        val bannerShowing = chapterEndAdVisible && autoPageMode == ChapterEndAdView.ChapterEndAdMode.BANNER

        // Leaving the last page removes the banner and its flags.
        if (bannerShowing && !isAtLast) {
            setChapterEndAdVisible(false)
            bannerAdShown = false
            bannerAdPending = false
            return
        }

        // On the last page, the banner already showing is re-laid out.
        if (bannerShowing && isAtLast) {
            if (item == null) {
                setChapterEndAdVisible(false)
                bannerAdShown = false
                bannerAdPending = false
                return
            }
            // Re-lay out the banner that is already showing
            val placement = computeChapterEndBannerPlacement()
            // Marks whether it needs its own page.
            bannerAdPending = placement.placeOnNextPage
            // Shows the banner at the computed place.
            chapterEndAdView.show(
                item,
                ChapterEndAdView.ChapterEndAdMode.BANNER,
                (item.showFreeAdBtn ?: 0) == 1,
                placement.topMarginPx,
                placement.placeOnNextPage
            )
            return
        }

        // Shows a new banner only on the last page when none is showing.
        if (!canShowChapterEndAd(isAtLast)) {
            return
        }
        // A banner that does not fit waits for tryShowBannerAdAtChapterEnd.
        if (computeChapterEndBannerPlacement().placeOnNextPage) {
            return
        }
        if (item == null) {
            return
        }
        // A banner that fits is shown under the last line.
        bannerAdPending = false
        showChapterEndAd(item, ChapterEndAdView.ChapterEndAdMode.BANNER)
    }

    /**
     * Sets the window brightness: a value of 10 or below gives 0.05, 255 or above gives 1, and
     * anything between is divided by 255, so 128 gives about 0.5.
     */
    private fun setScreenBrightness(progress: Int) {
        val lp = window.attributes
        lp.screenBrightness = when {
            progress <= 10 -> 0.05f
            progress >= 255 -> 1f
            else -> progress / 255f
        }
        window.attributes = lp
    }

    /**
     * Positions on a page index: it is clamped, and the source offset becomes that page's start.
     */
    private fun updatePositionByIndex(targetIdx: Int) {
        logPageDebug(
            "updatePosByIdx",
            "targetIdx=$targetIdx"
        )
        // With no pages, both the index and the offset are 0.
        if (chapters.isEmpty()) {
            currentPageIndex = 0
            currentChapterIndex = 0
            return
        }
        // Clamps the index: 12 with 10 pages gives 9.
        val idx = targetIdx.coerceIn(0, chapters.lastIndex)
        currentPageIndex = idx
        // The offset is the page's start.
        currentChapterIndex = chapters[idx].startOffset.coerceAtLeast(0)
    }

    private fun readPosOffsetKey(): String {
        // Prefer the chapter id; fall back to the chapter number
        val chapterKey = currentChapterId.takeIf { it.isNotBlank() }?.let { "s_$it" }
            ?: currentChapterNo.toString()
        // Key for the saved offset of the current chapter.
        return "read_pos_offset_${bookKey}_$chapterKey"
    }

    /**
     * Loads the previous chapter: by id, else by number, else shows the cover.
     */
    private fun restoreLastRead() {
        // The id comes from lastChapterId, else the chapter's last_chapter, else the catalog.
        val last = (lastChapterId.ifBlank { currentChapter?.last_chapter.orEmpty() })
            .trim()
            .takeIf { isValidChapterId(it) }
            ?: findAdjacentChapterId(false).takeIf { isValidChapterId(it) }
        // A valid id loads by string id.
        if (last != null) {
            isLoadingChapter = true
            loadChapter(last)
        } else if (pageCount > 0) {
            isLoadingChapter = true
            // Otherwise by number when pageCount is positive.
            setPendingChapter("", pageCount)
            viewModel.loadChapterInfo(this, bookKey, pageCount)
        } else {
            // Without either, shows the book cover.
            showCover(bookName.orEmpty(), "")
        }
    }

    /**
     * Mean fill ratio of the page and its neighbours; at an edge only two pages count. With center
     * 0 of 5 pages, pages 0 and 1 are averaged.
     */
    private fun averageFillAround(list: List<PageSlice>, center: Int): Float {
        if (list.isEmpty()) return 0f
        val anchor = center.coerceIn(0, list.lastIndex)
        // The window is one page on each side, clamped to the list.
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

    private var titleBarRunnable: Runnable? = null

    private var tipIndex = 0

    private var bookType: Int = 0

    private var chapterJumpPending = false

    private var inviteFlowActive = false

    private var pendingAutoPageStop = false

    /**
     * Sets the tips, trimmed and with empty ones removed, and hides the tip line when none remain.
     */
    fun setReaderTips(tips: List<String>) {
        readerTips = tips
            .map { it.trim() }
            .filter { it.isNotEmpty() }
        // Resets the tip index.
        tipIndex = -1
        if (readerTips.isNullOrEmpty()) {
            binding.tvReaderTip.visibility = View.GONE
        }
    }

    /**
     * Positions on a source offset: the page holding it becomes current.
     */
    fun updatePositionByOffset(targetGlobalOffset: Int) {
        logPageDebug("updatePosByOff", "targetOff=$targetGlobalOffset")
        // With no pages, the offset is kept for later.
        if (chapters.isEmpty()) {
            currentPageIndex = 0
            currentChapterIndex = targetGlobalOffset.coerceAtLeast(0)
            return
        }
        // The offset is clamped to the last page's start: with pages starting at 0, 900 and 1800,
        // offset 2500 becomes 1800 and page 2.
        val maxGlobal = chapters.last().startOffset
        val globalOffset = targetGlobalOffset.coerceIn(0, maxGlobal.coerceAtLeast(0))
        currentChapterIndex = globalOffset
        // The page holding the offset.
        currentPageIndex = findPageIndex(chapters, globalOffset)
    }

    /**
     * Key for the read position: read_pos_<comicId>_s_<id>, or the number when no string id
     * exists.
     */
    fun buildReadPosKey(): String {
        val scope = when {
            !currentChapterId.isNullOrBlank() -> "s_$currentChapterId"
            else -> chapterId.toString()
        }
        return "read_pos_${comicId}_${scope}"
    }

    /**
     * Routes the debounced clicks of the toolbar, catalog and ad views.
     */
    override fun onDebouncedClick(v: View) {
        super.onDebouncedClick(v)
        when (v) {
            // The left button opens the table of contents.
            binding.ivMuluLeft -> {
                tocOpenedFromLeft = false
                openCatalogDrawer()
            }
            // The right button advances the chapter.
            binding.ivMuluRight -> openRightPanel(AdTrigger.MANUAL_BUTTON)
            binding.ibBackToolbar -> finish()
            // The catalog opens the table of contents screen with the current chapter selected.
            binding.tvMulu, binding.frCatalog -> {
                startActivity(
                    Intent(this, NovelTocActivity::class.java)
                        .putExtra("comic_id", comicId)
                        .putExtra("iconType", 1)
                        .putExtra("is_finish", 0)
                        .putExtra("isCollect", collectState)
                        .putExtra("selectedId", chapterId)
                        .putExtra("selectedIdStr", currentChapterId)
                        .putExtra("title", binding.tvTitleToolbar.text.toString())
                        .putExtra("formType", 2)
                )
            }

            // The search icon leaves the reader.
            binding.ivSearchToolbar -> {
                // Type 0 closes the table of contents screens and this one.
                if (bookType == 0) {
                    ActivityStack.getInstance().finishActivity(NovelTocActivity::class.java)
                    ActivityStack.getInstance().finishActivity(MangeTocActivity::class.java)
                    finish()
                } else {
                    startActivity(
                        Intent(this, MangaDetailsActivity::class.java)
                            .putExtra("iconType", 1)
                            .putExtra("comic_id", comicId)
                    )
                    finish()
                }
            }

            // The collect icon toggles.
            binding.imgCollect -> toggleCollect(if (collectState == 1) 0 else 1)
            binding.ivReaderBottomAd -> showBottomAd2()
            binding.areaReaderAdFree -> showAdFreeOptions()
            // Closing the ad resets its counter.
            binding.areaReaderAdClose -> closeReaderAd(clearAllExpose = true)

        }
    }

    /**
     * Handles a tap on the page by area.
     */
    fun handleTapArea(area: TapArea) {
        when (pageTurnMode) {
            // Vertical mode only toggles the chrome.
            PageTurnMode.VERTICAL -> {
                if (controlsVisible) {
                    setChromeVisible(false)
                } else if (!animating) {
                    setChromeVisible(true)
                }
                return
            }
            else -> Unit
        }
        // In paged modes any tap closes open chrome.
        if (controlsVisible) {
            setChromeVisible(false)
            return
        }
        when {
            // The menu area opens the chrome.
            area == tapAreas.getMENU_AREA() -> {
                if (!animating) setChromeVisible(true)
            }

            // The side areas turn pages.
            tapAreas.getPREV_PAGE_AREAS().contains(area) -> turnPrevPage()
            tapAreas.getNEXT_PAGE_AREAS().contains(area) -> turnNextPage()
            else -> Unit
        }
    }

    /**
     * Opens the bottom ad's link when nothing covers the page.
     */
    fun showBottomAd2() {
        if (controlsVisible || chromeAnimating || animating || binding.btView.root.visibility == View.VISIBLE) return
        val item = bottomAd ?: return
        // The click reports location 12 unless the ad carries its own.
        AdClickHelper.handleAdClick(getAdItemText(item, 12), item, this)
    }

    private val batteryHandler = Handler(Looper.getMainLooper())

    /**
     * Saves progress and history before tearing down.
     */
    override fun onDestroy() {
        saveReadingProgress()
        reportChapterRead()
        // super.onDestroy runs before the cleanup below.
        super.onDestroy()
        adJob?.cancel()
        paginateJob?.cancel()
        activeRepaginateJob?.cancel()
        // Releases anything waiting on eventFlow.
        if (!eventFlow.isCompleted) {
            eventFlow.completeExceptionally(CancellationException("ReaderActivity destroyed"))
        }
        EventBus.getDefault().unregister(this)
        titleBarRunnable?.let { binding.titleBar.removeCallbacks(it) }
        pendingRunnable?.let { delayHandler.removeCallbacks(it) }
        pendingRunnable = null
        if (::autoPageManager.isInitialized) {
            autoPageManager.stop()
        }
        cancelHideUi()
        autoPageRunnable?.let { delayHandler.removeCallbacks(it) }
        autoScrollAnimator?.cancel()
        binding.readerBottomAdRoot.animate().cancel()
        if (::chapterEndAdView.isInitialized) {
            chapterEndAdView.reset()
        }
        inviteFlowActive = false
        pendingAutoPageStop = false
        inviteAdFreeDialog?.setCallback(null)
        inviteAdFreeDialog?.dismissAllowingStateLoss()
        inviteAdFreeDialog = null
        // The page backgrounds are recycled.
        readerViewA.backgroundBitmap?.recycle()
        readerViewA.backgroundBitmap = null
        readerViewB.backgroundBitmap?.recycle()
        readerViewB.backgroundBitmap = null
        chapterTimer?.cancelRepeat()
        batteryHandler.removeCallbacks(batteryCheckRunnable)
        // Unregistering a receiver that was never registered throws, and that is caught.
        try {
            unregisterReceiver(batteryReceiver)
        } catch (e: IllegalArgumentException) {
            // receiver was not registered
        }
        ActivityHelper.release()
    }

    /**
     * Handles reader events on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MangaReaderEvent) {
        when (event.type) {
            // Type 1 schedules the login tip.
            1 -> scheduleLoginTip()
            // Type 2 jumps to the chapter chosen in the table of contents.
            2 -> {
                chapterJumpPending = true
                prepareForwardNavigation()
                // A string id loads by string; otherwise by number.
                val idStr = event.idStr ?: ""
                if (!idStr.isBlank()) {
                    setBookSource(idStr, 0)
                    getReaderViewModel().loadChapterByIdStr(this, comicId, idStr)
                } else {
                    // setBookSource sets chapterId to the event's id before the load.
                    setBookSource("", event.id)
                    getReaderViewModel().loadChapterById(this, comicId, chapterId)
                }
            }
        }
    }

    /**
     * Volume keys turn pages and are consumed, so the volume does not change.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 向上键
        return when (keyCode) {
            // Volume up turns back.
            KeyEvent.KEYCODE_VOLUME_UP -> {
            turnPrevPage()
                true
        }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
            turnNextPage()
                true
        }
            else ->  super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Saves progress and syncs history when leaving.
     */
    override fun onPause() {
        saveReadingProgress()
        reportChapterRead()
        super.onPause()
    }

    /**
     * Dismisses the login tip for users with a phone number, schedules it again, and stops auto
     * paging if that was pending.
     */
    override fun onResume() {
        super.onResume()
        // PreferenceStore holds the cached user info.
        val bean = PreferenceStore.readObject(this, "userInfo") as UserCenterBean?
        if (bean != null && !TextUtils.isEmpty(bean.mobile)) {
            loginTipDialog?.dismiss()
        }
        scheduleLoginTip()
        // A stop put off during the invite flow runs now.
        if (pendingAutoPageStop) {
            pendingAutoPageStop = false
            stopAutoPageIfRunning()
        }
    }

    /**
     * A banner can show only when the flag passed is true (callers pass whether the last page is
     * shown), a banner ad exists, and none has shown yet.
     */
    fun canShowChapterEndAd(isFlipAnimation: Boolean): Boolean {
        return isFlipAnimation && chapterEndAdItem != null && !chapterEndAdVisible && !bannerAdShown
    }

    /**
     * Enables dragging on the flip view only in simulate mode while idle, with no chrome or
     * full-page ad.
     */
    fun updateTouchEnabled() {
        // Any mode other than simulate counts as animating here, which disables flip drags.
        val animating = (pageTurnMode != PageTurnMode.SIMULATE) || isPageAnimating() || chromeAnimating
        // Open chrome blocks flips.
        val chromeBlocks = controlsVisible // 仿真模式下，底部栏显示时要拦截仿真翻页
        // All conditions must hold.
        val enableFlip = (pageTurnMode == PageTurnMode.SIMULATE)
                && !animating
                && !chromeBlocks
                && !isFullPageStyle()
        binding.pageFlipView.setTouchEnabled(enableFlip)
    }

    // 广告加载组件
    lateinit var readerAdManager: AdFrequencyLimiter

    /**
     * Created once in initChapterEndAdView.
     */
    lateinit var chapterEndAdView: ChapterEndAdView

    /**
     * Chapter-end banner ad for the current chapter.
     */
    var chapterEndAdItem: NovelReaderAdInfoBean.ReaderAdItem? = null

    /**
     * Bottom banner ad currently bound.
     */
    var bottomAd: NovelReaderAdInfoBean.ReaderAdItem? = null

    var isAutoRepair: Boolean = false

    var lastTapTimeMs: Long = 0L

    /**
     * Mode of the chapter-end ad on screen: BANNER, FULL_PAGE or null.
     */
    var autoPageMode: ChapterEndAdView.ChapterEndAdMode? = null

    var pendingBottomAd: Boolean? = null

    /**
     * Chapter number used for reloads; 0 means none, which shows the book end.
     */
    var chapterIndex = 0

            // Re-paginates the text after the anchor so that the page holding targetOffset is
            // filled better; returns null when no candidate split gives enough gain.
            fun repairPageSegment(
                bean: ChapterTextBean,
                baseChapters: List<PageSlice>,
                anchorOffset: Int,
                targetOffset: Int,
                targetMinFill: Float
            ): List<PageSlice>? {
                // Empty input means no repair.
                if (baseChapters.isEmpty()) return null
                // Negative anchors count as 0.
                val anchor = max(anchorOffset, 0)
                // The page holding the target offset.
                val targetIndex =
                    findPageIndex(baseChapters, targetOffset).coerceIn(0, baseChapters.lastIndex)
                // A target on the last page is not repaired.
                if (targetIndex >= baseChapters.lastIndex) return null

                // Fills of the target and its neighbours before repair.
                val baseTargetFill = pageLoader.measureFillRatio(baseChapters[targetIndex].text)
                val basePrevFill = baseChapters.getOrNull(targetIndex - 1)?.let { prev ->
                    pageLoader.measureFillRatio(prev.text)
                }
                val baseNextFill = baseChapters.getOrNull(targetIndex + 1)?.let { next ->
                    pageLoader.measureFillRatio(next.text)
                }
                // Neighbour fills are clamped to 0..1.
                val basePrevNorm = basePrevFill?.let { it.coerceIn(0f, 1f) }
                val baseNextNorm = baseNextFill?.let { it.coerceIn(0f, 1f) }
                // Mean fill of the target and its neighbours.
                val baseWindowFill =
                    computeWindowFill(baseChapters, targetIndex)
                logRepair(
                    "repair-build-base",
                    "targetIdx=$targetIndex,targetOff=$targetOffset,anchorOff=$anchor,origTarget=${
                        "%.3f".format(
                            baseTargetFill
                        )
                    },origPrev=${
                        "%.3f".format(
                            basePrevFill ?: -1f
                        )
                    },origNext=${
                        "%.3f".format(
                            baseNextFill ?: -1f
                        )
                    },origWindow=${"%.3f".format(baseWindowFill)},targetMin=${
                        "%.3f".format(
                            targetMinFill
                        )
                    },snapshotSize=${baseChapters.size}"
                )
                // Tracks the best candidate.
                var bestSegment: List<PageSlice>? = null
                var bestEndOffset = anchor
                var bestScore = Float.NEGATIVE_INFINITY
                var bestTargetFill = baseTargetFill
                var bestWindowFill = baseWindowFill
                // Neighbours may lose up to 0.03 fill.
                val tolerance = 0.03f

                // Candidates end two pages past the target: with target 3 of 10 pages, they end at
                // pages 5 to 9.
                val minEndIndex =
                    max(targetIndex + 2, targetIndex + 1).coerceAtMost(baseChapters.lastIndex)
                // Each candidate repaginates from the anchor to the end of a later page.
                for (endIndex in minEndIndex..baseChapters.lastIndex) {
                    val endOffset = baseChapters[endIndex].endOffset
                    // Ends at or before the anchor are skipped.
                    if (endOffset <= anchor) continue

                    // The range is repaginated.
                    val segment = pageLoader.paginateRange(bean, anchor, endOffset)
                    // An empty range stops the search.
                    if (segment.isEmpty()) break

                    // The target's page in the candidate.
                    val localTarget = findPageIndex(segment, targetOffset)
                        .takeIf { it in segment.indices } ?: continue
                    // At the chapter end, the target may be one short of the last page or on it.
                    val remainsOneShort =
                        endIndex == baseChapters.lastIndex && localTarget == segment.lastIndex - 1
                    val remainsAtEnd =
                        endIndex == baseChapters.lastIndex && localTarget == segment.lastIndex
                    // Fills in the candidate.
                    val targetFill = pageLoader.measureFillRatio(segment[localTarget].text)
                    val prevFill = segment.getOrNull(localTarget - 1)?.let { prev ->
                        pageLoader.measureFillRatio(prev.text)
                    }
                    val nextFill = segment.getOrNull(localTarget + 1)?.let { next ->
                        pageLoader.measureFillRatio(next.text)
                    }
                    val prevNorm = prevFill?.coerceIn(0f, 1f)
                    val nextNorm = nextFill?.coerceIn(0f, 1f)
                    // The candidate's window fill.
                    val windowFill = computeWindowFill(segment, localTarget)
                    logRepair(
                        "repair-candidate",
                        "endIdx=$endIndex,endOff=$endOffset,segSize=${segment.size},localTargetIdx=$localTarget,fill=${
                            "%.3f".format(
                                targetFill
                            )
                        },prev=${
                            "%.3f".format(
                                prevFill ?: -1f
                            )
                        },next=${
                            "%.3f".format(
                                nextFill ?: -1f
                            )
                        },window=${"%.3f".format(windowFill)}"
                    )

                    // A candidate is rejected if a neighbour disappears.
                    if (basePrevFill != null && prevFill == null) {
                        logRepair("repair-candidate-reject", "reason=prevMissing,endIdx=$endIndex")
                        continue
                    }
                    // A missing next page is allowed only at the chapter end.
                    if (baseNextFill != null && nextFill == null && !remainsAtEnd) {
                        logRepair("repair-candidate-reject", "reason=nextMissing,endIdx=$endIndex")
                        continue
                    }

                    // The previous page may not lose more than 0.03: 0.90 down to 0.85 is
                    // rejected.
                    if (basePrevNorm != null && prevNorm != null && basePrevNorm - prevNorm > tolerance) {
                        logRepair(
                            "repair-candidate-reject",
                            "reason=prevDrop,endIdx=$endIndex,drop=${
                                "%.3f".format(
                                    basePrevNorm - prevNorm
                                )
                            },origPrev=${
                                "%.3f".format(
                                    basePrevFill
                                )
                            },prev=${
                                "%.3f".format(
                                    prevFill
                                )
                            },origPrevNorm=${"%.3f".format(basePrevNorm)},prevNorm=${
                                "%.3f".format(
                                    prevNorm
                                )
                            }"
                        )
                        continue
                    }
                    // Likewise for the next page, except when one short of the end.
                    if (baseNextNorm != null && nextNorm != null && baseNextNorm - nextNorm > tolerance && !remainsOneShort) {
                        logRepair(
                            "repair-candidate-reject",
                            "reason=nextDrop,endIdx=$endIndex,drop=${
                                "%.3f".format(
                                    baseNextNorm - nextNorm
                                )
                            },origNext=${
                                "%.3f".format(
                                    baseNextFill
                                )
                            },next=${
                                "%.3f".format(
                                    nextFill
                                )
                            },origNextNorm=${"%.3f".format(baseNextNorm)},nextNorm=${
                                "%.3f".format(
                                    nextNorm
                                )
                            }"
                        )
                        continue
                    }
                    // The window may lose at most 0.01.
                    if (windowFill + 0.01f < baseWindowFill) {
                        logRepair(
                            "repair-candidate-reject",
                            "reason=windowDrop,endIdx=$endIndex,window=${
                                "%.3f".format(
                                    windowFill
                                )
                            },origWindow=${"%.3f".format(baseWindowFill)}"
                        )
                        continue
                    }

                    // The target must gain more than 0.01 or meet the minimum.
                    val improvedTarget = targetFill > baseTargetFill + 0.01f
                    val meetsMin = targetFill >= targetMinFill
                    // Otherwise rejected.
                    if (!improvedTarget && !meetsMin) {
                        logRepair(
                            "repair-candidate-reject",
                            "reason=noTargetGain,endIdx=$endIndex,fill=${
                                "%.3f".format(
                                    targetFill
                                )
                            },orig=${
                                "%.3f".format(
                                    baseTargetFill
                                )
                            },targetMin=${"%.3f".format(targetMinFill)}"
                        )
                        continue
                    }

                    // The score weighs the target twice: a target of 0.85 with a window of 0.80
                    // gives 2.50.
                    val score = targetFill * 2f + windowFill
                    // Must beat the best by more than 0.01.
                    if (score > bestScore + 0.01f) {
                        logRepair(
                            "repair-candidate-best",
                            "endIdx=$endIndex,score=${
                                "%.3f".format(
                                    score
                                )
                            },bestTarget=${
                                "%.3f".format(
                                    targetFill
                                )
                            },bestWindow=${
                                "%.3f".format(
                                    windowFill
                                )
                            },bestEndOff=$endOffset"
                        )
                        bestScore = score
                        bestSegment = segment
                        bestEndOffset = endOffset
                        bestTargetFill = targetFill
                        bestWindowFill = windowFill
                    }
                    // The search stops once the target meets the minimum without hurting the
                    // window.
                    if (meetsMin && windowFill >= baseWindowFill - 0.005f) break
                }

                // No candidate means no repair.
                if (bestSegment == null) return null

                // The gain is checked against the original.
                val targetGain = bestTargetFill - baseTargetFill
                val windowGain = bestWindowFill - baseWindowFill
                // Gains of 0.01 or less are rejected.
                if (targetGain <= 0.01f && windowGain <= 0.01f) {
                    logRepair(
                        "repair-build-reject",
                        "reason=insufficientGain,targetGain=${
                            "%.3f".format(
                                targetGain
                            )
                        },windowGain=${
                            "%.3f".format(
                                windowGain
                            )
                        }"
                    )
                    return null
                }
                logRepair(
                    "repair-build-accept",
                    "bestEndOff=$bestEndOffset,targetGain=${
                        "%.3f".format(
                            targetGain
                        )
                    },windowGain=${
                        "%.3f".format(
                            windowGain
                        )
                    },segmentSize=${bestSegment.size}"
                )

                // The new pages are spliced between the untouched ones before and after.
                val prefix = baseChapters.takeWhile { it.endOffset <= anchor }
                // Pages ending after the best end are kept.
                val suffix = baseChapters.dropWhile { it.endOffset <= bestEndOffset }
                // The repaired list.
                return prefix + bestSegment + suffix
            }

            /**
             * A value counts as content unless it is blank, "0" or "null" in any case.
             */
            fun hasContent(value: String?): Boolean {
                val text = value?.trim()?.toString().orEmpty()
                if (text.isBlank()) return false
                // "0" counts as empty.
                if (text == "0") return false
                return !text.equals("null", ignoreCase = true)
            }

            /**
             * Opens the invite dialog.
             */
            fun onInviteClicked() {
                showInviteDialog()
            }

            /**
             * True during a cover or smooth turn.
             */
            fun isCoverOrSmoothMode(): Boolean {
                return animating && (pageTurnMode == PageTurnMode.COVER || pageTurnMode == PageTurnMode.SMOOTH)
            }

            /**
             * Resizes the bottom ad to the banner height.
             */
            fun updateBottomAdHeight() {
                val targetHeight = computeAdBannerWidth()
                // A zero height is ignored.
                if (targetHeight <= 0) return
                if (adHeight != targetHeight) {
                    adHeight = targetHeight
                }
                // The layout params are written only on a change.
                val params = binding.readerBottomAdRoot.layoutParams ?: return
                if (params.height != targetHeight) {
                    params.height = targetHeight
                    binding.readerBottomAdRoot.layoutParams = params
                }
            }

            /**
             * PageSplitter builds a key from title and content.
             */
            fun chapterKey(bean: ChapterTextBean): String {
                return PageSplitter
                    .buildChapterKey(bean.chapter_title, bean.content)
            }

            /**
             * Slides the bottom bar out over 500 ms, or just hides the divider when the bar is
             * already hidden.
             */
            fun hideBottomBar() {
                val bar = binding.btView.root
                // Already hidden: only the divider goes.
                if (bar.visibility != View.VISIBLE) {
                    setReaderDividerVisible(false)
                    return
                }
                bar.animate()
                    .translationY(bar.height.toFloat())
                    .setDuration(500)
                    .withEndAction { hideLayout(bar) }
                    .start()
            }

            /**
             * Prefetches neighbours and shows a bottom ad when the limiter's count is reached.
             */
            fun prepareBottomAd() {
                checkPrefetch()
                if (!::readerAdManager.isInitialized) return
                if (chapterEndAdVisible) return
                if (bottomAdItems.isEmpty()) return
                // tick returns true when an ad is due.
                if (readerAdManager.tick()) {
                    showBottomAd()
                }
            }

            /**
             * True during a cover or smooth turn or a simulate flip.
             */
            val isFlipInteractive: Boolean
                get() = (animating && (pageTurnMode == PageTurnMode.COVER || pageTurnMode == PageTurnMode.SMOOTH))
                        || isSimulateFlipping()

            /**
             * Applies the bottom offset now, or saves it while a turn animates.
             */
            fun updateBottomOffset(show: Boolean) {
                logPageDebug("updateBottomOffset", "hasAd=$show,busy=${isPageAnimating()}")
                // Waits during turns.
                if (isPageAnimating()) {
                    pendingBottomAd = show
                    return
                }
                applyBottomOffset(show)
            }

            /**
             * Caches the ads for the current chapter.
             */
            fun cacheAdState() {
                val key = adStateKey()
                if (key.isBlank()) return
                // The cached ads, under the chapter key.
                adStates[key] = AdState(
                    chapterEndAdItem,
                    bottomAd
                )
            }

            /**
             * Prefetches and releases the ad limiter.
             */
            fun releaseAds() {
                checkPrefetch()
                if (!::readerAdManager.isInitialized) return
                readerAdManager.release()
            }

            /**
             * True within 700 ms of the last tap.
             */
            fun isRecentTap(): Boolean {
                val delta = SystemClock.elapsedRealtime() - lastTapTimeMs
                // A negative delta counts as not recent.
                return delta in 0..699
            }

            /**
             * Updates the chapter name, the percent and the bookmark corner.
             */
            fun updateHeaderText() {
                binding.tvReaderChapterName.text = currentChapter?.chapter_title ?: ""
                val progress = getReadingProgress2()
                binding.tvReaderProgress.text = String.format(
                    Locale.getDefault(),
                    "%.2f%%",
                    progress
                )
                updateBookmarkCorner()
            }

            /**
             * Scales width by target over height: 1080, 1920 and 100 give 56; it falls back when
             * any value is 0 or below.
             */
            fun scaleOrFallback(
                width: Int,
                height: Int,
                targetWidth: Int,
                fallback: Int
            ): Int {
                // Invalid sizes give the fallback.
                if (width <= 0 || height <= 0 || targetWidth <= 0) return fallback
                // Rounded, at least 1.
                return (width.toFloat() * targetWidth / height).roundToInt().coerceAtLeast(1)
            }

            /**
             * Clears the chapter-end ad state and, if asked, reschedules auto paging that was
             * running.
             */
            fun resetAdAndAutoPage(restartIfNeeded: Boolean) {
                cancelHideUi()

                // The ad view is reset.
                if (::chapterEndAdView.isInitialized) {
                    chapterEndAdView.reset()
                }
                isAutoRepair = false
                chapterEndAdVisible = false
                autoPageMode = null
                chapterEndAdShown = false
                updateTouchEnabled()
                // A restart happens only when auto paging was neither running at the ad nor
                // stopped.
                if (restartIfNeeded) {
                    // Needs the scroller and closed chrome.
                    if (!autoPageRunning && !autoPageStopped) {
                        if (::autoPageManager.isInitialized && !controlsVisible) {
                            val shouldIndicate = autoPageManager.isRunning()
                            autoPageManager.reschedule()
                            if (shouldIndicate) {
                                showAutoScrollIndicator()
                            }
                        }
                    }
                }
            }

            /**
             * Handles a finished simulate flip: a page move or a chapter change.
             */
            fun onFlipDirection(direction: PageFlipView.FlipDirection) {
                if (pageTurnMode != PageTurnMode.SIMULATE || chapters.isEmpty()) return

                when (direction) {

                    PageFlipView.FlipDirection.NEXT -> {

                        // Forward within the chapter moves one page.
                        if (currentPageIndex < chapters.lastIndex) {

                            goToPage(currentPageIndex + 1, animate = true)
                        } else {
                            // At the last page, a bottom ad may show and the chapter advances.
                            if (chapterIndex != 0) {
                                prepareBottomAd()
                            }
                            // Advances the chapter.
                            showAdForTrigger()
                        }
                    }

                    // Back: a pending banner takes the flip.
                    PageFlipView.FlipDirection.PREV -> {
                        // The banner redraws.
                        if (consumeBannerPlacement()) {
                            refreshBothViews()
                            binding.pageFlipView.invalidate()
                        } else {
                            // Within the chapter, moves one page back.
                            if (currentPageIndex > 0) {

                                goToPage(currentPageIndex - 1, animate = false)
                            } else {
                                // At the first page, the table of contents opens.
                                releaseAds()
                                tocOpenedFromLeft = true
                                openToc()
                            }
                        }
                    }

                    else -> Unit
                }
            }

    private var maxPages = 0

    private  var hideBottomRunnable:  Runnable? = null

    private var isBannerAdAllowed = false

    /**
     * Slides the settings panel in over 500 ms and pauses auto paging.
     */
    fun showBottomPanel() {
        val root = binding.btView.root
        if (root.visibility == View.VISIBLE) {
            return
        }
        // Auto paging pauses under the panel.
        if (::autoPageManager.isInitialized && autoPageManager.isRunning()) {
            autoPageManager.pause()
            pauseAutoPage()
        }
        root.clearAnimation()
        root.visibility = View.VISIBLE
        // Starts below by the panel's height.
        root.translationY = root.height.toFloat()
        setReaderDividerVisible(true)
        root.animate().translationY(0f).setDuration(500L).start()
    }

    /**
     * Shows or hides the divider above the panel.
     */
    fun setReaderDividerVisible(visible: Boolean) {
        binding.vReaderSettingDivider.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The reading area size, or null before layout.
     */
    fun getViewportSnapshot(): ReaderViewportSnapshot? {
        val activeView = if (readerViewA != null && readerViewB != null) {
            getActiveReaderView()
        } else {
            null
        }
        // The container is used when laid out, else the active view.
        val containerWidth = binding.pageContainer.width.takeIf { it > 0 }
        val width = containerWidth ?: activeView?.width ?: 0

        val containerHeight = binding.pageContainer.height.takeIf { it > 0 }
        val height = containerHeight ?: activeView?.height ?: 0

        // No size gives null.
        if (width <= 0 || height <= 0) {
            return null
        }

        return ReaderViewportSnapshot(width, height)
    }

    /**
     * The chapter's banner and full-page ads, each kept only with an image URL.
     */
    fun pickChapterAds(bean: NovelReaderAdInfoBean?): AdState {
        val banner = bean?.novelReaderChapterBannerData
            ?.takeIf { hasPlayAdUrl(it) }
        val full = bean?.novelReaderChapterFullData
            ?.takeIf { hasPlayAdUrl(it) }
        return AdState(
            banner = banner,
            full = full
        )
    }

    /**
     * Shows a chapter-end ad in the given mode, hiding the bottom ad and pausing auto paging for
     * the full page.
     */
    fun showChapterEndAd(
        item: NovelReaderAdInfoBean.ReaderAdItem,
        mode: ChapterEndAdMode
    ) {
        // Only the banner is placed under the last line.
        val placement = if (mode == ChapterEndAdMode.BANNER) {
            computeChapterEndBannerPlacement()
        } else {
            null
        }
        val topMarginPx = placement?.topMarginPx
        val showHint = (item.showFreeAdBtn ?: 0) == 1
        // The banner sits above the bottom chrome when allowed.
        val showReview = mode == ChapterEndAdMode.BANNER && isBannerAdAllowed
        // The full page leaves room for the top bar, or 60 dp.
        val reviewHeight = if (mode == ChapterEndAdMode.FULL_PAGE) {
            binding.readerTopBar.height.takeIf { it > 0 }
                ?: resources.getDimensionPixelSize(com.sylaza.caa65eb4ac.R.dimen.dp_60)
        } else {
            0
        }

        // The full page hides the bottom ad at once and clears its offset.
        if (mode == ChapterEndAdMode.FULL_PAGE) {
            hideBottomAd(resetCounter = false, animate = false)
            fullPageAdPending = null
            applyBottomOffset(hasAd = false)
        } else {
            hideBottomAd(resetCounter = false)
        }

        // Shows the ad.
        chapterEndAdView.show(
            ad = item,
            mode = mode,
            isVip = showHint,
            topInsetPx = topMarginPx,
            placeBannerAboveBottomChrome = showReview,
            bottomInsetPx = reviewHeight
        )
        // Records the ad state.
        chapterEndAdVisible = true
        autoPageMode = mode
        // Clears the request flag.
        chapterEndAdShown = false

        // Marks the ad shown for the chapter.
        when (mode) {
            ChapterEndAdMode.FULL_PAGE -> chapterStartShown = true
            ChapterEndAdMode.BANNER -> bannerAdShown = true
            else -> Unit
        }

        onPageModeChanged(mode)
        updateTouchEnabled()

        // The full page shows again after layout with the measured top bar.
        if (mode == ChapterEndAdMode.FULL_PAGE) {
            binding.pageContainer.post {
                showChapterEndAdDeferred(item, mode, showHint, topMarginPx, showReview, reviewHeight)
            }
        }

        // The full page pauses auto paging and closes the chrome.
        if (mode == ChapterEndAdMode.FULL_PAGE) {
            if (::autoPageManager.isInitialized) {
                autoPageManager.pause()
                pauseAutoPage()
            }
            if (controlsVisible && !chromeAnimating) {
                setChromeVisible(false)
            }
        }
    }

    /** 更新时间显示 */
    fun updateTimeDisplay() {
        // Shows the time as HH:mm in the device locale.
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        binding.tvReaderTime.text = time
    }

    /**
     * Book progress from PageMath, using the page, pages, count and chapters.
     */
    fun getReadingProgress(): Float {
        return PageMath.getReadProgress(
            currentPageIndex,
            pageTexts.size,
            contentWidth,
            chapterCount
        )
    }

    /**
     * Cancels a pending bottom hide.
     */
    fun cancelHideUi() {
        hideBottomRunnable?.let { mainHandler.removeCallbacks(it) }
        hideBottomRunnable = null
    }

    /**
     * Passes the jump descriptor to AdClickHelper.
     */
    fun requestReaderData() {
        AdClickHelper.handle(ReaderPageJumpBean(), this)
    }

    /**
     * Hides the bottom ad, sliding it down over 500 ms unless told not to, and resets or ticks the
     * frequency counter.
     */
    fun hideBottomAd(resetCounter: Boolean, animate: Boolean = true) {
        logPageDebug("hideBottomAd", "reset=$resetCounter,animated=$animate")
        val adRoot = binding.readerBottomAdRoot
        // The position is remembered before the layout change.
        if (adRoot.visibility == View.VISIBLE && pageTurnMode != PageTurnMode.VERTICAL && pageTexts.isNotEmpty()) {
            anchorPageIndex = getPreferredPagePosition()
        }
        // Resets or ticks the limiter.
        if (::readerAdManager.isInitialized) {
            if (resetCounter) readerAdManager.reset() else readerAdManager.tick()
        }
        // Already hidden: just resets.
        if (adRoot.visibility != View.VISIBLE) {
            adRoot.visibility = View.GONE
            adRoot.translationY = 0f
            setBottomAdVisible(false)
            return
        }
        adRoot.animate().cancel()
        // Without animation it hides at once.
        if (!animate) {
            adRoot.visibility = View.GONE
            adRoot.translationY = 0f
            setBottomAdVisible(false)
            return
        }
        // Slides down by its height.
        val target = if (adRoot.height > 0) adRoot.height.toFloat() else adHeight.toFloat()
        adRoot.animate()
            .translationY(target)
            .setDuration(500)
            .withEndAction {
                adRoot.visibility = View.GONE
                adRoot.translationY = 0f
                setBottomAdVisible(false)
            }
            .start()
    }

    /**
     * Text of the page at a clamped index; empty for no pages.
     */
    fun getSliceText(position: Int): String {
        if (chapters.isEmpty()) {
            return ""
        }
        val index = position.coerceIn(0, chapters.lastIndex)
        return chapters[index].text
    }

    /**
     * The interceptor shows while chrome is open, in full screen, or during a turn.
     */
    fun updateTouchInterceptor() {
        val intercept = controlsVisible || isFullScreen || isPageAnimating()
        binding.vTouchInterceptor.visibility = if (intercept) View.VISIBLE else View.GONE
    }

    /**
     * Full-screen sticky immersive flags.
     */
    fun setImmersiveUi() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * Shows the login tip after a delay for users without a phone number.
     */
    fun checkAndShowLoginTip() {
        // Only when the server flag is "1".
        if (TestApp.loginTipFlag != "1") {
            return
        }
        // A pending tip is cancelled.
        chapterJob?.cancel()
        chapterJob = lifecycleScope.launch {
            // The delay is in seconds.
            delay(TestApp.loginTipDelay * 1000L)
            if (isFinishing || isDestroyed) return@launch
            // Users with a phone number get no tip.
            val user = SpUtils.getObject(this@ReaderActivity, "userInfo") as UserCenterBean?
            val hasPhone = user?.mobile?.isNotEmpty() == true
            if (hasPhone) {
                loginTipDialog?.dismissAllowingStateLoss()
                return@launch
            }
            val existing = loginTipDialog
            // A visible tip is not shown again.
            if (existing?.isVisible == true) return@launch
            // No dialog after the state is saved.
            if (supportFragmentManager.isStateSaved()) return@launch
            // Shows the tip.
            loginTipDialog = LoginTipDialogFragment.newInstance(5)
            loginTipDialog
                ?.show(supportFragmentManager, "LoginTipDialogFragment")
        }
    }

    /**
     * Shows the book cover with name and author and a swipe to start reading.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun showCover(bookName: String, bookAuthor: String) {
        val cover = binding.readerCover.root
        cover.visibility = View.VISIBLE
        binding.readerCover.tvCoverBookName.text = bookName
        binding.readerCover.tvCoverAuthor.text = bookAuthor
        resetCoverState()
        // The swipe threshold is 24 dp.
        val edgeThreshold = DensityUtils.dp2px(this, 24f)
        val downX = Ref.FloatRef()
        val downY = Ref.FloatRef()
        val activity = this
        // Swipes hide the cover.
        cover.setOnTouchListener { view, event ->
            onSwipeTouch(downX, downY, edgeThreshold.toFloat(), view, event)
        }
    }

    /**
     * The reading position as a source offset: the vertical scroll in vertical mode, else the
     * current page's start.
     */
    fun getPreferredPagePosition(): Int {
        return if (pageTurnMode == PageTurnMode.VERTICAL) {
            getVerticalCharOffset() ?: savedVerticalOffset ?: currentChapterIndex
        } else {
            currentChapterIndex
        }
    }

    /**
     * Pauses auto paging and marks it to resume after the turn.
     */
    fun suspendAutoPage() {
        if (!::autoPageManager.isInitialized) {
            return
        }
        // Only when running and not paused.
        if (autoPageManager.isRunning() && !autoPageManager.isPausedWhileRunning()) {
            autoPageResumePending = true
            autoPagePaused = false
            autoPageManager.pause()
            pauseAutoPage()
        }
    }

    /** 竖向阅读时首个可见行的字符偏移 */
    fun getVerticalCharOffset(): Int? {
        // Needs a chapter with text.
        val chapter = currentChapter ?: return null
        val chapterText = getChapterText(chapter)
        if (chapterText.isEmpty()) {
            return null
        }
        // Needs a linear layout.
        val manager = binding.verticalReaderView.layoutManager as? LinearLayoutManager ?: return null
        val firstPosition = manager.findFirstVisibleItemPosition()
        // No visible row gives null.
        if (firstPosition == -1) {
            return null
        }
        // A later row first means the text is past: the full length.
        if (firstPosition > 0) {
            return chapterText.length
        }
        val textView = manager.findViewByPosition(0) as? TextView ?: return null
        val layout = textView.layout ?: return null
        // The line at the top padding.
        val lineForVertical = layout.getLineForVertical(
            (binding.verticalReaderView.paddingTop - textView.top).coerceAtLeast(0)
                .coerceIn(0, (layout.height - 1).coerceAtLeast(0))
        )
        val textLength = layout.text?.length ?: chapterText.length
        // The line's start offset, clamped.
        return layout.getLineStart(lineForVertical).coerceIn(0, textLength)
    }

    /**
     * Hides the animation container.
     */
    fun hideAnimContainer() {
        animContainer?.let {
            it.visibility = View.GONE
            it.alpha = 0f
        }
    }

    /**
     * Stops the indicator sweep and resets it to the top.
     */
    fun pauseAutoPage() {
        autoScrollAnimator?.cancel()
        autoScrollAnimator = null
        binding.readerAutoScrollIndicator.translationY = 0f
    }

    /**
     * Shows the book end with add-to-shelf and more-by-author buttons.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun showReaderEnd(bookName: String) {
        val end = binding.readerEnd.root
        end.visibility = View.VISIBLE
        binding.readerEnd.tvEndBookName.text = bookName
        // The add button hides when collected.
        binding.readerEnd.btnEndAddShelf.visibility = if (collectState == 1) View.GONE else View.VISIBLE
        val activity = this
        binding.readerEnd.btnEndAddShelf.setOnClickListener {
            onVerticalModeClick(it)
        }
        binding.readerEnd.btnEndMoreByAuthor.setOnClickListener {
            onMangaDetailsClick(it)
        }
        val endDownY = Ref.FloatRef()
        // Swipes up hide it.
        end.setOnTouchListener { view, event ->
            onEndTouch(endDownY, activity, view, event)
        }
    }

    /** 保存当前阅读进度 */
    fun saveReadingProgress() {
        // Needs a book id.
        if (comicId <= 0) {
            return
        }
        // Skipped during a simulate flip.
        if (pageTurnMode == PageTurnMode.SIMULATE &&
            binding.pageFlipView.isFlipping()
        ) {
            return
        }
        // Saves the chapter key as the last chapter.
        val chapterKey = getChapterKey()
        if (!chapterKey.isBlank()) {
            SpUtils.putString(
                this@ReaderActivity,
                buildBookKey(),
                chapterKey
            )
        }
        // Saves the page percent: index 4 of 10 pages gives PageMath.getProgressPercent(5, 10).
        val readProgress = PageMath.getProgressPercent(currentPageIndex + 1, chapters.size)
        SpUtils.putInt(
            this@ReaderActivity,
            buildReadPosKey(),
            readProgress
        )
        // The offset is the vertical scroll or the page start.
        val charOffset = if (pageTurnMode == PageTurnMode.VERTICAL) {
            getVerticalCharOffset() ?: savedVerticalOffset
        } else {
            if (chapters.isNotEmpty()) {
                currentChapterIndex.coerceAtLeast(0)
            } else {
                null
            }
        }
        if (charOffset != null) {
            SpUtils.putInt(
                this@ReaderActivity,
                buildChapterPosKey(),
                charOffset.coerceAtLeast(0)
            )
            // Vertical mode also keeps it in memory.
            if (pageTurnMode == PageTurnMode.VERTICAL) {
                savedVerticalOffset = charOffset
            }
        }
    }

    data class ChapterEndAdState(
        val bannerAd: NovelReaderAdInfoBean.ReaderAdItem?,
        val fullAd: NovelReaderAdInfoBean.ReaderAdItem?,
    )

    private var prevChapterId: String = ""

    private var nextChapterId: String = ""

    private var prevChapterNumber: Int = 0

    private var nextChapterNumber: Int = 0

    private var lastChapterBean: ChapterTextBean? = null

    private var nextChapterBean: ChapterTextBean? = null

    /**
     * A queued repagination: reason, anchor, flags and generation.
     */
    data class RepaginateRequest(
        val reason: String,
        val anchorSourceOffset: Int,
        val needViewportSync: Boolean,
        val deferUntilAnimationEnd: Boolean,
        val deferUntilUserIdle: Boolean,
        val generation: Long,
    ) {
        // The names the pieces read the same fields under.
        val anchor: Int get() = anchorSourceOffset
        /**
         * Aliases for the flags.
         */
        val waitForAnimation: Boolean get() = deferUntilAnimationEnd
        val waitForTouch: Boolean get() = deferUntilUserIdle
        val clearsCache: Boolean get() = needViewportSync
        /**
         * chapterLoad reasons count as chapter loads.
         */
        val isChapterLoad: Boolean get() = reason.startsWith("chapterLoad")
        val isPageLoad: Boolean get() = !isChapterLoad
        fun anchorOffset(): Int = anchorSourceOffset
        /**
         * Describes the request as reason@anchor#generation.
         */
        fun describe(): String = "$reason@$anchorSourceOffset#$generation"
    }

    /**
     * Finishes a simulate flip at a target page, moving to it after a possible repair.
     */
    private fun simulateComplete(targetIdx: Int, forward: Boolean) {
        if (chapters.isEmpty()) return
        val safeIdx = targetIdx.coerceIn(0, chapters.lastIndex)
        // The target's start offset.
        val targetSourceOffset = chapters.getOrNull(safeIdx)?.startOffset?.coerceAtLeast(0) ?: chapterIndex
        val prevChapter = currentChapter
        logEvent(
            "simulate-complete-enter",
            "forward=$forward,targetIdx=$safeIdx,targetOff=$targetSourceOffset,currentIdx=$currentPageIndex"
        )

        // A running repagination is given priority.
        if (pendingRepaginate != null || activeRepaginateJob != null || repaginating) {
            logEvent(
                "simulate-prioritize-repaginate",
                "targetIdx=$safeIdx,targetOff=$targetSourceOffset,pending=${pendingRepaginate?.reason},active=${activeRepaginateJob != null},isRepag=$repaginating"
            )
            requestRepaginate(
                reason = "simulateFlipPrioritizeRepaginate",
                anchor = targetSourceOffset,
                viewportSync = true,
                deferAnim = false,
                deferIdle = false
            )
        }

        // Moves to the target.
        val activateTarget: () -> Unit = {
            applySourceOffset(targetSourceOffset)
            PreferenceStore.saveOffset(this, getChapterKey(), getSavedPageIndex())
            prepareChapterView()
            resetPagerState()

            updatePageIndicator()

            if (forward) {
                flipForward()
            } else {
                flipBackward()
            }
            bindingOf(this).pageFlipView.invalidate()

            notifyPageChanged()
            updateChapterUi()
        }

        // With a chapter and a splitter, the move goes through the repair.
        if (prevChapter != null && ::pageLoader.isInitialized) {
            jumpToChapterPage(prevChapter, safeIdx, targetSourceOffset, activateTarget)
            updateTouchEnabled()
            return
        }

        // no pageLoader or chapter, skip the jump, just update the UI
        activateTarget()
    }

    // --- Auto Paging ---
    private fun initAutoPager(state: SharedPreferences) {
        // Creates the AutoScroller, whose ticks turn pages.
        autoPageManager = AutoScroller(object : AutoScroller.ScrollCallback {
            // Each tick turns a page.
            override fun onTick() {
                this@ReaderActivity.onAutoPageFinished()
            }

            // Running changes update the panel and the indicator.
            override fun onRunningChanged(isPaused: Boolean) {
                // Update button UI
                getPageFlipper()?.updateAutoPageButton()
                // Lock/unlock other buttons during auto-paging
                getPageFlipper()?.setModesEnabled(!isPaused)
                forwardBc()
                handleAutoPageFlip(isPaused)
            }

        })
        // The saved speed, 22 by default.
        val speed = state.getFloat("pref_auto_page_interval", 22f)
        autoPageManager.setSpeed(speed)
    }

    /**
     * Preloads the neighbour chapter.
     */
    private fun loadAdjacentChapter(forward: Boolean) {
        if (forward) {
            // The next id, else the chapter's next_chapter.
            val nextId = nextChapterId.ifBlank { currentChapter?.next_chapter ?: "" }.trim()
            // Only a valid id that is not the current chapter.
            var safeNextId = nextId.takeIf { isValidChapterId(it) && !isCurrentChapter(it) }.orEmpty()
            if (!isValidChapterId(safeNextId)) {
                safeNextId = findAdjacentChapterId(true)
            }
            when {
                // By id, else by number.
                isValidChapterId(safeNextId) -> readerViewModel.loadChapter(comicId, safeNextId)
                nextChapterNumber != 0 -> readerViewModel.loadChapterAt(comicId, nextChapterNumber)
            }
            return
        }

        // The previous id, else the catalog.
        var prevId = prevChapterId.ifBlank { currentChapter?.last_chapter ?: "" }.trim()
        if (!isValidChapterId(prevId)) {
            prevId = findAdjacentChapterId(false)
        }
        when {
            isValidChapterId(prevId) -> readerViewModel.loadChapter(comicId, prevId)
            prevChapterNumber > 0 -> readerViewModel.loadChapterAt(comicId, prevChapterNumber)
        }
    }

    //********************************************************************************
    //**************************** Internal Methods/Functions ****************************
    //********************************************************************************

    private fun contentScale(index: Int): Float {
        // 0.72 for the first page, 0.82 for others.
        return if (index <= 0) 0.72f else 0.82f
    }

    private fun logEvent(event: String, details: String) {
    }

    private fun applyPageSlices(
        chapterId: String,
        chapters: List<PageSlice>,
        currentChapterIndex: Int,
        currentPageIndex: Int,
        pageText: String,
    ) {
    }

    // ---------------------------------------------------------------------------------------
    // Members the merged pieces call under names no piece declares. Each one is mapped onto the
    // state and helpers above (or onto app/catalog), so every piece reads the same state.
    // ---------------------------------------------------------------------------------------

    // One chapter's end-of-chapter ads; the pieces call it AdState, ChapterAdPair and read its
    // two ads under several names.
    data class AdState(
        val banner: NovelReaderAdInfoBean.ReaderAdItem?,
        val full: NovelReaderAdInfoBean.ReaderAdItem?,
    ) {
        /**
         * Aliases for the two ads.
         */
        val chapterEndBannerAd get() = banner
        val chapterEndAd get() = full
        val bottomAd get() = banner
        val bottomAd2 get() = full
    }
    /**
     * Tap areas for handleTapArea.
     */
    private val tapAreas = TapArea.Companion(null)
    private val BOOK_KEY_EXTRA = "book_key"

    // reading-state flags the pieces share
    var isLoadingNextChapter = false
    /**
     * Loading flags for the vertical edges.
     */
    var isLoadingPrevChapter = false
    var isReloadingChapter = false
    var lastReadTime = 0L
    var openAtChapterEnd = false
    var resumeAfterInvite = false
    var autoPageWasRunning = false
    /**
     * The last vertical offset.
     */
    var verticalCharOffset = 0
    var pageAnimationDisabled = false
    /**
     * True while the scroller runs.
     */
    var autoPageActive: Boolean
        get() = ::autoPageManager.isInitialized && autoPageManager.isRunning()
        set(value) { autoPageRunning = value }
    var chapterLoading = false
    /**
     * True until the first load restores.
     */
    var needRestoreProgress = true
    var savedProgressPercent: Int = -1
    var slideViewsReady = true
    /**
     * Alias of repaginateSeq.
     */
    var repaginateGeneration: Long
        get() = repaginateSeq
        set(value) { repaginateSeq = value }
    val topPaddingDp: Int get() = minFontSize
    var currentChapterKey: String = ""
    var prevChapterText: ChapterTextBean?
        get() = prevChapter
        set(value) { prevChapter = value }
    var nextChapterText: ChapterTextBean?
        get() = nextChapter
        set(value) { nextChapter = value }
    var prevChapterIdStr: String = ""
    var prevChapterIntId = 0
    var nextChapterIntId = 0
    var nextChapterIdStr: String = ""
    var keepPagePosition = false
    /**
     * Alias of chapterCount.
     */
    var totalChapters: Int
        get() = chapterCount
        set(value) { chapterCount = value }
    /**
     * The current page's source offset.
     */
    val readPosition: Int get() = getCurrentPageIndex()
    val readingProgress: Int get() = getReadingProgress().toInt()
    /**
     * Offset key: reader_offset_ plus the read position key, e.g. reader_offset_read_pos_12_s_abc.
     */
    val offsetProgressKey: String get() = offsetKeyPrefix + buildReadPosKey()
    val pageProgressKey: String get() = pageKeyPrefix + buildReadPosKey()
    private val chapterKey: String @JvmName("chapterKeyValue") get() = getChapterKey()
    var currentIsReaderViewA: Boolean
        get() = readerViewAActive
        set(value) { readerViewAActive = value }
    val currentReaderView: ReaderView @JvmName("currentReaderViewValue") get() = activeReaderView
    val currentReaderView2: ReaderView get() = getNextReaderView()
    val nextReaderView: ReaderView @JvmName("nextReaderViewValue") get() = getNextReaderView()

    // the two page views
    fun getActiveReaderView(): ReaderView = activeReaderView
    /**
     * The view not in front.
     */
    fun getNextReaderView(): ReaderView = if (readerViewAActive) readerViewB else readerViewA
    fun frontReaderView(): ReaderView = activeReaderView
    fun backReaderView(): ReaderView = getNextReaderView()
    /**
     * Sets both front flags.
     */
    fun setShowingViewA(showingA: Boolean) { readerViewAActive = showingA; isViewAFront = showingA }
    fun setActiveReader(showingA: Boolean) = setShowingViewA(showingA)
    /**
     * Sets both animating flags.
     */
    fun setPageAnimating(value: Boolean) { animating = value; isPageAnimating = value }

    // page text
    fun getPageTextAt(index: Int): String = chapters.getOrNull(index)?.text.orEmpty()
    /**
     * Aliases for page text.
     */
    fun pageTextAt(index: Int): String = getPageTextAt(index)
    fun getChapterTitleAt(index: Int): String = getPageTextAt(index)
    fun getPageIndex(): Int = currentPageIndex
    /**
     * True on the last page, and for no pages.
     */
    fun isLastPage(): Boolean = currentPageIndex >= chapters.lastIndex
    fun isFirstPage(): Boolean = currentPageIndex <= 0
    /**
     * True when a next id exists.
     */
    fun hasNextChapter(): Boolean = nextChapterIdStr.isNotBlank() || isValidChapterId(findAdjacentChapterId(true))
    fun getSourceOffsetAt(pages: List<PageSlice>, index: Int): Int = resolveOffsetAt(pages, index)
    fun currentPageCharOffset(): Int = getSourceOffsetAt(chapters, currentPageIndex)
    fun currentAnchorOffset(): Int = currentPageCharOffset()
    fun findPageIndexForOffset(pages: List<PageSlice>, offset: Int): Int = findPageIndex(pages, offset)
    private fun List<PageSlice>.pageIndexForSourceOffset(offset: Int): Int = findPageIndex(this, offset)
    fun createSlice(text: String): PageSlice = makeSlice(text)
    fun chapterTextOf(chapter: ChapterTextBean): String = PageSplitter.buildSourceText(chapter.chapter_title, chapter.content)
    fun getChapterText(chapter: ChapterTextBean): String = chapterTextOf(chapter)
    fun buildChapterText(chapter: ChapterTextBean): String = chapterTextOf(chapter)
    fun buildChapterContent(chapter: ChapterTextBean): String = chapterTextOf(chapter)
    /**
     * A key from title, length and hash.
     */
    private fun PageSplitter.PageTextHelper.buildChapterKey(title: String?, content: String?): String =
        "${title.orEmpty()}#${content?.length ?: 0}#${content?.hashCode() ?: 0}"
    fun buildChapterKey(): String = getChapterKey()
    /**
     * The string id, else the number, else empty.
     */
    fun buildChapterKey(idStr: String, id: Int): String = idStr.ifBlank { if (id > 0) id.toString() else "" }
    fun adStateKey(): String = getChapterKey()
    fun pageKey(): String = getChapterKey()
    fun getLastReadChapterKey(): String = lastChapterPrefKey()
    fun buildBookKey(): String = lastChapterPrefKey()
    fun buildChapterPosKey(): String = offsetProgressKey
    fun currentBookmarkKey(): String = getChapterKey()
    fun getHistoryBookId(): String = bookId.toString()
    fun getSavedPageIndex(): Int = currentPageIndex
    fun getReadingProgress2(): Float = getReadingProgress()
    /**
     * 0.72 for the first page, 0.82 for others.
     */
    fun getMinFillRatio(index: Int): Float = if (index <= 0) 0.72f else 0.82f
    fun computeWindowFill(pages: List<PageSlice>, center: Int): Float = averageFillAround(pages, center)
    fun pageModeKey(): String = "pref_page_turn_mode"
    fun pageModeValue(): String = pageTurnMode.key
    fun getFontSizeKey(): String = prefKeyFontSize
    fun getLineSizeKey(): String = prefKeyLineSpacing
    // The settings panel keeps the chosen size in fontSizePx (its setter writes it there).
    fun getFontSizeValue(): Int = fontSizePx
    /**
     * The line spacing.
     */
    fun getLineSpacingValue(): Float = lineSpacing
    fun getChapterRepository(): PageTurnMode = pageTurnMode
    fun getAutoPageIntervalMs(): Long = autoPageDelayMs()
    fun getBatteryIconRes(level: Int): Int = batteryIconFor(level)
    fun getPageFlipper(): ReaderSettingPanel? = chapterTimer
    fun bindingOf(activity: ReaderActivity): ActivityReaderBinding = activity.binding
    fun measureBottomBarHeight(): Int = bottomBannerHeightPx()
    fun computeAdBannerWidth(): Int = bottomBannerHeightPx()
    /**
     * Integer scaling: 1080 at 375:90 gives 259.
     */
    fun computeScaledWidth(width: Int, ratioW: Int, ratioH: Int, fallback: Int): Int =
        if (width > 0) width * ratioH / ratioW else fallback
    fun scaleBannerHeight(width: Int, ratioW: Int, ratioH: Int, fallback: Int): Int = computeScaledWidth(width, ratioW, ratioH, fallback)

    // chapter ids
    fun isValidChapterId(chapterId: String?): Boolean = !chapterId.isNullOrBlank() && chapterId.trim() != "0"
    /**
     * Aliases for id checks.
     */
    fun isValidChapterKey(chapterId: String?): Boolean = isValidChapterId(chapterId)
    fun isValidChapter(chapterId: String?): Boolean = isValidChapterId(chapterId)
    fun hasChapterIdStr(chapterId: String?): Boolean = isValidChapterId(chapterId)
    /**
     * Whether the id can be loaded.
     */
    fun isChapterLoadable(chapterId: String?): Boolean = canSwitchToChapter(chapterId.orEmpty())
    /**
     * Whether the id is the current chapter.
     */
    fun isCurrentChapter(chapterId: String?): Boolean = chapterId?.trim() == getChapterKey()
    /**
     * Delegates to PageMath.
     */
    fun findChapterIndex(bean: BookMuluBean, chapterId: Int, currentId: String?): Int? =
        PageMath.resolveChapterIndex(bean, chapterId, currentId.orEmpty())

    // logging
    fun logReaderEvent(tag: String, message: String) = LogUtils.d(logTag, "$tag $message")
    fun logRepairEvent(tag: String, message: String) = logReaderEvent(tag, message)
    fun logRepair(tag: String, message: String) = logReaderEvent(tag, message)
    fun traceEvent(tag: String, message: String = "") = logReaderEvent(tag, message)
    fun debugLog(tag: String, message: String) = logReaderEvent(tag, message)
    fun logSliceDebug(tag: String, message: String) = logReaderEvent(tag, message)
    fun trackEvent(eventType: String, content: String) = logReaderEvent(eventType, content)
    fun logStep(tag: String) = logReaderEvent(tag, "step")
    fun logTransition(tag: String) = logReaderEvent(tag, "transition")
    fun logPhase(tag: String) = logReaderEvent(tag, "phase")
    fun logDeferred(tag: String) = logReaderEvent(tag, "deferred")
    fun logFlipEvent(tag: String) = logReaderEvent(tag, "page=$currentPageIndex")
    fun recordExitReason(reason: String) = logReaderEvent("exit", reason)
    fun logRepairWindow(tag: String, pages: List<PageSlice>, index: Int, offset: Int, vararg extra: Any?) =
        logReaderEvent(tag, "size=${pages.size},idx=$index,off=$offset,${extra.joinToString()}")
    fun describeViewport(snapshot: ReaderViewportSnapshot?): String = formatViewport(snapshot)
    fun captureViewportSnapshot(): ReaderViewportSnapshot? = getViewportSnapshot()
    fun currentViewportSnapshot(): ReaderViewportSnapshot? = getViewportSnapshot()

    // debounce
    fun isTapDebounced(): Boolean = isClickThrottled()
    /**
     * 150 ms throttle.
     */
    fun isActionDebounced(): Boolean = isActionThrottled()
    fun isSwipeBlocked(): Boolean = isBusy()
    fun isReaderBusy(): Boolean = isBusy()
    /**
     * Always false.
     */
    fun isUserTouching(): Boolean = false
    fun isTitleAnimating(): Boolean = chromeAnimating
    fun isTouchBlocked(): Boolean = animating
    fun isReadyForFlip(): Boolean = chapters.isNotEmpty()
    // A chapter-end banner sits on the page: only the full-page ad holds the page turns.
    fun isOverlayShowing(): Boolean = settingPanelVisible || (chapterEndAdVisible && autoPageMode == ChapterEndAdMode.FULL_PAGE)
    /**
     * True during a full-page ad.
     */
    fun isFullPageStyle(): Boolean = chapterEndAdVisible && autoPageMode == ChapterEndAdMode.FULL_PAGE
    fun isValidBottomAd(item: NovelReaderAdInfoBean.ReaderAdItem): Boolean = hasPlayAdUrl(item)
    fun computeAdInterval(bean: NovelReaderAdInfoBean?, items: List<NovelReaderAdInfoBean.ReaderAdItem>): Int =
        getBottomAdPageInterval(bean, items)
    fun handleDebounced(value: String) = submitChapterQuery(value)

    // page turning
    fun goToNextPage() = handleNext()
    /**
     * Turns back.
     */
    fun goToPreviousPage() = handlePrev()
    fun turnNextPage() = flipPage(true)
    fun turnPrevPage() = flipPage(false)
    /**
     * Animated turns go to handleNext; otherwise the chapter advances.
     */
    fun goNextPage(animate: Boolean) = if (animate) handleNext() else advanceChapter(AdTrigger.READER_EDGE)
    // The 仿真 flip's page move: the page and its progress line, as a cover turn shows them.
    fun goToPage(index: Int, animate: Boolean) = turnTo(index, index >= currentPageIndex) { showCurrentPage(); updatePageIndicator() }
    fun turnToOffset(index: Int, forward: Boolean, onAfterTurn: () -> Unit) = turnTo(index, forward, onAfterTurn)
    /**
     * Clamps and shows the page.
     */
    fun jumpToPage(index: Int) { currentPageIndex = PageMath.clampPageIndex(index, chapters.size); showCurrentPage() }
    fun goToNextChapter() = advanceChapter(AdTrigger.READER_EDGE)
    fun goToPreviousChapter() = restoreLastRead()
    fun openNextChapter() = advanceChapter(AdTrigger.READER_EDGE)
    /**
     * Opening forward starts at the first page.
     */
    fun prepareForwardNavigation() { openAtChapterEnd = false }
    /**
     * Opening back starts at the end.
     */
    fun prepareBackNavigation() { openAtChapterEnd = true }
    fun commitPageTurn() = showCurrentPage()
    fun onFlipDirectionSelected(direction: PageFlipView.FlipDirection) = onFlipDirection(direction)
    fun stopPageAnimation() = setPageAnimating(false)
    fun cancelPageAnimation() = stopPageAnimation()
    fun resetFlipState() = updateTouchEnabled()
    fun resetPageFlipState() = resetFlipState()
    fun preparePageFlipBitmaps() = binding.pageFlipView.invalidate()
    fun prepareSimulatedPages() = preparePageFlipBitmaps()
    fun flipForward() = binding.pageFlipView.flipToNext()
    fun flipBackward() = binding.pageFlipView.flipToPrevious()
    fun showWithoutAnimation() = showPageWithoutAnimation()
    fun startPageTurnAnimation(forward: Boolean) = startPageTurnAnim(forward)
    fun onPageAnimationEnd(nextView: ReaderView) = onCoverAnimationEnd(nextView)
    fun onTurnedToNextPage() = resumeAutoPageAfterTurn()
    fun continueAfterTurn(forward: Boolean) = resumeAutoPageAfterTurn()
    fun consumePendingTurn(source: String) = consumePendingAutoResume(source)
    fun refreshAfterAnimation(source: String) = consumePendingChapterEndLoad(source)
    /**
     * Clears chromeAnimating.
     */
    fun onSlideInFinished(autoPager: Boolean) { chromeAnimating = false; afterSlideIn(autoPager) }
    fun onSlideOutEnd(view: View, finishPanel: Boolean) { chromeAnimating = false; afterSlideOut(view, finishPanel) }
    fun showSlidePages(forward: Boolean) = showCurrentPage()
    fun showStaticPage() = showCurrentPage()
    fun refreshPageContent() = showCurrentPage()
    fun refreshPageView() = updatePageIndicator()
    fun refreshBothViews() = refreshPageTexts()
    fun refreshViews() = showCurrentPage()
    fun refreshPageInfo() = updatePageIndicator()
    fun refreshChapterState() = updatePageIndicator()
    /**
     * The pageTexts setter ignores the value.
     */
    fun resetPageCaches() { pageTexts = emptyList() }
    fun clearPageCache() = resetPageCaches()
    fun resetChromeState() = updateTouchInterceptor()
    fun onHorizontalSwipe(forward: Boolean) = flipPage(forward)
    fun onTapArea(area: TapArea) = handleTapArea(area)
    fun onReaderTap(area: TapArea) = handleTapArea(area)
    /**
     * Sets the source offset.
     */
    fun setSourceOffset(offset: Int) { currentChapterIndex = offset }
    fun applySourceOffset(offset: Int) = setSourceOffset(offset)
    fun notifyPageChanged() = updatePageIndicator()
    fun updateChapterUi() = updateChapterProgress()
    fun prepareChapterView() = showCurrentPage()
    fun resetPagerState() = resetFlipState()
    fun activateTarget() = showCurrentPage()
    /**
     * Loads the page or continues.
     */
    fun jumpToChapterPage(chapter: ChapterTextBean?, index: Int, offset: Int, onReady: () -> Unit) {
        if (chapter != null) loadChapterAt(offset, index, chapter, onReady) else onReady()
    }
    // Repairs the target page if it is under-filled, then moves to it with the turn animation;
    // in 仿真 the flip has already drawn the turn (onFlipCompleted), so no second flip starts.
    fun prepareChapter(chapter: ChapterTextBean, index: Int, offset: Int, afterTurn: () -> Unit) =
        loadChapterAt(offset, index, chapter) {
            // The direction is taken before the index changes.
            val forward = index >= currentPageIndex
            // The index for the offset, clamped.
            currentPageIndex = findPageIndex(chapters, offset).coerceIn(0, chapters.lastIndex.coerceAtLeast(0))
            // Simulate mode has already drawn the turn.
            if (pageTurnMode != PageTurnMode.SIMULATE) startPageTurnAnim(forward)
            // Runs the after-turn steps.
            afterTurn()
        }

    // pages and repagination
    fun setPages(pages: List<PageSlice>, title: String, pageIndex: Int = 0, charOffset: Int = -1) {
        // Sets the pages.
        chapters = pages
        lastChapterTitle = title
        // An offset wins over an index.
        if (charOffset >= 0) updatePositionByOffset(charOffset) else updatePositionByIndex(pageIndex)
    }
    fun applyPages(pages: List<PageSlice>, title: String, anchorOffset: Int) = setPages(pages, title, charOffset = anchorOffset)
    fun applyPaginatedPages(pages: List<PageSlice>, title: String?, anchorOffset: Int) = setPages(pages, title.orEmpty(), charOffset = anchorOffset)
    /**
     * Applies and redraws.
     */
    fun applyPagesToView(pages: List<PageSlice>, title: String, targetPage: Int) { setPages(pages, title); updatePositionByOffset(targetPage); showCurrentPage(); updateChapterProgress() }
    fun applyRepairedPages(pages: List<PageSlice>, title: String, anchorOffset: Int) { setPages(pages, title, charOffset = anchorOffset); showCurrentPage() }
    /**
     * Sets the pages and drains.
     */
    fun startRepaginate(pages: List<PageSlice>, title: String, anchorPage: Int) { setPages(pages, title, pageIndex = anchorPage); drainPendingRepaginateRequest() }
    fun paginateChapter(chapter: ChapterTextBean, request: RepaginateRequest): PageSplitter.AnchorPaginateResult =
        repaginateResultCoroutine(chapter, request)
    fun paginateChapterContentForTurnMode(mode: PageTurnMode, chapter: ChapterTextBean, anchor: Int): PageSplitter.AnchorPaginateResult =
        autoPageRepaginateCoroutine(mode, chapter, anchor)
    fun repairTargetPage(targetChapter: ChapterTextBean, targetPageIndex: Int, targetSourceOffset: Int, onReady: () -> Unit, showLoading: Boolean) =
        maybeRepairTargetPageIfNeeded(targetChapter, targetPageIndex, targetSourceOffset, onReady, showLoading)
    fun repairPages(chapterToRepair: ChapterTextBean, pagesToRepair: List<PageSlice>, anchorSourceOffset: Int, focusSourceOffset: Int, targetMinFillRatio: Float): List<PageSlice> =
        repairPageSegment(chapterToRepair, pagesToRepair, anchorSourceOffset, focusSourceOffset, targetMinFillRatio) ?: pagesToRepair
    private fun PageSplitter.repaginateSequentially(text: ChapterTextBean, anchorOffset: Int, seedPages: List<PageSlice>, seedAnchorOffset: Int, currentOffset: Int, minFillRatio: Float): List<PageSlice> =
        repairPages(text, seedPages, anchorOffset, currentOffset, minFillRatio)
    /**
     * Marks a deferred repagination.
     */
    fun deferRepaginate(reason: String) { pendingRedo = true; logReaderEvent("deferRepaginate", reason) }
    /**
     * Drains when deferred.
     */
    fun runPendingRepaginateIfNeeded() { if (pendingRedo) { pendingRedo = false; drainPendingRepaginateRequest() } }
    fun onViewportChanged(reason: String, anchor: Int, viewportSync: Boolean, deferAnim: Boolean, deferIdle: Boolean) =
        requestRepaginate(reason, anchor, viewportSync, deferAnim, deferIdle)
    /**
     * Marks pagination busy.
     */
    fun onPaginateStart() { isRepaginating = true }
    // The banner follows the new pages at once, as the menu's closing does; one shown under the
    // last line that no longer fits there is taken down, to wait for the turn past the last page
    // (tryShowBannerAdAtChapterEnd) as on a page reached by turning.
    fun onRepaginateApplied() {
        // Clears the busy flag.
        isRepaginating = false
        // A banner that no longer fits is taken down.
        if (chapterEndAdVisible && autoPageMode == ChapterEndAdMode.BANNER && !bannerAdPending &&
            computeChapterEndBannerPlacement().placeOnNextPage) {
            setChapterEndAdVisible(false)
            bannerAdShown = false
        }
        // Refreshes the banner.
        refreshChapterEnd()
    }
    fun onChapterRepaginated() = onRepaginateApplied()
    suspend fun repaginateCoroutine(leavingVertical: Boolean, activity: ReaderActivity, chapter: ChapterTextBean, targetPage: Int): PageSplitter.AnchorPaginateResult =
        repaginateResult(leavingVertical, activity, chapter, targetPage)
    fun forwardOa(pages: List<PageSlice>, offset: Int): Int = findPageIndex(pages, offset)
    fun needsDeferredRepaint(): Boolean = isPageAnimating()
    fun applyPendingRepaint() = showCurrentPage()
    fun notifyLayoutChanged(force: Boolean) = scheduleLayout()
    fun syncPageTitles() { pageTexts = chapters.map { it.text } }
    /**
     * Posts a retry.
     */
    fun scheduleTitleUpdate(source: String) { mainHandler.post { retryLoadChapter(source) } }
    fun hasChapterRetriesLeft(): Boolean = false
    fun hasPageRetriesLeft(): Boolean = false

    // chapters
    fun renderChapter(bean: ChapterTextBean, firstLoad: Boolean, resetPosition: Boolean) {
        // Keeps the chapter for repagination.
        chapterBean = bean
        // Animates only on later loads in animated modes.
        loadChapter(bean, !firstLoad && resetPosition && pageTurnMode != PageTurnMode.NONE, !openAtChapterEnd)
    }
    fun applyCatalog(bean: BookMuluBean) = applyBookMulu(bean)
    fun refreshCatalogView() = updatePageIndicator()
    // Records the chapter asked for, so the data observer takes the loaded chapter as requested.
    fun setBookSource(chapterIdStr: String, chapterNumber: Int) {
        // Records the requested ids.
        this.chapterIdStr = chapterIdStr.trim()
        chapterId = chapterNumber
    }
    fun setPendingChapter(chapterIdStr: String, chapterNumber: Int) = setBookSource(chapterIdStr, chapterNumber)
    fun loadChapterContent() {
        // Loads by string id, else by number.
        setBookSource(currentChapterId, chapterId)
        if (currentChapterId.isNotBlank()) readerViewModel.loadChapterByIdStr(this, comicId, currentChapterId)
        else readerViewModel.loadChapterById(this, comicId, chapterId)
    }
    /**
     * Prefetches by string id only.
     */
    fun prefetchChapter(next: Boolean) {
        val id = if (next) nextChapterIdStr else prevChapterIdStr
        if (isValidChapterId(id)) readerViewModel.preloadChapterByIdStr(comicId, id)
    }
    fun preloadNeighborChapters() = checkChapterPrefetch()
    fun checkPrefetch() = checkChapterPrefetch()
    /**
     * Scrolls to the remembered offset.
     */
    fun restoreVerticalOffset() { pendingVerticalOffset?.let { showVerticalPage(it) } }
    fun scrollVerticalToOffset(offset: Int) { currentChapter?.let { postVerticalContent(chapterTextOf(it), offset, verticalTargetIndex) } }
    /**
     * Marks the first load for restore.
     */
    fun restoreReadingRecord() { needRestoreProgress = true; savedProgressPercent = readProgress }
    fun reportReadProgress() = syncReadHistory()
    fun reportChapterRead() = syncReadHistory()
    fun saveChapterHistory(chapterIdStr: String, chapterId: Int, chapterNum: Int) = saveReadProgress(chapterIdStr, chapterId.toLong(), chapterNum)
    fun updateChapterInfo() = updatePageIndicator()
    fun updateReadingProgress() = updateChapterProgress()
    fun updateChapterProgress() {
        binding.tvReaderChapterName.text = currentChapter?.chapter_title ?: ""
        // Shows the progress with two decimals: 42.5 gives 42.50%.
        binding.tvReaderProgress.text = String.format(Locale.getDefault(), "%.2f%%", getReadingProgress())
    }
    fun updatePageIndicator() = updateChapterProgress()
    fun setChapterTitle(title: String?) { lastChapterTitle = title; currentTitle = title }
    fun openToc() = onDebouncedClick(binding.tvMulu)
    fun showTocDrawer() = openToc()
    fun openCatalogDrawer() = openToc()
    fun openRightPanel(trigger: AdTrigger) = advanceChapter(trigger)
    fun showNextAdIfAvailable(trigger: AdTrigger) = advanceChapter(trigger)
    fun onReaderBackClick(v: View?) = onBackClick(v)
    fun onMenuClick(v: View?) = onIconClick3(v)
    fun onSettingClick(v: View?) = showBottomPanel()
    fun controlsClick() = setChromeVisible(!controlsVisible)
    fun setMenuVisible(visible: Boolean) { binding.readerInfoBar.visibility = if (visible) View.VISIBLE else View.GONE }
    fun showBottomBar() = setChromeVisible(true)
    fun setImmersiveMode() = setImmersiveUi()
    // Slides a bar in from its hidden offset to its resting place.
    fun animateIn(view: View, fromTranslation: Float, isEnterAnimation: Boolean = false) {
        // Slides in over 500 ms.
        view.visibility = View.VISIBLE
        view.translationY = fromTranslation
        view.animate().translationY(0f).setDuration(500L).withEndAction { onSlideInFinished(false) }.start()
    }
    fun hideSettingPanel() { binding.btView.root.visibility = View.GONE; settingPanelVisible = false }
    fun onPanelHidden() = updateTouchEnabled()
    fun hideHintView() = hideAnimContainer()
    fun hideBottomView() = hideBottomAd(resetCounter = false)
    fun refreshStatusInfo() = updateTimeDisplay()
    fun refreshReaderState(source: String) = refreshReaderState()
    fun refreshReaderEnd() = updateChapterEndBanner()
    fun refreshChapterEnd() = updateChapterEndBanner()
    fun refreshCollectView() = updateCollectIcon()
    /**
     * Syncs the collect state.
     */
    fun updateFavoriteView() { collectState = favoriteState; updateCollectIcon() }
    fun updateVerticalAds(chapter: ChapterTextBean) = bindVerticalChapter(chapter)
    fun onVerticalScrollChanged() = rememberVerticalOffset()

    // ads
    fun initChapterEndAd() { if (!::chapterEndAdView.isInitialized) initChapterEndAdView() else refreshChapterEnd() }
    /**
     * Observers are registered once.
     */
    private var inviteObserved = false
    private var bookDataObserved = false
    fun observeAdFree() { if (!inviteObserved) { inviteObserved = true; observeInviteState() } }
    fun getChapterEndAdMode(): ChapterEndAdMode? = autoPageMode
    // 关闭 on the full-page ad goes on with the chapter load that the ad held back (advanceChapter).
    fun closeChapterEndAd() = advanceChapter(AdTrigger.CHAPTER_END_AD)
    fun onChapterEndFreeClick() = openInviteAdFreeDialog()
    fun onAdFreeClick() = openInviteAdFreeDialog()
    fun showAdFreeOptions() = openInviteAdFreeDialog()
    fun showInviteDialog() = openInviteAdFreeDialog()
    fun getInviteAdFreeDialog(): InviteAdFreeDialog? = inviteAdFreeDialog
    fun setInviteModel(model: ShareInviteModel?) { inviteModel = model; shareInviteModel = model }
    fun onInviteStarted() { inviteFlowActive = true; pauseAutoPage() }
    fun onInviteDialogClosed() { inviteFlowActive = false; consumePendingAutoResume("invite") }
    fun closeReaderAd(clearAllExpose: Boolean) = hideBottomAd(resetCounter = clearAllExpose)
    fun loadChapterEndAd() = readerViewModel.fetchReaderAdInfo(getChapterKey())
    /**
     * Keeps an existing chapter.
     */
    fun handleBookResult(result: ChapterTextBean?) { if (result != null) currentChapter = currentChapter ?: result }
    /**
     * Only hiding does anything.
     */
    fun setChapterEndAdVisible(visible: Boolean) { if (!visible && ::chapterEndAdView.isInitialized) { chapterEndAdView.reset(); chapterEndAdVisible = false; updateTouchEnabled() } }
    fun setBottomAdVisible(visible: Boolean) { binding.readerBottomAdRoot.visibility = if (visible) View.VISIBLE else View.GONE }
    fun setBottomAdEnabled(enabled: Boolean) { bottomAdClosed = !enabled }
    fun setAdChromeVisible(visible: Boolean) { isBottomAdShown = visible }
    fun setFrameVisible(visible: Boolean) { isBottomAdShown = visible }
    fun resetBottomAd() { currentBottomAdIndex = 0; currentBottomAd = null }
    fun updateBottomAdPosition(animate: Boolean) = consumeBottomAdOffset()
    fun consumePendingBottomAdOffset() = consumeBottomAdOffset()
    fun consumeBannerPlacement(): Boolean = refreshBannerIfPending()
    fun showAdForTrigger() = advanceChapter(AdTrigger.READER_EDGE)
    fun showChapterEndAd(trigger: AdTrigger) = advanceChapter(trigger)
    fun showChapterEndAdDeferred(item: NovelReaderAdInfoBean.ReaderAdItem, mode: ChapterEndAdMode, showHint: Boolean, topMarginPx: Int?, showReview: Boolean, reviewHeight: Int) =
        chapterEndAdView.show(item, mode, showHint, topMarginPx, showReview, reviewHeight)
    fun bindBottomAds(bean: NovelReaderAdInfoBean?, adState: AdState) = applyReaderAdInfo(bean, adState)
    fun showBottomTips(tips: List<String>) = setReaderTips(tips)
    fun setupBottomAd() { bottomAdHeight = bottomBannerHeightPx() }

    // setup called from initView
    fun prepareWindow() = applyImmersiveLayout()
    /**
     * The order of setup steps.
     */
    fun initReaderViews() { animContainer = binding.animImageView; setupPageFlip(); setupVerticalReaderListeners(); updatePageVisibility(); initChapterEndAd(); observeAdFree() }
    fun initGestures() = setupClickListeners()
    /**
     * Stores the style and builds the splitter.
     */
    fun applyInitialStyle(fontSize: Int, spacing: Float) { fontSizePx = fontSize; lineSpacing = spacing; onReaderLayoutReady(fontSize, spacing) }
    fun initTopBar() = resetTitleBarPadding()
    fun initBottomBar() = bindMuluButtons()
    fun applyReaderPrefs(sp: SharedPreferences) = initAutoPager(sp)
    fun initFontSizeControls(sp: SharedPreferences, fontSize: Int) = initSettingsPanel(sp, fontSize)
    fun initPageTurnModeControls() { bindAutoPageSettings(); chapterTimer?.highlightMode(pageTurnMode) }
    fun applyFontSize(size: Int) = setTextSize(size)
    fun applyLineSpacing(spacing: Float) = setLineSpacing(spacing)
    fun applyBrightnessLevel(value: Int) = setScreenBrightness(value)
    fun applyReaderMode(mode: PageTurnMode) = setPageTurnMode(mode)
    /**
     * Sets the mode without saving or repaginating.
     */
    fun applyPageTurnMode(mode: PageTurnMode) { pageTurnMode = mode; updatePageVisibility() }
    fun autoHandler() = toggleAutoPage()

    // auto paging
    fun cancelAutoScrollIndicator() = setAutoScrollIndicator(false)
    fun refreshAutoPageTime(context: Context) = bindAutoPageSettings()
    fun updateAutoPageSpeed() = saveAutoPageInterval()
    /**
     * Reschedules the tick.
     */
    fun restartAutoPage() { if (::autoPageManager.isInitialized) autoPageManager.reschedule() }
    fun stopAutoPageIfRunning() { if (::autoPageManager.isInitialized && autoPageManager.isRunning()) toggleAutoPage() }
    /**
     * A tick turns a page and reschedules.
     */
    fun onAutoPageFinished() { turnNextPage(); autoPageTick() }
    fun forwardBc() = updateAutoScrollIndicator(true)
    fun handleAutoPageFlip(isRunning: Boolean) { autoPageRunning = isRunning }
    fun scheduleLoginTip() = checkAndShowLoginTip()
    /**
     * Clears the pages.
     */
    fun resetReaderState() { chapters = emptyList(); currentPageIndex = 0 }
    fun resetCoverState() { binding.readerCover.root.visibility = View.VISIBLE }
    fun onEndTouch(downY: Ref.FloatRef, activity: ReaderActivity, view: View, event: MotionEvent): Boolean = onCoverTouch(downY, view, event)
}

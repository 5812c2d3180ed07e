package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.sylaza.caa65eb4ac.databinding.ActivityReaderBinding
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean
import com.sylaza.caa65eb4ac.javabean.NovelReaderAdInfoBean
import com.sylaza.caa65eb4ac.javabean.ShareInviteModel
import com.media.app.ui.base.kgq.BaseKgqActivity
import com.sylaza.caa65eb4ac.ui.widget.LoginTipDialogFragment
import app.catalog.AdFrequencyLimiter
import app.catalog.AutoScroller
import app.catalog.BookmarkStore
import app.catalog.ChapterEndAdView
import app.catalog.PageMath
import app.catalog.PageSlice
import app.catalog.PageSplitter
import app.catalog.PageTurnMode
import app.catalog.ReaderSettingPanel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class ReaderActivity : BaseKgqActivity<ActivityReaderBinding>() {

    /**
     * Created lazily on first access through ViewModelProvider, so configuration changes reuse the
     * same ViewModel instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ReaderBookViewModel::class.java)
    }

    /**
     * Records which entry point requested an ad: the manual button, the reader edge, or the
     * chapter-end ad.
     */
    enum class AdTrigger {
        MANUAL_BUTTON,
        READER_EDGE,
        CHAPTER_END_AD
    }

    // 排版完成后放行等待中的任务
    private val layoutReady = CompletableDeferred<Unit>()

    private var chapters = emptyList<PageSlice>()
    private var pageTexts = emptyList<String>()

    // 广告加载组件
    private lateinit var readerAdManager: AdFrequencyLimiter
    // 自动翻页
    private lateinit var autoPageManager: AutoScroller
    private var chapterEndAdView: ChapterEndAdView? = null

    private val chapterKeyPrefixConst = "pref_font_size"       // 保存字号
    private val bookIdConst = "pref_Line_size"             // 保存行间距
    private val BRIGHTNESS_KEY_CONST = "pref_Liangdu_size"  // 保存亮度
    private val BOOK_KEY_CONST = "pref_font_size_17sp_migrated"

    private val DEFAULT_FONT_SIZE = 17f
    private val VIEWPORT_MARGIN = 60
    private val CONTENT_FONT_SIZE = 1.3f

    private val PAGE_MAX = 46
    private val MAX_PAGES_LIMIT = 100

    private var pageIndex = 0
    private var pageTotal = 0
    private var isTurning = false
    private var pendingPageRunnable: Runnable? = null

    private var bookPath: String = ""
    private var bookTitle = ""
    private var chapterIndex: Int = 0
    private var bookId: Int = 0
    private var collectState: Int = 0
    private var comicId: Int = 0
    private var currentChapterId: String = ""
    private var firstLoadResult: Boolean? = null
    private var tocOpenedFromLeft = false

    private var lastActionTime: Long = 0
    private var lastPauseTime: Long = 0L
    private var lastReportTime: Long = 0L // 记录上次上报的时间戳
    private var readStartTime: Long = 0L
    //当前展示章节
    private var currentChapter: ChapterTextBean? = null
    //上一章
    private var prevChapter: ChapterTextBean? = null
    //下一章
    private var nextChapter: ChapterTextBean? = null

    private var readProgress = -1
    private var pageCount = 0
    private var brightness = 0
    private var screenWidth = 0
    private var screenHeight = 0

    private var pageTurnMode: PageTurnMode = PageTurnMode.defaultMode()
    private var loginTipDialog: LoginTipDialogFragment? = null

    private var readerAdItems: List<NovelReaderAdInfoBean.ReaderAdItem> = emptyList()
    private var adShowCount = 0
    private var bottomAd: NovelReaderAdInfoBean.ReaderAdItem? = null
    private var rightType = 0
    private var edgeAd: NovelReaderAdInfoBean.ReaderAdItem? = null
    private var chapterEndAd: NovelReaderAdInfoBean.ReaderAdItem? = null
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
    private var settingPanel: ReaderSettingPanel? = null

    private var controlsVisible = false
    private var settingPanelVisible = false
    private var animating = false

    private var inviteAdFreeDialog: InviteAdFreeDialog? = null
    private var inviteModel: ShareInviteModel? = null
    private var isAdFree = false
    private var inviteDialogShown = false
    private var adFreeChecked = false
    private var pendingTargetPage: Int? = null
    private var pendingChapterOffset: Int? = null
    private var isLoadingChapter = false
    private var lastLoginState: Boolean? = null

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
    private var lastTimeStamp: String = ""

    //与主线程绑定的任务队列
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var pageLoader: PageSplitter

    private val batteryCheckRunnable = object : Runnable {
        override fun run() {
            refreshStatusInfo()
            // Reschedules itself every 30 seconds on the main looper and keeps running until the
            // runnable is removed from handler.
            handler.postDelayed(this, 30000)
        }
    }
    // 电池广播接收器
    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            // When the intent lacks the extras, the level defaults to 0 and the scale to 100, so a
            // missing level reads as an empty battery rather than a division by zero.
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
            val batteryPct = PageMath.getProgressPercent(level, scale)
            updateBatteryLevel(batteryPct)
        }
    }

    private lateinit var readerViewA: ReaderView
    private lateinit var readerViewB: ReaderView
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
    private var autoPageRunnable: Runnable? = null
    private var adJob: Job? = null
    private var reportJob: Job? = null
    private var chapterTitles: List<String> = emptyList()
    private var pendingPageIndex = -1

    // 全屏动画 View（覆盖整个阅读区域）
    private lateinit var animImageView: ImageView
    private lateinit var animContainer: View

    companion object

    private fun onCoverTouch(startY: Ref.FloatRef, view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> startY.element = event.y
            // A swipe upward of more than 100 pixels closes the chapter-end cover. Starting at
            // y=500 and releasing at y=380 gives -120, which closes it; releasing at y=420 gives
            // -80, which does not.
            MotionEvent.ACTION_UP -> { if (event.y - startY.element < -100f) { hideReaderEnd() } }
        }
        // Returning true consumes every event, including ACTION_DOWN. That is required to receive
        // the later ACTION_UP, and it stops touches from reaching the reader underneath.
        return true
    }

    private fun onIconClick3(v: View?) {

        if (isTapDebounced()) return
        // Flips the collect flag: 1 becomes 0, and any other value, including the initial 0,
        // becomes 1.
        val newState = if (collectState == 1) 0 else 1
        toggleCollect(newState)
    }

    private fun onBackClick(v: View?) {
        finish()
    }

    private fun onPrevClick(v: View?) {
        // Debounced so a rapid double tap does not open the drawer twice.
        if (isActionDebounced()) return
        tocOpenedFromLeft = false
        showTocDrawer()
    }

    private fun onNextClick(v: View?) {
        if (isActionDebounced()) return
        showNextAdIfAvailable(AdTrigger.MANUAL_BUTTON)
    }

    private fun onClockTick() {
        // A clock tick may arrive after the activity has begun finishing, so views are not touched
        // then.
        if (!isFinishing && !isDestroyed) {
            updateTimeDisplay()

            // The bottom ad position is refreshed only while the ad root is visible.
            if (binding.readerBottomAdRoot.visibility == View.VISIBLE) {
                updateBottomAdPosition(true)
            }
        }
    }

    private fun onAutoPageClick(v: View?) {
        // Opens the bottom bar only when no page animation is running, so the controls do not
        // overlap a turn in progress.
        if (!isPageAnimating()) {
            showBottomBar()
        }
    }

    private fun autoPageTick() {
        // Any tick that arrives after teardown, before autoPageManager is set up, or after auto
        // paging stops is ignored.
        if (isFinishing || isDestroyed) return
        if (!::autoPageManager.isInitialized) return
        if (!autoPageManager.isRunning) return
        // While auto paging is paused, ticks keep the schedule and the indicator unchanged.
        if (!autoPageManager.isPausedWhileRunning) {
            autoPageManager.reschedule()
            updateAutoScrollIndicator(true)
        }
    }

    private fun onContentClick(v: View?) {
        // Taps are ignored mid-animation so the chrome is not hidden while its slide animation is
        // still running.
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
        // Consumes touches only while a page animation runs. Otherwise the event passes through to
        // the reader's normal handling.
        return animating
    }

    private fun onRefreshReaderEndPosted() {
        refreshReaderEnd()
    }

    private fun refreshTouchState() {
        updateTouchInterceptor()
        updateTouchEnabled()
    }

    private fun afterSlideIn(finishPanel: Boolean) {
        // Only the closing transition clears settingPanelVisible; a plain slide-in leaves the
        // panel state unchanged.
        if (finishPanel) {
            settingPanelVisible = false
            updateTouchInterceptor()
            updateTouchEnabled()
        }
    }

    private fun afterSlideOut(view: View, finishPanel: Boolean) {
        // The panel is hidden first so the touch updates below see it as gone.
        view.visibility = View.GONE
        if (finishPanel) {
            settingPanelVisible = false
            onPanelHidden()
            updateTouchInterceptor()
            updateTouchEnabled()
            // The reader state refresh after the slide-out is limited to API 23 and above.
            if (Build.VERSION.SDK_INT >= 23) {
                refreshReaderState("animateSlideOut")
            }
        }
    }

    // 覆盖翻页动画结束：切换当前阅读视图并处理排队的刷新
    private fun onCoverAnimationEnd(nextReader: ReaderView) {
        animImageView.visibility = View.GONE
        // The view that was animated in becomes the active reader. Touch interception is restored
        // only after animating is cleared, so the steps that follow run with input unlocked.
        setActiveReader(nextReader === readerViewA)
        animating = false
        updateTouchInterceptor()
        // Order matters here: pending reader sync and bottom-ad offset are applied before the
        // state refresh, and a queued page turn is consumed last so it starts from the final
        // state.
        consumePendingReaderSync("animateCover")
        consumePendingBottomAdOffset()
        refreshReaderState("animateCover")
        consumePendingTurn("animateCover")
        // Posting the refresh lets it run after the current layout pass, once the view swap has
        // been laid out.
        binding.pageContainer.post { refreshAfterAnimation("animateCover-deferred") }
    }

    // 阅读视图完成测量后创建分页器并同步字号与行距
    private fun onReaderLayoutReady(textSizePx: Int, lineSpacing: Float) {
        // The splitter is built from readerViewA alone. Both reader views are given the same text
        // size and line spacing below, so pages measured against A also fit B.
        pageLoader = PageSplitter(
            readerViewA.textPaint,
            readerViewA.width,
            readerViewA.height,
            readerViewA.contentHorizontalPaddingPx,
            readerViewA.contentVerticalPaddingPx,
            getTopPaddingPx()
        )
        setChapterTitle(currentChapter?.chapter_title)
        val textSize = textSizePx.toFloat()
        pageLoader.setTextSize(textSize)
        pageLoader.setLineSpacing(lineSpacing)
        readerViewA.setTextSizePx(textSize)
        readerViewA.setLineSpacing(lineSpacing)
        readerViewB.setTextSizePx(textSize)
        readerViewB.setLineSpacing(lineSpacing)
        updatePageVisibility()
        // The deferred can be completed only once, so the check makes a second layout pass skip
        // it. Coroutines already awaiting layoutReady are released by the first completion only.
        if (!layoutReady.isCompleted) {
            layoutReady.complete(Unit)
        }
    }

}

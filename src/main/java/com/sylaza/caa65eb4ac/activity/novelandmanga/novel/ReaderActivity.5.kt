package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.drawToBitmap
import com.sylaza.caa65eb4ac.databinding.ActivityReaderBinding
import com.sylaza.caa65eb4ac.databinding.LayoutReaderSettingBinding
import com.sylaza.caa65eb4ac.javabean.BookMuluBean
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean
import com.media.app.ui.base.kgq.BaseKgqActivity
import kotlinx.coroutines.CompletableDeferred
import prefs.PreferenceStore
import app.catalog.AutoScroller
import app.catalog.ChapterEndAdView
import readerkit.PageLoader
import app.catalog.PageSlice
import app.catalog.PageTurnMode
import app.catalog.ReaderSettingPanel
import app.media.DensityUtils
import app.media.LogUtils

class ReaderActivity : BaseKgqActivity<ActivityReaderBinding>() {

    // ========== 核心组件 ==========
    private lateinit var pageLoader: PageLoader
    private lateinit var readerViewA: ReaderView
    private lateinit var readerViewB: ReaderView
    private lateinit var autoPageManager: AutoScroller
    private lateinit var animImageView: ImageView
    private var currentPageIndex = 0

    // ========== UI 状态 ==========
    private var currentChapterIndex = 0
    private var controlsVisible = false
    private var chromeAnimating = false
    private var animating = false
    private var screenWidth = 0f

    private var chapters: List<PageSlice> = emptyList()
    private var pageTexts: List<String> = emptyList()
    private val fontSizePrefKey = "reader_font_size"
    private val bookId = "reader_line_spacing"
    private val chapterKeyPrefix = "chapter_pos_"

    private val defaultFontSize: Float = 20f
    private val contentTextSize: Float = 1.5f
    private val defaultTextSize: Int = 18
    private var repaginating = false

    private var lastTimeStamp = 0L
    private var chapterTimer: ReaderSettingPanel? = null
    private var lastOffset = 0
    private var chapterCount: Int = 0
    private var currentChapter: ChapterTextBean? = null
    private var currentChapterId: String = ""
    private var chapterId: Int = 0
    private var comicId = 0

    private var pageTurnMode: PageTurnMode = PageTurnMode.SIMULATE

    // ========== 章节末页广告 ==========
    private var chapterEndAdVisible = false
    private var chapterEndAdMode: ChapterEndAdView.ChapterEndAdMode? = null
    private var chapterEndAdShown = false
    private var autoPageRunning = false
    private var autoPageStopped = false
    private var fullPageAdPending: Boolean? = null
    private var pendingRepaginate: RepaginateRequest? = null

    companion object

    val eventFlow = CompletableDeferred<Unit>()

    private val viewModel: Lazy<ReaderBookViewModel> = viewModels<ReaderBookViewModel>()
    private val handler = Handler(Looper.getMainLooper())

    /** 定时刷新时间显示 */
    private val batteryCheckRunnable = object : Runnable {
        override fun run() {
            updateTimeDisplay()
            handler.postDelayed(this, 30_000L)
        }
    }

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            updateTimeDisplay()
        }
    }
    private var isAutoRepair = false

    private var autoScrollSpeed = 0f
    private var pendingRunnable: Runnable? = null
    private var durationReported = false

    /**
     * 设置翻页模拟
     */
    private fun setupPageFlip() {
        getBinding().pageFlipView.setPageRenderer(object : PageFlipView.PageRenderer {
            override fun drawCurrentPage(canvas: Canvas, pageWidth: Int, pageHeight: Int) {
                val index = currentPageIndex
                val text = getPageTextAt(index)
                drawPageText(canvas, text, getActiveReaderView())
            }

            override fun drawNextPage(canvas: Canvas, pageWidth: Int, pageHeight: Int) {
                // Clamped to the last page index, and to 0 when there are no pages, so an empty
                // list never yields index -1; on the last page the "next" page redraws the current
                // one.
                val nextIndex = (currentPageIndex + 1).coerceAtMost(chapters.lastIndex.coerceAtLeast(0))
                val text = getPageTextAt(nextIndex)
                drawPageText(canvas, text, getNextReaderView())
            }

            override fun drawPrevPage(canvas: Canvas, pageWidth: Int, pageHeight: Int) {
                // Clamped at 0, so on the first page the "previous" page redraws page 0.
                val prevIndex = (currentPageIndex - 1).coerceAtLeast(0)
                val text = getPageTextAt(prevIndex)
                drawPageText(canvas, text, getNextReaderView())
            }

            // Only checks that pages exist; first-page and last-chapter limits are handled in
            // onFlipCommitted instead.
            override fun canGoNext(): Boolean = chapters.isNotEmpty()

            override fun canGoPrev(): Boolean = chapters.isNotEmpty()
        })

        getBinding().pageFlipView.setFlipListener(object : PageFlipView.FlipListener {
            override fun onFlipCompleted(direction: PageFlipView.FlipDirection) {
                onFlipDirectionSelected(direction)
                stopPageAnimation()
                resetFlipState()
                logFlipEvent("simulate-complete")
            }

            override fun onFlipCommitted(direction: PageFlipView.FlipDirection) {
                // On the last page with no following chapter the flip is cancelled and goNextPage
                // runs without animation; the early return skips commitPageTurn.
                if (isLastPage() && !hasNextChapter()) {
                    getBinding().pageFlipView.cancelFlip()
                    goNextPage(animate = false)
                    return
                }
                // A backward flip on the first page cancels the flip, but commitPageTurn below
                // still runs for it.
                if (direction == PageFlipView.FlipDirection.PREV && isFirstPage()) {
                    getBinding().pageFlipView.cancelFlip()
                }
                commitPageTurn()
            }

            override fun onFlipCancelled(direction: PageFlipView.FlipDirection) {
                stopPageAnimation()
                resetFlipState()
                logFlipEvent("simulate-cancel")
            }

            override fun onTap() {
                if (isSwipeBlocked()) return
                // Animation is skipped on the last page, where the turn leaves the current chapter
                // instead of sliding a page.
                goNextPage(animate = !isLastPage())
            }
        })

        updateTouchEnabled()
    }

    private fun getTopPaddingPx(): Int = DensityUtils.dp2px(this, 21.0f)

    /** 开启阅读时长计时 */
    private fun startReadingTimer() {
        // Timing starts only for a positive comicId and only once; a nonzero lastTimeStamp means a
        // session is already running, so repeat calls keep the original start time.
        if (comicId <= 0 || lastTimeStamp > 0) return
        // elapsedRealtime is monotonic and is unaffected by wall-clock changes.
        lastTimeStamp = SystemClock.elapsedRealtime()
        durationReported = false
    }

    /**
     * 触发章节末页广告展示。
     */
    private fun checkChapterEndAd() {
        // The ad shows at most once per chapterEndAdShown reset, and never while the reader is
        // busy; in that case the flag stays false so a later call can try again.
        if (!chapterEndAdVisible || chapterEndAdShown) return
        if (isReaderBusy()) return
        chapterEndAdShown = true
        // 仅整页广告模式下记录并暂停正在运行的自动翻页
        autoPageRunning = if (chapterEndAdMode == ChapterEndAdView.ChapterEndAdMode.FULL_PAGE) {
            ::autoPageManager.isInitialized && autoPageManager.isRunning
        } else {
            false
        }
        autoPageStopped = false
        if (autoPageRunning) {
            autoPageManager.pause()
            cancelAutoScrollIndicator()
        }
        cancelHideUi()
        showChapterEndAd(AdTrigger.CHAPTER_END_AD)
    }

    /**
     * 重置底部广告位并监听章节数据结果。
     */
    private fun observeBookData() {
        resetBottomAd()
        // The banner is hidden and reset to no offset before results arrive, so a stale ad
        // position never shows.
        getBinding().readerBottomAdRoot.visibility = View.GONE
        getBinding().readerBottomAdRoot.translationY = 0f
        setBottomAdEnabled(false)
        // Posted so the first tick runs after the ad container has been laid out.
        getBinding().readerBottomAdRoot.post { onClockTick() }
        getReaderViewModel().chapterResult.observe(this) { result -> handleBookResult(result) }
    }

    /**
     * 根据容器宽度（无效时取屏幕宽度）换算底部横幅高度。
     */
    private fun getPageWidthPx(): Int {
        val fallbackPadding = resources.getDimensionPixelSize(com.sylaza.caa65eb4ac.R.dimen.dp_90)
        // A width of 0 means layout has not happened yet, so the screen width is used instead.
        val containerWidth = getBinding().pageContainer.width.takeIf { it > 0 }
        // Scaled against a 375:90 ratio; for example a 1080 px wide container gives about 1080 *
        // 90 / 375 = 259 px.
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
        resetReaderState()
        // Trimmed so the id matches the trimmed key that getChapterKey returns.
        currentChapterId = chapterIdStr.trim()
        this.chapterId = chapterId
        loadChapterContent()
    }

    /**
     * 根据正文渲染高度计算章节末页广告位。
     */
    private fun computeChapterEndBannerPlacement(): ChapterEndBannerPlacement {
        val margin = resources.getDimensionPixelSize(com.sylaza.caa65eb4ac.R.dimen.dp_12)
        val bannerHeight = getPageWidthPx()
        val contentHeight = getBinding().pageContainer.height
        // Before layout the height is unknown, so a page-top margin is returned and the banner
        // stays on the current page.
        if (contentHeight <= 0) return ChapterEndBannerPlacement(margin, false)

        val contentBottom = getActiveReaderView().getRenderedContentBottomPx()
        val preferredTop = contentBottom + margin
        // Example: content ends at 1500 px with a 36 px margin and a 259 px banner; 1795 <= 2000
        // fits, but a 1700 px content end (1995 + 259 > 2000) moves the banner to the next page.
        val canPlaceOnSamePage = preferredTop + bannerHeight <= contentHeight
        return if (canPlaceOnSamePage) {
            ChapterEndBannerPlacement(
                topMarginPx = preferredTop.coerceIn(0, (contentHeight - bannerHeight).coerceAtLeast(0)),
                placeOnNextPage = false
            )
        } else {
            ChapterEndBannerPlacement(topMarginPx = margin, placeOnNextPage = true)
        }
    }

    /**
     * 自动翻页运行中且指示器可见时，刷新自动翻页状态。
     */
    private fun checkAutoScrollIndicator() {
        if (!::autoPageManager.isInitialized) return
        // Nothing is refreshed while auto-paging is paused or when the indicator is hidden.
        if (autoPageManager.isRunning && !autoPageManager.isPausedWhileRunning) {
            if (getBinding().readerAutoScrollIndicator.visibility != View.VISIBLE) return
            // Posted so the tick runs after pending layout of the page container.
            getBinding().pageContainer.post {
                autoPageTick()
            }
        }
    }

    /** 输出翻页相关调试日志。 */
    private fun logPageDebug(tag: String, extra: String) {
        val slice = if (chapters.isNotEmpty() && currentPageIndex in chapters.indices) {
            val s = chapters[currentPageIndex]
            "slice[${s.startOffset}..${s.endOffset}](${s.text.length}ch)"
        } else "slice=EMPTY"
        val anim = "anim=$animating,repag=$repaginating,flip=${
            if (pageTurnMode == PageTurnMode.SIMULATE) {
                getBinding().pageFlipView.isAnimating.toString()
            } else "N/A"
        }"
        val pend = "pendReq=${pendingRepaginate?.describe()},pendAd=$fullPageAdPending"
        val layout = "pcW=${getBinding().pageContainer.width},pcH=${getBinding().pageContainer.height}"
        LogUtils.info(
            "READER_PAGE_DBG",
            "[$tag] idx=$currentPageIndex/${chapters.size} off=$currentChapterIndex $slice | $anim | $pend | $layout${if (extra.isNotEmpty()) " | $extra" else ""}"
        )
    }

    /**
     * 启动电量/时间监控并重置定时刷新。
     */
    private fun startBatteryMonitor() {
        updateTimeDisplay()
        // The runnable posts itself again every 30 s; the receiver also refreshes the display on
        // every battery broadcast.
        handler.postDelayed(batteryCheckRunnable, 30_000L)

        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        registerReceiver(batteryReceiver, intentFilter)
    }

    /** 当前章节标识：依次取章节 id 字符串、正文中的章节 id、数字章节 id，均无时返回空串 */
    private fun getChapterKey(): String {
        val key = currentChapterId.trim()
        return if (key.isBlank()) {
            val fallback = (currentChapter?.getChapter_id_str() ?: "").trim()
            if (fallback.isBlank()) {
                val chapterFallback = currentChapter?.getChapter_id() ?: 0
                // Only positive ids count, so 0 and negative ids fall through to the next source.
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
        this.lastOffset = topBarPx
        // The float setting is stored under the "reader_line_spacing" key, with 1.5 as the
        // default, and is used as autoScrollSpeed.
        val speed = sp.getFloat(bookId, contentTextSize)
        autoScrollSpeed = speed
        val btView: LayoutReaderSettingBinding = getBinding().btView
        chapterTimer = ReaderSettingPanel(
            btView,
            object : ReaderSettingPanel.Callback {
                override fun getFontSize(): Int = getFontSizeValue()
                override fun setFontSize(fontSize: Int) {
                    // The font size is clamped to the range topPaddingDp..maxPages before it is
                    // saved, so an out-of-range value is never stored.
                    val clamped = fontSize.coerceIn(topPaddingDp, maxPages)
                    lastOffset = clamped
                    getSharedPreferences("reader_prefs", MODE_PRIVATE)
                        .edit().putInt(getFontSizeKey(), clamped).apply()
                    applyFontSize(clamped)
                }
                override fun getLineSpacing(): Float = getLineSpacingValue()
                override fun setLineSpacing(lineSpacing: Float) {
                    autoScrollSpeed = lineSpacing
                    getSharedPreferences("reader_prefs", MODE_PRIVATE)
                        .edit().putFloat(getLineSizeKey(), lineSpacing).apply()
                    applyLineSpacing(lineSpacing)
                }
                override fun setBrightness(value: Int) {
                    PreferenceStore.putInt(this@ReaderActivity, "brightness", value)
                    applyBrightnessLevel(value)
                }
                override fun getReaderMode(): PageTurnMode = getChapterRepository()
                override fun setReaderMode(mode: PageTurnMode) = applyReaderMode(mode)
                override fun toggleAutoPage() {
                    autoHandler()
                }
                override fun isAutoPage(): Boolean = autoPageManager.isRunning
            })
        val currentBrightness = try {
            var saved = PreferenceStore.getInt(this, "brightness", -1)
            // -1 means no stored value: the system brightness is read once and saved so later runs
            // use the stored value.
            if (saved == -1) {
                saved = Settings.System.getInt(
                    contentResolver, Settings.System.SCREEN_BRIGHTNESS
                )
                PreferenceStore.putInt(this, "brightness", saved)
            }
            applyBrightnessLevel(saved)
            saved
        } catch (_: Settings.SettingNotFoundException) {
            // If the system setting is missing, 128 is used, but it is not saved or applied here.
            128
        }
        chapterTimer?.bind(currentBrightness)
        applyTextStyle()
    }

    private fun getChapterCount(): Int {
        if (chapterCount > 0) return chapterCount
        val data: BookMuluBean? = getReaderViewModel().bookMulu.value
        data?.let(::applyBookMulu)
        return chapterCount.coerceAtLeast(0)
    }

    /** 将同一文本连同顶部间距设置到两个阅读视图 */
    private fun setPageText(content: String) {
        val topPx = getTopPaddingPx()
        // Both views get the same content so either one can act as the active page when they swap.
        readerViewA.setPage(content, topPx)
        readerViewB.setPage(content, topPx)
    }

    private fun describeSlice(s: PageSlice?): String = if (s == null) "null" else "${s.startOffset}..${s.endOffset},len=${s.text.length}"

    private fun setupClickListeners() {
        getBinding().vTouchInterceptor.setOnClickListener { controlsClick() }
        // 以下区域仅消费点击，避免穿透到阅读区域
        getBinding().titleBar.setOnClickListener { }
        getBinding().bottomBar.setOnClickListener { }
        getBinding().btView.root.setOnClickListener { }
        getBinding().readerBottomAdRoot.setOnClickListener { }
        getBinding().animImageView.setOnTouchListener { view, event ->
            onReaderTouch(view, event)
        }
        updateTouchInterceptor()
    }

    private fun getHorizontalPaddingPx(): Int = DensityUtils.dp2px(this, defaultFontSize)


    /**
     * 不经动画直接显示当前页。
     */
    private fun showCurrentPage() {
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
        logPageDebug("animateCover", "forward=$forward")
        hideHintView()
        // 1. 获取当前页内容
        val currentData = getPageTextAt(currentPageIndex)
        val currentView = getActiveReaderView()
        val nextView = getNextReaderView()
        // 2. 将当前页渲染为 Bitmap（用于 Cover 动画）
        val bitmap = currentView.drawToBitmap()
        animImageView.setImageBitmap(bitmap)
        // 3. 显示 Cover 层，隐藏当前视图
        animImageView.visibility = View.VISIBLE
        currentView.visibility = View.GONE
        // 4. 在另一视图上准备页面内容
        nextView.setText(currentData)
        nextView.visibility = View.VISIBLE
        // 5. 执行动画：Cover 层滑出屏幕
        animImageView.translationX = 0f
        // The animating flag blocks touches through updateTouchInterceptor until
        // onPageAnimationEnd runs.
        animating = true
        updateTouchInterceptor()
        // A forward turn slides the cover left, off screen by a full screen width; a backward turn
        // slides it right.
        val targetX = if (forward) -screenWidth else screenWidth
        animImageView.animate()
            .translationX(targetX)
            .setDuration(300L)
            .withEndAction { onPageAnimationEnd(nextView) }.start()
    }

    /**
     * 隐藏阅读封面层。
     */
    private fun hideReaderCover() {
        getBinding().readerCover.root.visibility = View.GONE
    }

    data class ReaderViewportSnapshot(
        val widthPx: Int,
        val heightPx: Int
    )

    data class ChapterEndBannerPlacement(
        val topMarginPx: Int,
        val placeOnNextPage: Boolean
    )

    enum class AdTrigger {
        MANUAL_BUTTON,
        READER_EDGE,
        CHAPTER_END_AD
    }

}

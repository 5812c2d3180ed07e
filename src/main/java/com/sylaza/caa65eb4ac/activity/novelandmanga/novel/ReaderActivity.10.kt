package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.sylaza.caa65eb4ac.databinding.ActivityReaderBinding
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean
import com.sylaza.caa65eb4ac.javabean.NovelReaderAdInfoBean
import com.media.app.ui.base.kgq.BaseKgqActivity
import com.sylaza.caa65eb4ac.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.CompletableDeferred
import app.catalog.AutoScroller
import app.catalog.ChapterEndAdView
import reader.PageLoader
import app.catalog.PageSlice
import app.catalog.PageTurnMode
import app.media.ToastUtils2 as ToastUtil2

class ReaderActivity : BaseKgqActivity<ActivityReaderBinding>() {

    private var comicId = 0
    private var pageTurnMode = PageTurnMode.COVER
    private var isVerticalPageHidden = false
    private lateinit var autoPageManager: AutoScroller
    private var chapterIndex = 0
    private var isLoadingChapter = false

    private var bookName: String? = null

    // 阅读器核心组件
    private var pageLoader: PageLoader? = null
    private lateinit var readerViewA: ReaderView
    private lateinit var readerViewB: ReaderView
    private var useReaderViewB = false

    var isLoadingAd = false
    private var adHeight = 0
    private var isChromeAnimating = false
    private var isAutoScrolling = false
    private val eventFlow = CompletableDeferred<Unit>()
    private var chapters: List<PageSlice> = emptyList()
    private var pageTexts: List<String> = emptyList()
    private val bookKey: String = ""
    private val defaultFontSize = 0f
    private val contentTextSize = 0f
    private var currentChapter: ChapterTextBean? = null
    private val adStates = mutableMapOf<String, AdState>()
    private var anchorPageIndex: Int? = null
    private var isRepaginating = false
    private var pendingRepaginateRunnable: Runnable? = null

    @SuppressLint("ClickableViewAccessibility")
    fun bindAutoPageSettings() {
        binding.btView.apply {
            val autoPageShow = autoPageManager.isRunning()
            val paramsAutoPage: LinearLayout.LayoutParams =
                btnAutoPage.layoutParams as LinearLayout.LayoutParams
            val autoPageTopMargin =
                resources.getDimensionPixelSize(
                    if (autoPageShow) R.dimen.dp_14 else R.dimen.dp_30
                )
            // Layout params are reassigned only when the margin differs, because setting them
            // requests a new layout pass even if nothing changed.
            if (paramsAutoPage.topMargin != autoPageTopMargin) {
                paramsAutoPage.topMargin = autoPageTopMargin
                btnAutoPage.layoutParams = paramsAutoPage
            }
            autoPageTimeContainer.visibility = if (autoPageShow) View.VISIBLE else View.GONE
            if (autoPageShow) {
                tvAutoPageTime.text = getString(
                    R.string.reader_auto_page_time, String.format("%.1f", autoPageManager.getSpeed())
                )
                val context = this@ReaderActivity
                // The seek bar range is 0 to 196 and its progress is the speed index handed to the
                // auto scroller, not the speed in seconds; the label shows the speed with one
                // decimal.
                seekbarAutoPageTime.max = 196
                seekbarAutoPageTime.progress = autoPageManager.getSpeedIndex()

                seekbarAutoPageTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // Only user drags update the speed; setting progress from code above also
                        // fires this callback and must not write the index back.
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

                btnAutoTimeDecrease.setOnClickListener {
                    onSpeedDownClick(context, it)
                }
                btnAutoTimeDecrease.setOnTouchListener { view, event ->
                    onLeftTouch(context, view, event)
                }
                btnAutoTimeIncrease.setOnClickListener {
                    onSpeedUpClick(context, it)
                }
                btnAutoTimeIncrease.setOnTouchListener { view, event ->
                    onRightTouch(context, view, event)
                }
                // While auto scrolling is paused the indicator is cancelled instead of restarted,
                // so it does not keep moving over a stopped page.
                if (!autoPageManager.isPausedWhileRunning()) {
                    updateAutoScrollIndicator(false)
                } else {
                    cancelAutoScrollIndicator()
                }
            }
        }
    }

    override fun beforeSetContentView() {
        setImmersiveUi()
    }

    fun updatePageVisibility() {
        val isVertical = pageTurnMode == PageTurnMode.VERTICAL
        val isSimulate = pageTurnMode == PageTurnMode.SIMULATE
        binding.animImageView.visibility = View.GONE
        binding.pageFlipView.visibility = if (isSimulate) View.VISIBLE else View.GONE
        binding.verticalReaderView.visibility = when {
            !isVertical -> View.GONE
            // Hidden vertical pages use INVISIBLE to keep the layout size while nothing is drawn.
            isVerticalPageHidden -> View.INVISIBLE
            else -> View.VISIBLE
        }
        if (isVertical) {
            applyTextStyle()
            binding.readerViewA.visibility = View.GONE
            binding.readerViewB.visibility = View.GONE
            val chapter = currentChapter
            if (chapter != null) {
                updateVerticalAds(chapter)
            }
        } else {
            refreshBothViews()
            // In simulate mode both reader views stay INVISIBLE rather than GONE, so they keep
            // their measured size while the flip view draws over them; otherwise only view A is
            // shown.
            binding.readerViewA.visibility = if (isSimulate) View.INVISIBLE else View.VISIBLE
            binding.readerViewB.visibility = if (isSimulate) View.INVISIBLE else View.GONE
        }
        binding.pageFlipView.invalidate()
        updateTouchEnabled()
        updateBookmarkCorner()
    }

    /**
     * 获取当前显示的ReaderView
     */
    fun getCurrentReaderView(): ReaderView {
        // Two reader views alternate as front page; this flag picks which one is on screen.
        return if (useReaderViewB) readerViewB else readerViewA
    }

    /**
     * Any page animation, chrome animation or ad load counts as busy.
     */
    fun isBusy(): Boolean = isPageAnimating() || isChromeAnimating || isLoadingAd

    fun onPageModeChanged(mode: ChapterEndAdView.ChapterEndAdMode) {
        cancelHideUi()
        val fullPageMode = ChapterEndAdView.ChapterEndAdMode.FULL_PAGE
    }

    fun onChapterLoaded(result: ReaderBookViewModel.ChapterLoadResult) {
        var key = result.key
        if (key.isBlank()) {
            key = pageKey()
        }
        val adState = pickChapterAds(result.bean)
        // Ad state is stored per page key even when the result is stale, so returning to that
        // chapter can reuse it without another pick.
        if (!key.isBlank()) adStates[key] = adState
        val currentKey = pageKey()
        // A result whose key no longer matches the page on screen only has its ad state cached;
        // binding stops here so a late response cannot overwrite the ads of the chapter now shown.
        // A blank key falls back to the current page key, so it always passes this check.
        if (!key.isBlank() && currentKey != key) return
        bindBottomAds(result.bean, adState)
        // Vertical mode draws ads inside the vertical reader view, so the paged repaint below is
        // skipped there.
        if (pageTurnMode == PageTurnMode.VERTICAL) {
            val chapter = currentChapter
            if (chapter != null) {
                updateVerticalAds(chapter)
            }
            return
        }
        refreshPendingRepaint()
    }

    private val viewModel by lazy { ReaderBookViewModel() }
    fun getReaderViewModel(): ReaderBookViewModel {
        return viewModel
    }

    // 仿真翻页模式下是否正在翻页
    fun isSimulateFlipping(): Boolean {
        return pageTurnMode == PageTurnMode.SIMULATE && binding.pageFlipView.isFlipping()
    }

    fun scheduleLayout() {
        if (pageTurnMode == PageTurnMode.VERTICAL) return
        // Nothing is laid out before a loader exists and at least one chapter slice is present;
        // the work is posted so it runs after the container has been measured.
        if (pageLoader == null || chapters.isEmpty()) return
        binding.pageContainer.post {
            logChapterLoadConsistency(this)
        }
    }

    fun applyBottomOffset(hasAd: Boolean) {
        logPageDebug("applyBottomOffset", "hasAd=$hasAd,adH=$adHeight")
        // The page container stays at zero bottom margin and only the info bar moves up by the ad
        // height, so with no ad the bar sits at the bottom edge.
        val bottomMargin = if (hasAd) adHeight else 0
        val infoBarParams = binding.readerInfoBar.layoutParams as? RelativeLayout.LayoutParams
        var changed = false
        if (infoBarParams != null && infoBarParams.bottomMargin != bottomMargin) {
            infoBarParams.bottomMargin = bottomMargin
            binding.readerInfoBar.layoutParams = infoBarParams
            changed = true
        }
        val containerParams = binding.pageContainer.layoutParams as? RelativeLayout.LayoutParams
        if (containerParams != null && containerParams.bottomMargin != 0) {
            containerParams.bottomMargin = 0
            binding.pageContainer.layoutParams = containerParams
        }
        // Only the info bar margin counts as a change; resetting the page container margin to zero
        // never triggers repagination by itself.
        if (changed) {
            checkAutoScrollIndicator()
            if (Build.VERSION.SDK_INT >= 23) {
                // 重新分页前记住当前页位置
                if (pageTurnMode != PageTurnMode.VERTICAL && pageTexts.isNotEmpty() && anchorPageIndex == null) {
                    anchorPageIndex = getPreferredPagePosition()
                }
                notifyLayoutChanged(true)
            }
        }
    }

    fun loadChapter(chapterId: String) {
        val id = chapterId.trim()
        // An invalid id is rejected before the loading flag is set, so a failed attempt leaves the
        // loading state untouched.
        if (!isValidChapter(id)) {
            ToastUtil2.show(this, "章节加载失败，请重试")
            return
        }
        // The loading flag is set before the request so taps arriving meanwhile can see a load is
        // in flight.
        isLoadingChapter = true
        setBookSource(id, 0)
        getReaderViewModel().requestChapter(this, comicId, id)
    }

    fun hasPlayAdUrl(ad: NovelReaderAdInfoBean.ReaderAdItem): Boolean {
        return !ad.playAdUrl.isNullOrBlank()
    }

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
        // Index 0 is treated as having no chapter to reload, so the reader end screen is shown
        // with the book name, or an empty name if none is set.
        if (chapterIndex == 0) {
            showReaderEnd(bookName ?: "")
            return
        }
        isLoadingChapter = true
        setBookSource("", chapterIndex)
        getReaderViewModel().requestChapterAt(this, comicId, chapterIndex)
    }
}

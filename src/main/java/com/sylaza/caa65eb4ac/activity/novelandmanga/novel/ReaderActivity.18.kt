package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.AdClickHelper
import app.media.DensityUtils
import app.catalog.AutoScroller
import app.catalog.ChapterEndAdView
import app.catalog.ChapterEndAdView.ChapterEndAdMode
import app.catalog.AdFrequencyLimiter
import app.catalog.PageLoader
import app.catalog.PageMath
import app.catalog.PageTurnMode
import app.catalog.PageSlice
import prefs.PreferenceStore as SpUtils
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.databinding.ActivityReaderBinding
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean
import com.sylaza.caa65eb4ac.javabean.NovelReaderAdInfoBean
import com.sylaza.caa65eb4ac.javabean.UserCenterBean
import com.media.app.ui.base.kgq.BaseKgqActivity
import com.sylaza.caa65eb4ac.ui.widget.LoginTipDialogFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReaderActivity : BaseKgqActivity<ActivityReaderBinding>() {

    companion object

    private val eventFlow = CompletableDeferred<Unit>()
    private var comicId = -1
    private val bookKey: String = ""
    private val bookId: String = ""
    private var currentChapterIndex = 0
    private lateinit var chapterEndAdView: ChapterEndAdView
    private var chapterEndAdVisible = false
    private lateinit var autoPageManager: AutoScroller
    private var autoScrollAnimator: ObjectAnimator? = null
    private var autoPageResumePending = false
    private var autoPagePaused = false
    private var chapterEndAdShown = false
    private var autoPageMode: ChapterEndAdMode? = null
    private var currentChapter: ChapterTextBean? = null
    private var chapters: List<PageSlice> = emptyList()
    private var chapterCount = 0
    private val contentTextSize = 0f
    private var currentPageIndex = 0

    private var pageTexts: List<String> = emptyList()
    private var maxPages = 0
    private var contentWidth = 0
    private lateinit var readerAdManager: AdFrequencyLimiter
    private var pageTurnMode: PageTurnMode = PageTurnMode.SIMULATE
    private var pageLoader: PageLoader? = null
    private var readerViewA: ReaderView? = null
    private var readerViewB: ReaderView? = null
    private var animContainer: View? = null
    private  var controlsVisible = false
    private var chromeAnimating = false
    private var savedVerticalOffset: Int? = null
    private var anchorPageIndex: Int? = null
    private  var hideBottomRunnable:  Runnable? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    private var adHeight = 0
    private var isFullScreen = false
    enum class AdTrigger {
        MANUAL_BUTTON,
        READER_EDGE,
        CHAPTER_END_AD
    }


    private var pendingRunnable: Runnable? = null
    private var durationReported = false
    private var fullPageAdPending: Boolean? = null
    private var bannerAdShown = false
    private var chapterStartShown = false
    private var isBannerAdAllowed = false
    private var chapterJob: Job? = null

    fun showBottomPanel() {
        val root = binding.btView.root
        if (root.visibility == View.VISIBLE) {
            return
        }
        // Auto paging pauses while the panel is open; the manager and the scroll animator are
        // stopped together.
        if (::autoPageManager.isInitialized && autoPageManager.isRunning()) {
            autoPageManager.pause()
            pauseAutoPage()
        }
        root.clearAnimation()
        root.visibility = View.VISIBLE
        // The panel starts one full height below its place and slides up over 500 ms; the height
        // is 0 before the first layout, so that first slide has no travel.
        root.translationY = root.height.toFloat()
        setReaderDividerVisible(true)
        root.animate().translationY(0f).setDuration(500L).start()
    }

    fun setReaderDividerVisible(visible: Boolean) {
        binding.vReaderSettingDivider.visibility = if (visible) View.VISIBLE else View.GONE
    }


    fun getViewportSnapshot(): ReaderViewportSnapshot? {
        // The active view is asked only when both reader views exist. The container size wins when
        // it has been laid out.
        val activeView = if (readerViewA != null && readerViewB != null) {
            getActiveReaderView()
        } else {
            null
        }
        val containerWidth = binding.pageContainer.width.takeIf { it > 0 }
        val width = containerWidth ?: activeView?.width ?: 0

        val containerHeight = binding.pageContainer.height.takeIf { it > 0 }
        val height = containerHeight ?: activeView?.height ?: 0

        // Returns null until a positive width and height are known, so pagination cannot run on a
        // zero-size area.
        if (width <= 0 || height <= 0) {
            return null
        }

        return ReaderViewportSnapshot(width, height)
    }

    data class ReaderViewportSnapshot(
        val widthPx: Int,
        val heightPx: Int
    )

    fun pickChapterAds(bean: NovelReaderAdInfoBean?): ChapterAdPair {
        val banner = bean?.novelReaderChapterBannerData
            ?.takeIf { hasPlayAdUrl(it) }
        val full = bean?.novelReaderChapterFullData
            ?.takeIf { hasPlayAdUrl(it) }
        return ChapterAdPair(
            banner = banner,
            full = full
        )
    }

    fun showChapterEndAd(
        item: NovelReaderAdInfoBean.ReaderAdItem,
        mode: ChapterEndAdMode
    ) {
        val placement = if (mode == ChapterEndAdMode.BANNER) {
            computeChapterEndBannerPlacement()
        } else {
            null
        }
        val topMarginPx = placement?.topMarginPx
        // A missing showFreeAdBtn counts as 0, so the hint shows only when the value is exactly 1.
        val showHint = (item.showFreeAdBtn ?: 0) == 1
        val showReview = mode == ChapterEndAdMode.BANNER && isBannerAdAllowed
        // The top bar height is 0 before layout, so the dp_60 dimension is used as the fallback.
        val reviewHeight = if (mode == ChapterEndAdMode.FULL_PAGE) {
            binding.readerTopBar.height.takeIf { it > 0 }
                ?: resources.getDimensionPixelSize(com.sylaza.caa65eb4ac.R.dimen.dp_60)
        } else {
            0
        }

        // A full-page ad hides the banner at once and clears the pending full-page request, so it
        // cannot be shown twice; the bottom offset is dropped so the ad fills the page.
        if (mode == ChapterEndAdMode.FULL_PAGE) {
            hideBottomAd(resetCounter = false, animate = false)
            fullPageAdPending = null
            applyBottomOffset(visible = false)
        } else {
            hideBottomAd(resetCounter = false)
        }

        chapterEndAdView.show(
            item = item,
            mode = mode,
            showFreeAdBtn = showHint,
            topMarginPx = topMarginPx,
            showReviewBtn = showReview,
            reviewHeightPx = reviewHeight
        )
        chapterEndAdVisible = true
        autoPageMode = mode
        // Marked visible but not yet counted as shown; onPageModeChanged and the touch state read
        // these flags, so they are set before those calls.
        chapterEndAdShown = false

        when (mode) {
            ChapterEndAdMode.FULL_PAGE -> chapterStartShown = true
            ChapterEndAdMode.BANNER -> bannerAdShown = true
            else -> Unit
        }

        onPageModeChanged(mode)
        updateTouchEnabled()

        // The deferred show runs after the next layout pass, when the page container has its final
        // size without the bottom offset.
        if (mode == ChapterEndAdMode.FULL_PAGE) {
            binding.pageContainer.post {
                showChapterEndAdDeferred(item, mode, showHint, topMarginPx, showReview, reviewHeight)
            }
        }

        // Auto paging stops while a full-page ad is up, and the controls are hidden unless they
        // are in the middle of animating.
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
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        binding.tvReaderTime.text = time
    }


    fun getReadingProgress(): Float {
        return PageMath.getReadProgress(
            currentPageIndex,
            pageTexts.size,
            contentWidth,
            chapterCount
        )
    }


    fun cancelHideUi() {
        hideBottomRunnable?.let { mainHandler.removeCallbacks(it) }
        hideBottomRunnable = null
    }

    fun requestReaderData() {
        AdClickHelper.handle(ReaderPageJumpBean(), this)
    }

    fun hideBottomAd(resetCounter: Boolean, animate: Boolean = true) {
        logPageDebug("hideBottomAd", "reset=$resetCounter,animated=$animate")
        val adRoot = binding.readerBottomAdRoot
        // Saves the page position before the ad hides and the text area grows, so a later
        // repagination can return to it. Vertical mode keeps its own character offset, so it is
        // skipped here.
        if (adRoot.visibility == View.VISIBLE && pageTurnMode != PageTurnMode.VERTICAL && pageTexts.isNotEmpty()) {
            anchorPageIndex = getPreferredPagePosition()
        }
        if (::readerAdManager.isInitialized) {
            if (resetCounter) readerAdManager.reset() else readerAdManager.tick()
        }
        // The ad is already hidden, so only the state is normalised and the layout notified, with
        // no animation.
        if (adRoot.visibility != View.VISIBLE) {
            adRoot.visibility = View.GONE
            adRoot.translationY = 0f
            setBottomAdVisible(false)
            return
        }
        // Cancels a running slide so that its end action cannot fire after this call has set the
        // final state.
        adRoot.animate().cancel()
        if (!animate) {
            adRoot.visibility = View.GONE
            adRoot.translationY = 0f
            setBottomAdVisible(false)
            return
        }
        // Before the first layout the height is 0, so the stored adHeight is the slide distance
        // instead; the ad slides fully below its own bottom edge.
        val target = if (adRoot.height > 0) adRoot.height.toFloat() else adHeight.toFloat()
        adRoot.animate()
            .translationY(target)
            .setDuration(500)
            .withEndAction {
                // translationY goes back to 0 only after the view is GONE, so the next show starts
                // from a clean offset without a visible jump.
                adRoot.visibility = View.GONE
                adRoot.translationY = 0f
                setBottomAdVisible(false)
            }
            .start()
    }

    fun getSliceText(position: Int): String {
        if (chapters.isEmpty()) {
            return ""
        }
        // A position out of range is clamped to the first or last slice; no slices gives the empty
        // string.
        val index = position.coerceIn(0, chapters.lastIndex)
        return chapters[index].text
    }

    fun updateTouchInterceptor() {
        // The overlay catches touches while the controls show, in full screen, or during a page
        // animation, so taps cannot reach the pages then.
        val intercept = controlsVisible || isFullScreen || isPageAnimating()
        binding.vTouchInterceptor.visibility = if (intercept) View.VISIBLE else View.GONE
    }

    fun setImmersiveUi() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }


    fun checkAndShowLoginTip() {
        if (TestApp.loginTipFlag != "1") {
            return
        }
        chapterJob?.cancel()
        // A new call cancels the pending tip, so only the latest delay can show the dialog.
        // loginTipDelay is in seconds; 3 gives a 3000 ms delay.
        chapterJob = lifecycleScope.launch {
            delay(TestApp.loginTipDelay * 1000L)
            // The activity may have finished during the delay, and showing a fragment then would
            // fail.
            if (isFinishing || isDestroyed) return@launch
            val user = SpUtils.getObject(this@ReaderActivity, "userInfo") as UserCenterBean?
            val hasPhone = user?.mobile?.isNotEmpty() == true
            // A stored user with a non-empty mobile number needs no tip, so any dialog that is
            // open is closed.
            if (hasPhone) {
                loginTipDialog?.dismissAllowingStateLoss()
                return@launch
            }
            val existing = loginTipDialog
            if (existing?.isVisible == true) return@launch
            if (supportFragmentManager.R0()) return@launch
            loginTipDialog = LoginTipDialogFragment.newInstance(5)
            loginTipDialog
                ?.show(supportFragmentManager, "LoginTipDialogFragment")
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showCover(bookName: String, bookAuthor: String) {
        val cover = binding.readerCover.root
        cover.visibility = View.VISIBLE
        binding.readerCover.tvCoverBookName.text = bookName
        binding.readerCover.tvCoverAuthor.text = bookAuthor
        resetCoverState()
        // The 24 dp edge threshold and the touch-down coordinates are shared across the cover's
        // swipe events.
        val edgeThreshold = DensityUtils.dp2px(this, 24f)
        val downX = Ref.FloatRef()
        val downY = Ref.FloatRef()
        val activity = this
        cover.setOnTouchListener { view, event ->
            onSwipeTouch(downX, downY, activity, edgeThreshold, view, event)
        }
    }

    fun getPreferredPagePosition(): Int {
        return if (pageTurnMode == PageTurnMode.VERTICAL) {
            // Vertical mode prefers the live character offset, then the saved one, and finally the
            // chapter index.
            getVerticalCharOffset() ?: savedVerticalOffset ?: currentChapterIndex
        } else {
            currentChapterIndex
        }
    }

    fun suspendAutoPage() {
        if (!::autoPageManager.isInitialized) {
            return
        }
        // Remembers to resume only when it was actually running and not paused by the user, so
        // resuming later cannot override a manual pause.
        if (autoPageManager.isRunning() && !autoPageManager.isPaused()) {
            autoPageResumePending = true
            autoPagePaused = false
            autoPageManager.pause()
            pauseAutoPage()
        }
    }

    /** 竖向阅读时首个可见行的字符偏移 */
    fun getVerticalCharOffset(): Int? {
        val chapter = currentChapter ?: return null
        val chapterText = getChapterText(chapter)
        if (chapterText.isEmpty()) {
            return null
        }
        val manager = binding.verticalReaderView.layoutManager as? LinearLayoutManager ?: return null
        val firstPosition = manager.k2()
        if (firstPosition == -1) {
            return null
        }
        if (firstPosition > 0) {
            return chapterText.length
        }
        val textView = manager.O(0) as? TextView ?: return null
        val layout = textView.layout ?: return null
        // The offset into the text view is clamped into [0, layout.height - 1], so
        // getLineForVertical always gets a valid y, also for a layout of 0 height.
        val lineForVertical = layout.getLineForVertical(
            (binding.verticalReaderView.paddingTop - textView.top).coerceAtLeast(0)
                .coerceIn(0, (layout.height - 1).coerceAtLeast(0))
        )
        // The result is clamped to the laid-out text length, which can differ from the chapter
        // text it came from.
        val textLength = layout.text?.length ?: chapterText.length
        return layout.getLineStart(lineForVertical).coerceIn(0, textLength)
    }

    fun hideAnimContainer() {
        animContainer?.let {
            it.visibility = View.GONE
            it.alpha = 0f
        }
    }

    fun pauseAutoPage() {
        autoScrollAnimator?.cancel()
        autoScrollAnimator = null
        binding.readerAutoScrollIndicator.translationY = 0f
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showReaderEnd(bookName: String) {
        val end = binding.readerEnd.root
        end.visibility = View.VISIBLE
        binding.readerEnd.tvEndBookName.text = bookName
        val activity = this
        binding.readerEnd.btnEndAddShelf.setOnClickListener {
            onVerticalModeClick(activity, it)
        }
        binding.readerEnd.btnEndMoreByAuthor.setOnClickListener {
            onMangaDetailsClick(activity, it)
        }
        val endDownY = Ref.FloatRef()
        end.setOnTouchListener { view, event ->
            onEndTouch(endDownY, activity, view, event)
        }
    }

    /** 保存当前阅读进度 */
    fun saveReadingProgress() {
        // Nothing is saved without a valid comic id, or while a simulated page flip is running,
        // because the page index then sits between two pages.
        if (comicId <= 0) {
            return
        }
        if (pageTurnMode == PageTurnMode.SIMULATE &&
            binding.pageFlipView.isFlipping()
        ) {
            return
        }
        val chapterKey = getChapterKey()
        // A blank chapter key would overwrite the stored chapter, so it is not written. The page
        // position is still saved.
        if (!chapterKey.isBlank()) {
            SpUtils.putString(
                this@ReaderActivity,
                buildBookKey(),
                chapterKey
            )
        }
        val readProgress = PageMath.toReadPosition(currentPageIndex, chapters.size)
        SpUtils.putInt(
            this@ReaderActivity,
            buildReadPosKey(),
            readProgress
        )
        // In vertical mode the live offset is used, falling back to the last saved one. Other
        // modes store the chapter index, clamped to at least 0; with no chapters nothing is
        // written.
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
            // Only the vertical offset is cached, so the fallback above always holds the last
            // value written in vertical mode.
            if (pageTurnMode == PageTurnMode.VERTICAL) {
                savedVerticalOffset = charOffset
            }
        }
    }

}

package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import app.catalog.AutoScroller
import app.catalog.ChapterEndAdView
import app.catalog.PageSlice
import app.catalog.PageSplitter
import app.catalog.PageTurnMode
import app.catalog.ReaderSettingPanel
import app.media.ActivityStack
import app.media.AdClickHelper
import prefs.PreferenceStore
import app.util.ActivityHelper
import com.solvolix.app.activity.novelandmanga.manga.detail.MangaDetailsActivity
import com.sylaza.caa65eb4ac.activity.novelandmanga.manga.toc.MangeTocActivity
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.toc.NovelTocActivity
import com.sylaza.caa65eb4ac.databinding.ActivityReaderBinding
import com.sylaza.caa65eb4ac.javabean.NovelReaderAdInfoBean
import com.sylaza.caa65eb4ac.javabean.TapArea
import com.sylaza.caa65eb4ac.javabean.UserCenterBean
import com.sylaza.caa65eb4ac.javabean.event.MangaReaderEvent
import com.media.app.ui.base.kgq.BaseKgqActivity
import com.sylaza.caa65eb4ac.ui.widget.LoginTipDialogFragment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.CancellationException

class ReaderActivity : BaseKgqActivity<ActivityReaderBinding>() {
    enum class AdTrigger {
        MANUAL_BUTTON,
        READER_EDGE,
        CHAPTER_END_AD
    }
    private var pageTurnMode: PageTurnMode? = null
    private var controlsVisible = false
    private var chromeAnimating = false
    private var animating = false
    private var bottomAd: NovelReaderAdInfoBean.ReaderAdItem? = null
    private var chapterEndAdItem: NovelReaderAdInfoBean.ReaderAdItem? = null
    private val delayHandler = Handler(Looper.getMainLooper())
    private lateinit var readerViewA: ReaderView
    private lateinit var readerViewB: ReaderView
    private var chapters: List<PageSlice> = emptyList()
    private lateinit var pageLoader: PageSplitter
    private var currentPageIndex = 0
    private var currentChapterIndex = 0
    private var pendingRunnable: Runnable? = null
    private var titleBarRunnable: Runnable? = null
    private var readerTips: List<String>? = null
    private var tipIndex = 0
    private var chapterId = 0
    private var currentChapterId: String? = null
    private var inviteAdFreeDialog: InviteAdFreeDialog? = null
    private var autoPageRunnable: Runnable? = null

    private val eventFlow = CompletableDeferred<Unit>()

    private var adJob: Job? = null

    private var paginateJob: Job? = null

    private var activeRepaginateJob: Job? = null
    private var loginTipDialog: LoginTipDialogFragment? = null
    private var collectState = 0
    private var comicId: Int = 0
    private var bookType: Int = 0
    private var tocOpenedFromLeft = false
    private var chapterJumpPending = false
    private var inviteFlowActive = false
    private var pendingAutoPageStop = false
    data class ChapterEndBannerPlacement(
        val topMarginPx: Int,
        val placeOnNextPage: Boolean
    )

    fun setReaderTips(tips: List<String>) {
        /**
         * Blank entries are dropped after trimming, so a list of only whitespace counts as empty
         * and hides the tip view.
         */
        readerTips = tips
            .map { it.trim() }
            .filter { it.isNotEmpty() }
        /**
         * Start at -1 so that the first advance presumably lands on index 0 of the cleaned list.
         */
        tipIndex = -1
        if (readerTips.isNullOrEmpty()) {
            binding.tvReaderTip.visibility = View.GONE
        }
    }

    fun updatePositionByOffset(targetGlobalOffset: Int) {
        logPageDebug("updatePosByOff", "targetOff=$targetGlobalOffset")
        // With no slices yet, only a non-negative raw offset is kept in currentChapterIndex and
        // the page resets to 0, so the position survives until pagination fills chapters.
        if (chapters.isEmpty()) {
            currentPageIndex = 0
            currentChapterIndex = targetGlobalOffset.coerceAtLeast(0)
            return
        }
        val maxGlobal = chapters.last().offset
        // Clamp into [0, last slice offset]; a negative target becomes 0 and anything past the
        // last slice pins to it, so findPageIndex never gets an offset beyond the table.
        val globalOffset = targetGlobalOffset.coerceIn(0, maxGlobal.coerceAtLeast(0))
        // currentChapterIndex holds the clamped global offset, not a chapter number; e.g. slices
        // at offsets 0, 800, 1600 and a target of 2000 store 1600.
        currentChapterIndex = globalOffset
        currentPageIndex = findPageIndex(chapters, globalOffset)
    }

    fun buildReadPosKey(): String {
        // A non-blank string id wins over the numeric one, and the "s_" prefix keeps the two from
        // colliding: id "12" gives read_pos_7_s_12, numeric 12 gives read_pos_7_12.
        val scope = when {
            !currentChapterId.isNullOrBlank() -> "s_$currentChapterId"
            else -> chapterId.toString()
        }
        return "read_pos_${comicId}_${scope}"
    }

    override fun onDebouncedClick(v: View) {
        super.onDebouncedClick(v)
        when (v) {
            binding.ivMuluLeft -> {
                tocOpenedFromLeft = false
                openCatalogDrawer()
            }
            binding.ivMuluRight -> openRightPanel(AdTrigger.MANUAL_BUTTON)
            binding.ibBackToolbar -> finish()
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

            binding.ivSearchToolbar -> {
                if (bookType == 0) {
                    // For bookType 0 both table-of-contents screens are closed along with this
                    // one.
                    ActivityStack.getInstance().finishActivity(NovelTocActivity::class.java)
                    ActivityStack.getInstance().finishActivity(MangeTocActivity::class.java)
                    finish()
                } else {
                    // For other book types the detail screen is opened before this reader closes.
                    startActivity(
                        Intent(this, MangaDetailsActivity::class.java)
                            .putExtra("iconType", 1)
                            .putExtra("comic_id", comicId)
                    )
                    finish()
                }
            }

            // collectState 1 means collected; the click toggles between 1 and 0.
            binding.imgCollect -> toggleCollect(if (collectState == 1) 0 else 1)
            binding.ivReaderBottomAd -> showBottomAd2()
            binding.areaReaderAdFree -> showAdFreeOptions()
            binding.areaReaderAdClose -> closeReaderAd(clearAllExpose = true)

        }
    }

    fun handleTapArea(area: TapArea) {
        // In vertical mode every tap only toggles the chrome; tap zones never turn pages.
        when (pageTurnMode) {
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
        // While the chrome is visible, any tap just hides it and does not also turn a page.
        if (controlsVisible) {
            setChromeVisible(false)
            return
        }
        when {
            area == TapArea.MENU_AREA -> {
                if (!animating) setChromeVisible(true)
            }

            TapArea.PREV_PAGE_AREAS.contains(area) -> turnPrevPage()
            TapArea.NEXT_PAGE_AREAS.contains(area) -> turnNextPage()
            else -> Unit
        }
    }

    private var bannerAdShown = false

    fun showBottomAd2() {
        // The bottom ad is not opened while controls show, chrome or a page is animating, or the
        // btView overlay is visible, so a stray tap cannot trigger it.
        if (controlsVisible || chromeAnimating || animating || binding.btView.root.visibility == View.VISIBLE) return
        val item = bottomAd ?: return
        AdClickHelper.handleAdClick(getPlayAdLocationText(item, 12), item, this, "")
    }

    private lateinit var batteryCheckRunnable: Runnable
    private lateinit var batteryReceiver: BroadcastReceiver
    private lateinit var mainHandler: Handler
    private val batteryHandler = Handler(Looper.getMainLooper())

    private var chapterTimer: ReaderSettingPanel? = null
    private var chapterEndAdVisible: Boolean = false
    private lateinit var autoPageManager: AutoScroller
    private var autoScrollAnimator: ObjectAnimator? = null

    override fun onDestroy() {
        // Progress is saved and the read reported before super.onDestroy while binding and state
        // are still usable.
        saveReadingProgress()
        reportChapterRead()
        super.onDestroy()
        adJob?.cancel()
        paginateJob?.cancel()
        activeRepaginateJob?.cancel()
        // Anything still awaiting eventFlow is released with a cancellation instead of hanging
        // after the activity is gone.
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
        autoPageRunnable?.let { mainHandler.removeCallbacks(it) }
        autoScrollAnimator?.cancel()
        binding.readerBottomAdRoot.animate().cancel()
        if (::chapterEndAdView.isInitialized) {
            chapterEndAdView.destroy()
        }
        // Reset invite and pending-stop flags so no late callback restarts work on a dead
        // activity.
        inviteFlowActive = false
        pendingAutoPageStop = false
        // The callback is cleared before dismissing so the dismissal cannot call back into this
        // activity.
        inviteAdFreeDialog?.setCallback(null)
        inviteAdFreeDialog?.dismissAllowingStateLoss()
        inviteAdFreeDialog = null
        // Both page views hold their own background bitmap; each is recycled and then nulled so no
        // later draw touches a recycled bitmap.
        readerViewA.backgroundBitmap?.recycle()
        readerViewA.backgroundBitmap = null
        readerViewB.backgroundBitmap?.recycle()
        readerViewB.backgroundBitmap = null
        chapterTimer?.release()
        batteryHandler.removeCallbacks(batteryCheckRunnable)
        // unregisterReceiver throws IllegalArgumentException when the receiver was never
        // registered, so teardown does not crash in that case.
        try {
            unregisterReceiver(batteryReceiver)
        } catch (e: IllegalArgumentException) {
            // receiver was not registered
        }
        ActivityHelper.release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MangaReaderEvent) {
        when (event.type) {
            1 -> scheduleLoginTip()
            2 -> {
                // Mark that the next loaded chapter comes from a jump, so the load result can be
                // told apart from normal paging.
                chapterJumpPending = true
                val idStr = event.idStr ?: ""
                // A non-blank string id is preferred; otherwise fall back to the numeric id
                // carried by the event.
                if (!idStr.isBlank()) {
                    setBookSource(idStr, 0)
                    getReaderViewModel().loadChapterByIdStr(this, comicId, idStr)
                } else {
                    setBookSource("", event.id)
                    getReaderViewModel().loadChapterById(this, comicId, chapterId)
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 向上键
        return when (keyCode) {
            // Volume keys turn pages and are consumed, so the system volume does not change while
            // reading.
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

    override fun onPause() {
        saveReadingProgress()
        reportChapterRead()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val bean = PreferenceStore.readObject(this, "userInfo") as UserCenterBean?
        if (bean != null && !TextUtils.isEmpty(bean.mobile)) {
            loginTipDialog?.dismiss()
        }
        scheduleLoginTip()
        // A stop requested while paused is applied only once the activity is back in front, and
        // the flag is cleared first so it runs once.
        if (pendingAutoPageStop) {
            pendingAutoPageStop = false
            stopAutoPageIfRunning()
        }
    }

    private lateinit var chapterEndAdView: ChapterEndAdView
    fun canShowChapterEndAd(isFlipAnimation: Boolean): Boolean {
        // Shown only on flip animation, with an ad item loaded, not already visible and no banner
        // ad already shown.
        return isFlipAnimation && chapterEndAdItem != null && !chapterEndAdVisible && !bannerAdShown
    }
    fun updateTouchEnabled() {
        // This local shadows the field: any mode other than SIMULATE counts as animating, which
        // alone disables flip touch.
        val animating = (pageTurnMode != PageTurnMode.SIMULATE) || isPageAnimating() || chromeAnimating
        val chromeBlocks = controlsVisible // 仿真模式下，底部栏显示时要拦截仿真翻页
        // Touch on pageFlipView is enabled only in SIMULATE mode with no animation, hidden
        // controls and no full-page style.
        val enableFlip = (pageTurnMode == PageTurnMode.SIMULATE)
                && !animating
                && !chromeBlocks
                && !isFullPageStyle()
        binding.pageFlipView.setTouchEnabled(enableFlip)
    }
}

package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.os.SystemClock
import android.view.View
import app.media.AdClickHelper
import app.media.AppInfo
import app.media.ChapterIdParser
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.databinding.ActivityReaderBinding
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean
import com.sylaza.caa65eb4ac.javabean.NovelReaderAdInfoBean
import com.sylaza.caa65eb4ac.javabean.ShareInviteModel
import com.sylaza.caa65eb4ac.javabean.event.QmBookReadHistoryRefreshEvent
import com.media.app.ui.base.kgq.BaseKgqActivity
import com.sylaza.caa65eb4ac.R
import org.greenrobot.eventbus.EventBus
import app.catalog.ChapterEndAdView
import app.catalog.PageSlice
import app.catalog.PageSplitter
import app.catalog.PageTurnMode
import readerkit.ReaderAdManager

class ReaderActivity : BaseKgqActivity<ActivityReaderBinding>() {
    private var currentChapter: ChapterTextBean? = null
    private var inviteModel: ShareInviteModel? = null
    private var pendingAnchorPage: Int? = null
    private var pendingBottomAdOffset: Boolean? = null
    private var pendingRepaginateRequest: RepaginateRequest? = null
    private var repaginateSeq: Long = 0L
    private var pendingReaderSync = false
    private var lastHistorySyncTimeMs: Long = 0L
    private var lastHistorySyncKey: String? = null
    private var pageSplitter: PageSplitter? = null
    private lateinit var readerAdManager: ReaderAdManager
    private var currentPageIndex = 0
    private var bottomAd: NovelReaderAdInfoBean.ReaderAdItem? = null
    private var isRepaginating = false
    private var isPageAnimating = false
    private var bottomAdHeight = 0
    private var chapterEndAdItem: NovelReaderAdInfoBean.ReaderAdItem? = null
    private var chapterInlineAdItem: NovelReaderAdInfoBean.ReaderAdItem? = null
    private var readStartTimeMs: Long = 0L
    private var pendingRepaginateTask: Runnable? = null
    private var readDurationReported = false
    private var bannerRefreshPending = false
    private var chapterEndAdVisible = false
    private var shownChapterEndAdMode: ChapterEndAdView.ChapterEndAdMode? = null
    private var pendingChapterEndLoad = false
    private var bookId = 0
    private var pendingAutoResume = false
    private var chapterEndAdView: ChapterEndAdView? = null
    private var pageSlices: List<PageSlice> = emptyList()
    private var pageTexts: List<String> = emptyList()
    private var readProgress = -1
    private var pageTurnMode: PageTurnMode = PageTurnMode.VERTICAL
    private var lastChapterQuery: String? = null
    private var readerTips: List<String> = emptyList()
    private var lastTipIndex = 0

    companion object {}

    enum class ChapterSwitchTrigger {
        MANUAL_BUTTON,
        READER_EDGE,
        CHAPTER_END_AD
    }

    data class ChapterEndBannerPlacement(val topMarginPx: Int, val placeOnNextPage: Boolean)

    fun initChapterEndAdView() {
        val readerChapterEndAd = binding.readerChapterEndAd
        val callback = object : ChapterEndAdView.Callback {
            override fun onAdClick(ad: NovelReaderAdInfoBean.ReaderAdItem) {
                // full page ads report location 14, banners 13
                val location = when (getChapterEndAdMode()) {
                    ChapterEndAdView.ChapterEndAdMode.FULL_PAGE -> 14
                    else -> 13
                }
                AdClickHelper.onAdClick(getAdItemText(ad, location), ad, this@ReaderActivity, "")
            }

            override fun onClose() {
                closeChapterEndAd()
            }

            override fun onFreeClick() {
                onChapterEndFreeClick()
            }
        }
        chapterEndAdView = ChapterEndAdView(readerChapterEndAd, callback)
        refreshChapterEnd()
    }

    // prefetch the neighbour chapter when the reader is near either end of the current one
    fun checkChapterPrefetch() {
        // Nothing is prefetched for a missing book id or before pagination has produced pages.
        // Near both ends, both neighbours are requested, so a one- or two-page chapter can
        // prefetch both neighbours from one call.
        if (bookId > 0 && pageTexts.isNotEmpty()) {
            val size = pageTexts.size
            val index = currentPageIndex
            val remaining = size - 1 - index
            val nearStart = index <= 1
            // Short chapters (three pages or fewer) count as near the end only on the last page.
            // Longer ones trigger one page early: with size 10, index 8 leaves remaining 1, which
            // counts as near the end.
            val nearEnd = if (size <= 3) remaining <= 0 else remaining <= 1
            if (nearEnd) {
                prefetchChapter(true)
            }
            if (nearStart) {
                prefetchChapter(false)
            }
        }
    }

    fun consumePendingAutoResume(source: String) {
        if (!pendingAutoResume) return
        resumeAutoPageAfterTurn()
    }

    // prev/next chapter button bind
    fun bindMuluButtons() {
        val clickListener = View.OnClickListener { v -> onPrevClick(v) }
        val clickListener2 = View.OnClickListener { v -> onNextClick(v) }
        // The parent containers also take the click so the whole area responds. A parent that is
        // not a View is dropped by listOfNotNull.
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

    fun syncReadHistory() {
        if (bookId <= 0) return
        val chapterIdStr = getChapterKey()
        if (chapterIdStr.isBlank()) return
        val chapterId = ChapterIdParser.parse(chapterIdStr)
        val chapterNum = getChapterCount()
        if (chapterNum <= 0) return
        val progress = getReadingProgress()
        val syncKey = "${bookId}_${chapterIdStr}_$progress"
        val now = SystemClock.elapsedRealtime()
        // skip identical syncs fired in quick succession
        if (syncKey == lastHistorySyncKey && now - lastHistorySyncTimeMs < 1500L) return
        // The key and time are recorded before the save is attempted, so a failed save is not
        // retried by an identical call within the window.
        lastHistorySyncKey = syncKey
        lastHistorySyncTimeMs = now
        saveReadingProgress()
        getReaderViewModel().saveReadHistory(bookId, chapterId, chapterNum, progress, 0, {
            saveChapterHistory(chapterIdStr, chapterId, chapterNum)
            EventBus.getDefault().post(QmBookReadHistoryRefreshEvent(getHistoryBookId()))
        }, { })
    }

    fun openInviteAdFreeDialog() {
        pauseAutoPage()
        val dialog = showInviteAdFreeDialog()
        // Showing is skipped when the dialog is already added, avoiding a second add of the same
        // fragment.
        if (!dialog.isAdded) {
            dialog.show(supportFragmentManager, "InviteAdFreeDialog")
        }
        val ruleContent = inviteModel?.rule_content
        // Cached rules are shown directly; otherwise the dialog shows loading while the invite
        // info is fetched.
        if (!ruleContent.isNullOrBlank()) {
            dialog.showRule(inviteModel?.rule_content ?: "")
        } else {
            dialog.showLoading()
            getReaderViewModel().loadInviteInfo()
        }
    }

    fun consumeBottomAdOffset() {
        val pending = pendingBottomAdOffset
        if (pending != null) {
            logPageDebug("consumeBottomAdOffset", "pending=$pending")
            // The pending value is cleared before it is applied, so each request is applied once.
            pendingBottomAdOffset = null
            applyBottomOffset(pending)
        }
    }

    fun reportReadDuration(reason: String) {
        if (readDurationReported) return
        if (bookId <= 0) return
        if (readStartTimeMs <= 0L) return
        // Integer division truncates, so 90 500 ms elapsed reports 90 seconds. The coercion keeps
        // the value non-negative.
        val seconds = ((SystemClock.elapsedRealtime() - readStartTimeMs) / 1000L).toInt().coerceAtLeast(0)
        val app = application as? TestApp ?: return
        // The flag is set only once the application cast succeeds, so any later call reports
        // nothing. If the cast fails, a later call may still report.
        readDurationReported = true
        app.uploadReadDuration(bookId.toString(), seconds)
    }

    // pick a random tip, avoiding the one shown last time
    fun showRandomReaderTip() {
        if (readerTips.isEmpty()) {
            binding.tvReaderTip.visibility = View.GONE
            return
        }
        var index = readerTips.indices.random()
        // Instead of redrawing, a repeat is bumped to the next index, wrapping around. With three
        // tips, last index 2 and a draw of 2, the tip at index 0 is shown.
        if (readerTips.size > 1 && index == lastTipIndex) {
            index = (index + 1) % readerTips.size
        }
        lastTipIndex = index
        binding.tvReaderTip.text = readerTips[index]
        binding.tvReaderTip.visibility = View.VISIBLE
    }

    fun consumePendingChapterEndLoad(source: String) {
        if (!pendingChapterEndLoad) return
        // The flag is cleared before loading so a re-entrant call cannot start a second load.
        pendingChapterEndLoad = false
        loadChapterEndAd()
    }

    fun submitChapterQuery(query: String) {
        val trimmed = query.trim()
        if (trimmed.isBlank()) return
        // Sending the same trimmed query again is ignored. Surrounding whitespace does not make a
        // query new.
        if (trimmed == lastChapterQuery) return
        lastChapterQuery = trimmed
        getReaderViewModel().queryChapter(trimmed)
    }

    fun showBottomAd() {
        logPageDebug("showBottomAd")
        val readerBottomAdRoot = binding.readerBottomAdRoot
        // An ad already on screen is never replaced, and no ad item means nothing is shown.
        if (readerBottomAdRoot.visibility == View.VISIBLE) return
        val item = nextAdItem() ?: return
        // The current page is captured before the ad changes the available height, so repagination
        // can return to the same page.
        if (pageTurnMode != PageTurnMode.VERTICAL && pageTexts.isNotEmpty()) {
            pendingAnchorPage = getPreferredPagePosition()
        }
        bottomAd = item
        bindBottomAd(item)
        // Any running slide is cancelled first so it cannot overwrite the translation set below.
        readerBottomAdRoot.animate().cancel()
        readerBottomAdRoot.visibility = View.VISIBLE
        // The ad starts shifted down by its own height and slides up into place over 500 ms.
        readerBottomAdRoot.translationY = bottomAdHeight.toFloat()
        setAdChromeVisible(true)
        readerBottomAdRoot.animate().translationY(0.0f).setDuration(500L).start()
        readerAdManager.onBottomAdShown()
    }

    fun consumePendingReaderSync(source: String) {
        if (!pendingReaderSync) return
        pendingReaderSync = false
        val mode = pageTurnMode
        // Vertical and simulated modes render pages themselves, so only the remaining modes need a
        // redraw. The flag is cleared even when no redraw happens.
        if (mode != PageTurnMode.VERTICAL && mode != PageTurnMode.SIMULATE) {
            logPageDebug("consumePendingReaderSync", "source=$source")
            showCurrentPage()
        }
    }

    fun bindCollectButtons() {
        val clickListener = View.OnClickListener { v -> onMenuClick(v) }
        listOfNotNull(
            binding.imgCollect.parent as? View,
            binding.imgCollect,
            binding.tvCollect
        ).forEach { it.setOnClickListener(clickListener) }
    }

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
        val chapter = currentChapter ?: return
        // In vertical mode, or before a splitter exists, the request is dropped entirely and
        // nothing stays pending.
        if (pageTurnMode != PageTurnMode.VERTICAL && pageSplitter != null) {
            val title = chapter.chapter_title?.takeIf { it.isNotBlank() } ?: getString(R.string.loading)
            // A null anchor falls back to the preferred page. Negative values are clamped to page
            // 0.
            val anchorPage = (anchor ?: getPreferredPagePosition()).coerceAtLeast(0)
            pendingAnchorPage = anchorPage
            pendingRepaginateRequest =
                RepaginateRequest(reason, anchorPage, viewportSync, deferAnim, deferIdle, ++repaginateSeq)
            // With no slices yet, there is no layout to defer against, so pagination starts
            // immediately from the anchor.
            if (pageSlices.isEmpty()) {
                startRepaginate(emptyList(), title, anchorPage)
                return
            }
            drainPendingRepaginateRequest()
        }
    }

    // LAYOUT_STABLE | LAYOUT_FULLSCREEN
    fun applyImmersiveLayout() {
        window.decorView.systemUiVisibility = 1280
    }

    fun flushRepaginate(source: String) {
        drainPendingRepaginateRequest()
    }

    fun getAdItemText(item: NovelReaderAdInfoBean.ReaderAdItem, defaultLocation: Int): String {
        val location = item.playAdLocation ?: defaultLocation
        // A missing or non-positive playAdLocation falls back to the default. For example, 0 with
        // default 13 yields "13".
        return if (location > 0) location.toString() else defaultLocation.toString()
    }

    fun bindVerticalChapter(bean: ChapterTextBean) {
        val text = buildChapterText(bean)
        val endAd = chapterEndAdItem?.takeIf { hasPlayAdUrl(it) }
        val inlineAd = chapterInlineAdItem?.takeIf { hasPlayAdUrl(it) }
        binding.verticalReaderView.setChapter(text, endAd, inlineAd, bean.chapter_title, getTopPaddingPx())
    }

    fun consumeReadProgress(): Int {
        val progress = readProgress
        // -1 marks "no progress"; the value is handed out once and then reset.
        readProgress = -1
        return progress
    }

    fun observeInviteState() {
        getReaderViewModel().inviteState.observe(this) { state ->
            val dialog = getInviteAdFreeDialog() ?: return@observe
            when (state) {
                is ReaderBookViewModel.InviteState.Loading -> dialog.showLoading()
                is ReaderBookViewModel.InviteState.Success -> {
                    setInviteModel(state.model)
                    // A missing ad_free_switch is stored as 1.
                    AppInfo.setAdFreeSwitch(state.model.ad_free_switch ?: 1)
                    dialog.showRule(state.model.rule_content ?: "")
                }
                is ReaderBookViewModel.InviteState.Error -> dialog.showError(state.message)
                is ReaderBookViewModel.InviteState.Idle -> dialog.hideLoading()
                else -> {}
            }
        }
    }

    // pages between bottom ads: server config first, then the first ad item, else 10
    fun getBottomAdPageInterval(
        bean: NovelReaderAdInfoBean?,
        items: List<NovelReaderAdInfoBean.ReaderAdItem>
    ): Int {
        // Non-positive values at each level fall through. For example, a config of 0 with a first
        // item count of 5 gives 5, and both absent gives 10.
        val configured = bean?.readerBottomAdPageCount ?: 0
        if (configured > 0) return configured
        val itemCount = items.firstOrNull()?.playAdPageCount ?: 0
        if (itemCount > 0) return itemCount
        return 10
    }

    fun startPageTurnAnim(forward: Boolean) {
        logPageDebug("startPageTurnAnim", "forward=$forward,mode=$pageTurnMode")
        // Turn requests are dropped, not queued, while an animation or repagination is in
        // progress.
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

    fun refreshBannerIfPending(): Boolean {
        // A refresh happens only when a banner-mode chapter-end ad is visible and a refresh was
        // flagged. Otherwise the caller gets false.
        if (!(chapterEndAdVisible && shownChapterEndAdMode == ChapterEndAdView.ChapterEndAdMode.BANNER && bannerRefreshPending)) {
            return false
        }
        refreshChapterEnd()
        return true
    }
}

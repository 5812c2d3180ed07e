package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.animation.ObjectAnimator
import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.media.AdClickHelper
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.databinding.ActivityReaderBinding
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean
import com.sylaza.caa65eb4ac.javabean.NovelReaderAdInfoBean
import com.media.app.ui.base.kgq.BaseKgqActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.catalog.AutoScroller
import pager.PageLoader
import app.catalog.PageSlice
import app.catalog.PageTurnMode
import prefs.PreferenceStore
import app.media.ToastUtils2 as ToastUtil2

class ReaderActivity : BaseKgqActivity<ActivityReaderBinding>() {

    companion object

    private var currentChapter: ChapterTextBean? = null
    private var pageLoader: PageLoader? = null
    private var readerViewA: ReaderView? = null
    private lateinit var autoPageManager: AutoScroller
    private var readerViewB: ReaderView? = null
    private var currentPageIndex = 0
    private var currentChapterIndex = 0
    private var readerAd: NovelReaderAdInfoBean.ReaderAdItem? = null
    private var adHeight = 0
    private var bottomAd: NovelReaderAdInfoBean.ReaderAdItem? = null
    private var pendingRelayout = false
    private var bottomAd2: NovelReaderAdInfoBean.ReaderAdItem? = null
    private var pendingRunnable: Runnable? = null
    private var restoringPosition = false
    private var autoScrollAnimator: ObjectAnimator? = null
    private var comicId = 0
    private var paginateJob: Job? = null
    private var chapterId = 0
    private var inviteAdFreeDialog: InviteAdFreeDialog? = null
    private val layoutReady: CompletableDeferred<Unit> = CompletableDeferred()
    private val viewModel: ReaderViewModel by viewModels()
    private var chapters: List<PageSlice> = emptyList()
    private var pageTexts: List<String> = emptyList()
    private val logTag: String
    private val keyPrefix: String
    private var currentChapterId = ""
    private var pageTurnMode: PageTurnMode = PageTurnMode.VERTICAL
    private val adStates = mutableMapOf<String, AdState>()
    private var lastOffset = 0
    private var autoScrollSpeed = 0f
    private var autoScrollStartTime: Long = 0L

    enum class AdTrigger {
        MANUAL_BUTTON,
        READER_EDGE,
        CHAPTER_END_AD,
    }

    data class ChapterEndBannerPlacement(
        val topMarginPx: Int,
        val placeOnNextPage: Boolean,
    )

    /**
     * Runs onReady once horizontal pages exist. If the saved mode is not vertical and pages are
     * already built, it runs at once. Otherwise the chapter is paginated again first. With no
     * chapter or loader, only a loading toast is shown and onReady never runs.
     */
    fun ensureHorizontalPagesReadyForAutoPage(
        savedModeBeforeAuto: PageTurnMode,
        onReady: () -> Unit,
    ) {
        if (savedModeBeforeAuto != PageTurnMode.VERTICAL && pageTexts.isNotEmpty()) {
            onReady()
            return
        }
        val chapter = currentChapter
        if (chapter != null && pageLoader != null) {
            // Vertical mode keeps no page index, so the anchor comes from the preferred reading
            // position. In other modes the current index is the anchor.
            val anchorSourceOffset = if (savedModeBeforeAuto == PageTurnMode.VERTICAL) {
                getPreferredPagePosition()
            } else {
                currentChapterIndex
            }
            // Cancels any earlier pagination so an older result cannot overwrite the pages built
            // here.
            paginateJob?.cancel()
            paginateJob = lifecycleScope.launch {
                onPaginateStart()
                val pageData = withContext(Dispatchers.Default) {
                    paginateChapterContentForTurnMode(savedModeBeforeAuto, chapter, anchorSourceOffset)
                }
                // Pagination runs off the main thread, so the activity may be gone by the time it
                // returns. In that case the pages are not applied and onReady is skipped.
                if (isFinishing || isDestroyed) {
                    return@launch
                }
                applyPages(
                    pageData.pages,
                    chapter.chapter_title?.takeIf { it.isNotBlank() } ?: getString(com.sylaza.caa65eb4ac.R.string.loading),
                    anchorSourceOffset,
                )
                // The page mode is saved only after the pages are applied, so the stored mode
                // always matches pages that were actually built.
                PreferenceStore.put(this@ReaderActivity, pageModeKey(), pageModeValue())
                onReady()
            }
            return
        }
        ToastUtil2.show(this, getString(com.sylaza.caa65eb4ac.R.string.loading))
    }

    /**
     * Restores the chapter only when neither chapterId nor currentChapterId is already set. The
     * locally saved key wins, and reading history is the fallback. If both are empty, nothing
     * changes.
     */
    fun loadLastReadChapter() {
        val comicId = comicId
        if (comicId <= 0) return
        if (chapterId <= 0 && currentChapterId.isBlank()) {
            val key = getLastReadChapterKey()
            val saved = PreferenceStore.getString(this, key, "")
            val trimmed = saved.trim()
            if (trimmed.isBlank()) {
                // 没有本地记录时回退到阅读历史中的章节
                val comic = TestApp.novelReadList.firstOrNull { it.comic_id == comicId }
                // Prefers the string chapter id from the history entry; the numeric chapter_id is
                // used only when that string is blank and the number is positive.
                val firstChapterId = comic?.chapter_id_str?.trim().orEmpty().ifBlank {
                    comic?.chapter_id?.takeIf { it > 0 }?.toString().orEmpty()
                }
                if (firstChapterId.isBlank()) {
                    return
                }
                // chapterId is reset to 0 so the string id in currentChapterId is the one that
                // decides which chapter opens.
                chapterId = 0
                currentChapterId = firstChapterId
            } else {
                chapterId = 0
                currentChapterId = trimmed
            }
        }
    }

    fun postViewportCheck() {
        binding.pageContainer.post {
            refreshViews()
        }
    }

    /**
     * Does nothing in vertical mode or before both horizontal reader views and the loader exist.
     * It waits for layout so that pagination measures the final viewport, after any pending
     * bottom-ad offset has been applied.
     */
    suspend fun ensureHorizontalViewportReadyBeforeChapterPaginate() {
        if (pageTurnMode == PageTurnMode.VERTICAL) return
        if (pageLoader == null || readerViewA == null || readerViewB == null) return
        // This must run before awaitLayout, because the bottom-ad offset changes the container
        // height that the viewport sync reads.
        consumePendingBottomAdOffset()
        awaitLayout()
        val viewportChanged = syncViewport()
        val pc = binding.pageContainer
        debugLog(
            "chapter-load-viewport-ready",
            "changed=$viewportChanged,pc=${pc.width}x${pc.height},reader=${getActiveReaderView().width}x${getActiveReaderView().height},bottomAdVisible=${binding.readerBottomAdRoot.visibility == View.VISIBLE},bottomAdH=$adHeight",
        )
    }

    fun setupVerticalReaderListeners() {
        binding.verticalReaderView.setOnTapListener { tap ->
            onReaderTap(tap)
        }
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
        // The three edge handlers share one guard. They only act in vertical mode, never while a
        // chapter load is in progress, and at most once every 700 ms, using lastReadTime. This
        // stops repeated edge events from skipping several chapters.
        binding.verticalReaderView.setOnChapterFullAdCloseListener {
            if (pageTurnMode != PageTurnMode.VERTICAL) return@setOnChapterFullAdCloseListener
            if (isLoadingNextChapter || isLoadingPrevChapter || isReloadingChapter) return@setOnChapterFullAdCloseListener
            val now = SystemClock.elapsedRealtime()
            if (now - lastReadTime < 700L) return@setOnChapterFullAdCloseListener
            lastReadTime = now
            binding.verticalReaderView.stopScroll()
            goToNextChapter()
        }
        binding.verticalReaderView.setOnReachChapterEndListener {
            if (pageTurnMode != PageTurnMode.VERTICAL) return@setOnReachChapterEndListener
            if (isLoadingNextChapter || isLoadingPrevChapter || isReloadingChapter) return@setOnReachChapterEndListener
            val now = SystemClock.elapsedRealtime()
            if (now - lastReadTime < 700L) return@setOnReachChapterEndListener
            lastReadTime = now
            binding.verticalReaderView.stopScroll()
            goToNextChapter()
        }
        binding.verticalReaderView.setOnReachChapterStartListener {
            if (pageTurnMode != PageTurnMode.VERTICAL) return@setOnReachChapterStartListener
            if (isLoadingNextChapter || isLoadingPrevChapter || isReloadingChapter) return@setOnReachChapterStartListener
            // At page index 0 there is no earlier position to move back from, so this does not go
            // to the previous chapter.
            if (getPageIndex() <= 0) return@setOnReachChapterStartListener
            val now = SystemClock.elapsedRealtime()
            if (now - lastReadTime < 700L) return@setOnReachChapterStartListener
            lastReadTime = now
            binding.verticalReaderView.stopScroll()
            // Makes the previous chapter open at its end, so the reader continues upward from
            // where they were.
            openAtChapterEnd = true
            goToPreviousChapter()
        }
        binding.verticalReaderView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                if (pageTurnMode != PageTurnMode.VERTICAL) return
                // Scroll tracking only runs on API 23 and above. On older versions the vertical
                // position is never updated from scrolling.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) return
                if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                    onVerticalScrollChanged()
                }
            }

            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                if (pageTurnMode != PageTurnMode.VERTICAL) return
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) return
                onVerticalScrollChanged()
            }
        })
    }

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
     * Reuses a dialog already attached under the same tag, for example after recreation, and
     * attaches a fresh callback to it. This method does not show the dialog.
     */
    fun showInviteAdFreeDialog(): InviteAdFreeDialog {
        val existing = supportFragmentManager.findFragmentByTag("InviteAdFreeDialog") as? InviteAdFreeDialog
        return (existing ?: InviteAdFreeDialog()).also { dialog ->
            dialog.setCallback(object : InviteAdFreeDialog.Callback {
                override fun onRetry() {
                    viewModel.refresh()
                }

                override fun onInvite() {
                    resumeAfterInvite = autoPageWasRunning
                    onInviteStarted()
                }

                // When ad-free is active the auto-page resume flag is kept as it is. Only a plain
                // dismissal clears it.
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
     * The animation restarts only when forced or when the interval changes. autoScrollStartTime
     * stores the last interval in ms, not a time. A paused auto-pager leaves the indicator as it
     * is.
     */
    fun updateAutoScrollIndicator(force: Boolean) {
        val indicator = binding.readerAutoScrollIndicator
        val indicatorVisible = indicator.visibility == View.VISIBLE
        if (!indicatorVisible) return

        if (this::autoPageManager.isInitialized && autoPageManager.isPausedWhileRunning) {
            return
        }

        val duration = getAutoPageIntervalMs()
        if (!force && duration == autoScrollStartTime) {
            return
        }
        autoScrollStartTime = duration
        val containerTop = binding.pageContainer.top.toFloat()
        val startY = containerTop.coerceAtLeast(0f)
        // 预留一个箭头高度，避免往返动画把轴心画到阅读区域下沿之外。
        val endY = (binding.pageContainer.bottom.toFloat().coerceAtLeast(startY) - indicator.height).coerceAtLeast(startY)
        autoScrollAnimator?.cancel()
        indicator.translationY = startY
        val animator = ObjectAnimator.ofFloat(indicator, "translationY", startY, endY).apply {
            this.duration = duration
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
        autoScrollAnimator = animator
        animator.start()
    }

    fun applyTextStyle() {
        // The style values come from lastOffset and autoScrollSpeed. These fields hold the text
        // size in px and the line-spacing multiplier.
        binding.verticalReaderView.setTextSizePx(lastOffset)
        binding.verticalReaderView.setLineSpacingMultiplier(autoScrollSpeed)
    }

    fun getCurrentPageIndex(): Int {
        // Converts the page index into a source offset within the current chapter's slices.
        return getSourceOffsetAt(chapters, currentPageIndex)
    }

    fun restoreChapterState() {
        val chapterKey = buildChapterKey()
        if (chapterKey.isBlank()) return
        // Nothing is restored when there is no key or no saved state, so the current ads stay in
        // place.
        val state = adStates[chapterKey] ?: return
        bottomAd = state.bottomAd
        bottomAd2 = state.bottomAd2
    }

}

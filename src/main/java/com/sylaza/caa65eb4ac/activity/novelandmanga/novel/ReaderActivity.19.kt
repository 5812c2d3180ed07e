package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.content.SharedPreferences
import com.sylaza.caa65eb4ac.databinding.ActivityReaderBinding
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean
import com.sylaza.caa65eb4ac.javabean.NovelReaderAdInfoBean
import com.media.app.ui.base.kgq.BaseKgqActivity
import app.catalog.AutoScroller
import catalog.PageLoader
import app.catalog.PageSlice
import kotlinx.coroutines.Job
import prefs.PreferenceStore

class ReaderActivity : BaseKgqActivity<ActivityReaderBinding>() {

    //////////////////////////////// Companion ////////////////////////////////

    companion object {}


    enum class AdTrigger {
        MANUAL_BUTTON,
        READER_EDGE,
        CHAPTER_END_AD
    }


    //////////////////////////////// Internal Variables & State ////////////////////////////////
    private var pageLoader: PageLoader? = null

    private var chapters: MutableList<PageSlice> = mutableListOf()

    private var pageTexts: List<String> = emptyList()

    data class ChapterEndAdState(
        val bannerAd: NovelReaderAdInfoBean.ReaderAdItem?,
        val fullAd: NovelReaderAdInfoBean.ReaderAdItem?,
    )

    private val bookKey: String

    private val contentTextSize: Float

    private var prevChapterId: String = ""
    private var nextChapterId: String = ""
    private var isAutoRepair: Boolean = false
    private var lastOffset: Int = 0
    private var prevChapterNumber: Int = 0
    private var nextChapterNumber: Int = 0
    private var comicId: Int = 0
    private var currentPageIndex: Int = 0
    private var repaginating: Boolean = false

    private var currentChapter: ChapterTextBean? = null
    private var lastChapterBean: ChapterTextBean? = null
    private var nextChapterBean: ChapterTextBean? = null

    /**
     * -1 means no chapter has been selected yet.
     */
    private var chapterIndex: Int = -1

    private lateinit var autoPageManager: AutoScroller

    private var pendingRepaginate: RepaginateRequest? = null
    private var activeRepaginateJob: Job? = null

    private data class RepaginateRequest(
        val reason: String,
        val anchorSourceOffset: Int,
        val needViewportSync: Boolean,
        val deferUntilAnimationEnd: Boolean,
        val deferUntilUserIdle: Boolean,
        val generation: Long,
    )

    private data class ReaderViewportSnapshot(
        val widthPx: Int,
        val heightPx: Int,
    )


    /**
     * Completes a page flip: moves the reader to the target page's source offset, saves it, and
     * flips forward or backward. Does nothing when there are no slices.
     */
    private fun simulateComplete(targetIdx: Int, forward: Boolean) {
        if (chapters.isEmpty()) return
        /**
         * Clamps the requested page into the current slice list, so an out-of-range index lands on
         * the first or last page instead of throwing.
         */
        val safeIdx = targetIdx.coerceIn(0, chapters.lastIndex)
        /**
         * The target page's start offset, floored at zero; if that slice is missing the fallback
         * is chapterIndex, which can be -1 when no chapter is selected.
         */
        val targetSourceOffset = chapters.getOrNull(safeIdx)?.startOffset?.coerceAtLeast(0) ?: chapterIndex
        val prevChapter = currentChapter
        logEvent(
            "simulate-complete-enter",
            "forward=$forward,targetIdx=$safeIdx,targetOff=$targetSourceOffset,currentIdx=$currentPageIndex"
        )

        /**
         * A flip that arrives while a repaginate is queued, running or in progress is turned into
         * a new repaginate request anchored at the target offset, so the slices used below may be
         * replaced once it finishes.
         */
        if (pendingRepaginate != null || activeRepaginateJob != null || repaginating) {
            logEvent(
                "simulate-prioritize-repaginate",
                "targetIdx=$safeIdx,targetOff=$targetSourceOffset,pending=${pendingRepaginate?.reason},active=${activeRepaginateJob != null},isRepag=$repaginating"
            )
            requestRepaginate(
                reason = "simulateFlipPrioritizeRepaginate",
                anchorSourceOffset = targetSourceOffset,
                needViewportSync = true,
                deferUntilAnimationEnd = false,
                deferUntilUserIdle = false
            )
        }

        /**
         * Runs in order: apply the offset, persist it, rebuild the view and pager state, then flip
         * and redraw, so the saved index and the indicator already match the new page before the
         * flip.
         */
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

        /**
         * With a loaded chapter and a page loader, activation is handed to jumpToChapterPage as a
         * callback rather than run straight away.
         */
        if (prevChapter != null && pageLoader != null) {
            jumpToChapterPage(prevChapter, safeIdx, targetSourceOffset, activateTarget)
            updateTouchEnabled()
            return
        }

        // no pageLoader or chapter, skip the jump, just update the UI
        activateTarget()
    }

    // --- Auto Paging ---
    private fun initAutoPager(state: SharedPreferences) {
        autoPageManager = AutoScroller(object : AutoScroller.ScrollCallback {
            override fun onFinished() {
                this@ReaderActivity.onAutoPageFinished()
            }

            override fun onStateChanged(isPaused: Boolean) {
                // Update button UI
                getPageFlipper()?.updateAutoPageButton()
                // Lock/unlock other buttons during auto-paging
                getPageFlipper()?.setModesEnabled(!isPaused)
                forwardBc()
                handleAutoPageFlip(isPaused)
            }

        })
        // Auto-page speed is read from preferences and defaults to 22 when it has never been set.
        val speed = state.getFloat("pref_auto_page_interval", 22f)
        autoPageManager.setSpeed(speed)
    }


    private fun loadAdjacentChapter(forward: Boolean) {
        if (forward) {
            val nextId = nextChapterId.ifBlank { currentChapter?.next_chapter ?: "" }.trim()
            // A candidate equal to the current chapter is dropped so the reader never reloads the
            // chapter it is already showing.
            var safeNextId = nextId.takeIf { isValidChapterId(it) && !isCurrentChapter(it) }.orEmpty()
            if (!isValidChapterId(safeNextId)) {
                safeNextId = findAdjacentChapterId(true)
            }
            when {
                isValidChapterId(safeNextId) -> readerViewModel.loadChapter(comicId, safeNextId)
                // Falls back to loading by chapter number only when no usable id is found; zero
                // means no number is known.
                nextChapterNumber != 0 -> readerViewModel.loadChapterAt(comicId, nextChapterNumber)
            }
            return
        }

        var prevId = prevChapterId.ifBlank { currentChapter?.last_chapter ?: "" }.trim()
        if (!isValidChapterId(prevId)) {
            prevId = findAdjacentChapterId(false)
        }
        when {
            isValidChapterId(prevId) -> readerViewModel.loadChapter(comicId, prevId)
            // Unlike the forward branch, the previous id is not checked against the current
            // chapter, and only positive numbers are used.
            prevChapterNumber > 0 -> readerViewModel.loadChapterAt(comicId, prevChapterNumber)
        }
    }

    //********************************************************************************
    //**************************** Internal Methods/Functions ****************************
    //********************************************************************************


    private fun contentScale(index: Int): Float {
        // The first index, and any negative one, gets the smaller scale of 0.72; every later index
        // uses 0.82.
        return if (index <= 0) 0.72f else 0.82f
    }

    private data class ChapterEndBannerPlacement(
        val topMarginPx: Int,
        val placeOnNextPage: Boolean,
    )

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

}

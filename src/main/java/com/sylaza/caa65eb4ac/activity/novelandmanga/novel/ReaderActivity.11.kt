package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.animation.ObjectAnimator
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.ActivityReaderBinding
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean
import com.sylaza.caa65eb4ac.javabean.ComicReadBean
import com.sylaza.caa65eb4ac.javabean.NovelReaderAdInfoBean
import com.sylaza.caa65eb4ac.javabean.event.MangaUpStateEvent
import com.media.app.ui.base.kgq.BaseKgqActivity
import app.model.ComicReadEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import pager.PageLoader
import app.catalog.PageSlice
import app.catalog.PageTurnMode
import prefs.PreferenceStore as SpUtils
import app.media.ImageLoader
import app.media.LogUtils
import kotlin.coroutines.resume

class ReaderActivity : BaseKgqActivity<ActivityReaderBinding>() {

    companion object

    data class ChapterEndBannerPlacement(
        val topMarginPx: Int,
        val placeOnNextPage: Boolean,
    )

    enum class AdTrigger {
        MANUAL_BUTTON,
        READER_EDGE,
        CHAPTER_END_AD,
    }

    val bookKey by lazy { intent?.getStringExtra(LibConstants.BookGlobalAttr.BOOK_KEY).orEmpty() }
    var pageLoader: PageLoader? = null

    // Completed once the page loader has been created.
    val pageLoaderReady = CompletableDeferred<Unit>()
    var chapters: List<PageSlice> = emptyList()
    var pageTexts: List<String> = emptyList()
    var currentPageIndex: Int = 0
    var pendingLoad = false
    var repaginating = false
    var autoPageRunning = false
    var chapterRendered = false
    var layoutReady = false
    var bottomAdShown = false
    var chapterStartShown = false
    var bannerAdShown = false
    var menuHidden = false
    var mComicId = 0
    var bookName: String? = null
    val offsetKeyPrefix: String
    val pageKeyPrefix: String
    val pageMarginRatio: Float
    var autoScrollTick = 0
    var autoScrollSpeed = 0f
    val delayHandler = android.os.Handler(Looper.getMainLooper())
    var pendingRunnable: Runnable? = null
    var autoScrollAnimator: ObjectAnimator? = null
    var autoScrollStartTime: Long = 0L
    var autoPageRunnable: Runnable? = null

    fun loadChapter(chapter: ChapterTextBean, withAnimation: Boolean, forward: Boolean) {
        val bean = ComicReadBean.Item0().apply {
            comic_id = mComicId
            chapter_id = chapter.chapter_id
            chapter_id_str = chapter.chapter_id_str
            chapter_title = chapter.chapter_title
            name = bookName
            vertical_cover = chapter.cover
        }
        EventBus.getDefault().post(ComicReadEvent().apply {
            this.item = bean
            this.type = 1
        })
        MangaUpStateEvent().apply {
            type = 2
            id = mComicId
            val idStr = chapter.chapter_id_str.orEmpty()
            val idInt = chapter.chapter_id ?: 0
            // The string id is preferred, then a positive numeric id, and an empty string when
            // neither is usable.
            this.chapterId = if (idStr.isNotBlank()) idStr else if (idInt > 0) idInt.toString() else ""
            EventBus.getDefault().post(this)
        }
        setPageText(chapter.chapter_title)
        chapterStartShown = false
        bannerAdShown = false
        setMenuVisible(!menuHidden)
        hideReaderEnd()
        // The vertical branch scrolls a single view by character offset and returns early, so none
        // of the paged setup below runs for it.
        lifecycleScope.launch {
            if (pageTurnMode == PageTurnMode.VERTICAL) {
                // Opening at the chapter end wins over a saved offset, so progress is restored
                // only when reading forward into the chapter.
                val toEnd = openAtChapterEnd
                val restore = needRestoreProgress && !toEnd
                val content = buildChapterContent(chapter)
                val savedOffset = if (restore) {
                    SpUtils.getInt(this@ReaderActivity, offsetProgressKey, -1)
                } else {
                    -1
                }
                // The restore flag is cleared after its first use, so only the first chapter
                // opened restores progress and later chapter changes start fresh.
                if (needRestoreProgress) {
                    needRestoreProgress = false
                }
                bindVerticalChapter(chapter)
                // Scrolling is posted so it runs after the view has taken the newly bound chapter;
                // the saved offset is clamped to the content length in case the text got shorter.
                binding.verticalReaderView.post {
                    binding.verticalReaderView.stopScroll()
                    if (toEnd) {
                        verticalCharOffset = content.length
                        binding.verticalReaderView.scrollToEnd()
                    } else if (savedOffset >= 0) {
                        val offset = savedOffset.coerceIn(0, content.length)
                        verticalCharOffset = offset
                        scrollVerticalToOffset(offset)
                    } else {
                        verticalCharOffset = 0
                        binding.verticalReaderView.scrollToStart()
                    }
                }
                chapterLoading = false
                updateChapterProgress()
                updateChapterEndBanner()
                preloadNeighborChapters()
                return@launch
            }
            // Paged mode needs real container sizes to paginate, so it waits for layout and then,
            // if needed, for the loader.
            awaitLayout()
            if (pageLoader == null) {
                try {
                    // A cancelled scope, such as a destroyed activity, ends the load quietly
                    // instead of throwing.
                    pageLoaderReady.await()
                } catch (e: CancellationException) {
                    return@launch
                }
            }
            val restore = needRestoreProgress
            val percent = if (restore) savedProgressPercent else -1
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
            // A negative saved offset means there is no character position, so pages are built
            // from the start. Otherwise pagination begins at that offset and the saved position
            // stays on screen.
            if (savedOffset < 0) {
                val pages = withContext(Dispatchers.Default) {
                    pageLoader?.paginate(buildChapterContent(chapter))
                }
                // A null result means the loader vanished while paginating on the background
                // thread. The whole load is retried on the next frame, but only while the activity
                // is still alive.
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
                    pageIndexForPercent(pages.size, percent)
                } else if (openAtChapterEnd) {
                    pages.lastIndex.coerceAtLeast(0)
                } else {
                    0
                }
                val title = chapter.chapter_title?.takeIf { it.isNotBlank() } ?: getString(R.string.loading)
                setPages(pages, title, pageIndex = startPage)
                // A saved page index overrides the start page chosen above.
                if (savedPage != -1) {
                    jumpToPage(savedPage)
                }
            } else {
                val result = withContext(Dispatchers.Default) {
                    pageLoader?.paginateFrom(buildChapterContent(chapter), savedOffset)
                }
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
                setPages(pages, title, charOffset = savedOffset)
            }
            chapterLoading = false
            // The page reached is written back right away, so a later restore lands on the same
            // page.
            SpUtils.putInt(this@ReaderActivity, pageProgressKey, currentPageIndex)
            reportReadProgress()
            // Simulated page curl draws from bitmaps rather than the two text views, so it
            // refreshes its own state and returns early.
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
            val pageText = pageTextAt(currentPageIndex)
            if (withAnimation) {
                val next = nextReaderView
                next.setContent(pageText)
                next.visibility = View.VISIBLE
                // When animation is off or auto paging is running, the page is swapped in place.
                // The flag for which view is current is then taken from the view actually shown.
                if (!pageAnimationDisabled && !autoPageActive) {
                    startPageTurnAnimation(forward)
                } else {
                    val current = currentReaderView
                    val hidden = nextReaderView
                    current.setContent(pageText)
                    current.visibility = View.VISIBLE
                    hidden.setContent(pageText)
                    hidden.visibility = View.GONE
                    currentIsReaderViewA = current === readerViewA
                }
            } else {
                val current = currentReaderView
                val hidden = nextReaderView
                current.setContent(pageText)
                current.visibility = View.VISIBLE
                hidden.setContent(pageText)
                hidden.visibility = View.GONE
            }
            updatePageIndicator()
            updateChapterProgress()
            refreshPageInfo()
            updateChapterEndBanner()
            preloadNeighborChapters()
        }
    }

    fun scheduleReaderUpdate() {
        // While a post is pending, further calls are dropped, so several requests collapse into
        // one refresh.
        if (pendingLoad) {
            return
        }
        pendingLoad = true
        binding.pageContainer.post {
            refreshReaderState()
        }
    }

    override fun finish() {
        recordExitReason("finish")
        super.finish()
    }

    suspend fun awaitLayout() {
        val pageContainer = binding.pageContainer
        // This returns at once only if the container has a size and no layout is pending.
        // Otherwise it suspends until the next layout pass.
        if (pageContainer.width > 0 && pageContainer.height > 0 && !pageContainer.isLayoutRequested) {
            return
        }
        suspendCancellableCoroutine<Unit> { cont ->
            pageContainer.doOnLayout {
                // This guard keeps a cancelled continuation from being resumed.
                if (cont.isActive) {
                    cont.resume(Unit)
                }
            }
        }
    }

    fun onAutoPageTouch(
        event: MotionEvent,
        step: Float,
    ): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Any earlier repeater is removed so that only one runs at a time.
                autoPageRunnable?.let { delayHandler.removeCallbacks(it) }
                // Repeats the speed change every 333 ms while the finger stays down.
                val runnable = object : Runnable {
                    override fun run() {
                        autoPageManager.adjustSpeed(step)
                        updateAutoPageSpeed()
                        restartAutoPage()
                        delayHandler.postDelayed(this, 333)
                    }
                }
                autoPageRunnable = runnable
                delayHandler.postDelayed(runnable, 333)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
            -> {
                autoPageRunnable?.let { delayHandler.removeCallbacks(it) }
                autoPageRunnable = null
            }
        }
        // Returning false leaves the event unconsumed, so other touch handling still sees it.
        return false
    }

    fun setAutoScrollIndicator(visible: Boolean) {
        val indicator = binding.readerAutoScrollIndicator
        if (visible) {
            indicator.visibility = View.VISIBLE
            updateAutoScrollIndicator(true)
            return
        }
        autoScrollAnimator?.cancel()
        autoScrollAnimator = null
        // -1 marks that no indicator animation is running.
        autoScrollStartTime = -1
        indicator.visibility = View.GONE
    }

    fun bindBottomAd(item: NovelReaderAdInfoBean.ReaderAdItem) {
        // A null ad URL is passed on as an empty string.
        ImageLoader.loadFitXY(this, binding.ivReaderBottomAd, item.playAdUrl ?: "", 0f)
        // The ad-free button shows only when the flag is exactly 1.
        binding.areaReaderAdFree.visibility =
            if (item.showFreeAdBtn == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}

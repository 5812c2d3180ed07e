package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.content.res.Resources
import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.ActivityReaderBinding
import com.sylaza.caa65eb4ac.javabean.BookMuluBean
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean
import com.sylaza.caa65eb4ac.javabean.NovelReaderAdInfoBean
import com.sylaza.caa65eb4ac.javabean.ShareInviteModel
import com.media.app.ui.base.kgq.BaseKgqActivity
import kotlinx.coroutines.CompletableDeferred
import app.catalog.BookmarkManager
import app.catalog.ChapterLoadGuard
import app.catalog.PageLoader
import app.catalog.PageTurnMode
import app.catalog.ReaderAdManager
import v5.ActivityHelper
import app.media.ToastUtils2 as ToastUtil2

class ReaderActivity : BaseKgqActivity<ActivityReaderBinding>() {

    var shareInviteModel: ShareInviteModel? = null
    var pendingTask: Runnable? = null
    var pageLoader: PageLoader? = null
    lateinit var readerViewA: ReaderView
    lateinit var readerViewB: ReaderView
    lateinit var bookmarkManager: BookmarkManager
    lateinit var animImageView: ImageView
    lateinit var readerAdManager: ReaderAdManager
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
    var chapterEndAd: NovelReaderAdInfoBean.ReaderAdItem? = null
    var screenWidth = 0f
    var chapterEndBannerAd: NovelReaderAdInfoBean.ReaderAdItem? = null
    var isFirstLoad = false
    var isLoadingChapter = false
    var isCatalogShowing = false
    var isSettingShowing = false
    var comicId = 0
    var formHome = 0
    var chapterId = 0
    var inviteDialog: InviteAdFreeDialog? = null
    val readySignal: CompletableDeferred<Unit> = CompletableDeferred()
    var tipList: List<String>
    val prefKeyFontSize: String
    val prefKeyLineSpacing: String
    val prefKeyFontSizeSaved: String
    val defaultLineSpacing: Float
    val minFontSize: Int
    val maxFontSize: Int
    var readProgress: Int
    var chapterIdStr: String
    var pageTurnMode: PageTurnMode
    var rawBottomAdList: List<NovelReaderAdInfoBean.ReaderAdItem>
    val mainHandler: Handler
    var bookName: String
    var favoriteState: Int

    companion object

    data class ChapterEndBannerPlacement(val topMarginPx: Int, val placeOnNextPage: Boolean)

    fun applyReaderAdInfo(bean: NovelReaderAdInfoBean?, adState: AdState) {
        /**
         * Invalid bottom ads are dropped before the interval is computed, and the rotation
         * restarts at index 0 with no current ad. With no valid ads the bottom ad area is hidden.
         */
        val bottomAds = (bean?.novelReaderBottomData ?: emptyList()).filter { isValidBottomAd(it) }
        val adInterval = computeAdInterval(bean, bottomAds)
        rawBottomAdList = bottomAds
        currentBottomAdIndex = 0
        currentBottomAd = null
        chapterEndAd = adState.chapterEndAd
        chapterEndBannerAd = adState.chapterEndBannerAd
        readerAdManager.setAdInterval(adInterval)
        showBottomTips(bean?.readerBottomTip ?: emptyList())
        if (bottomAds.isEmpty()) {
            hideBottomAd(true, false)
        }
    }

    fun flipPage(forward: Boolean) {
        val mode = pageTurnMode
        // Tap and key flips are ignored in simulate and vertical modes, which handle paging
        // through their own gestures. They are also ignored while an animation, menu or overlay is
        // active.
        if (mode != PageTurnMode.SIMULATE && mode != PageTurnMode.VERTICAL && !isPageAnimating() && !isMenuShowing && !isOverlayShowing()) {
            if (forward) {
                goToNextPage()
            } else {
                goToPreviousPage()
            }
        }
    }

    /**
     * Each call cancels the previous pending task, so only the last value within 700 ms reaches
     * handleDebounced.
     */
    fun postDebounced(value: String) {
        pendingTask?.let { mainHandler.removeCallbacks(it) }
        val task = Runnable { handleDebounced(value) }
        pendingTask = task
        mainHandler.postDelayed(task, 700L)
    }

    fun updateBookmarkCorner() {
        // This may run before initView creates the bookmark manager, so it returns quietly in that
        // case.
        if (!::bookmarkManager.isInitialized) return
        val key = currentBookmarkKey()
        if (key.isBlank()) {
            binding.ivReaderBookmarkCorner.visibility = View.GONE
            return
        }
        // Vertical scrolling has no stable page index, so the corner is never shown in that mode.
        val isMarked = if (pageTurnMode != PageTurnMode.VERTICAL) {
            bookmarkManager.isBookmarked(comicId, key, currentPage)
        } else {
            false
        }
        binding.ivReaderBookmarkCorner.visibility = if (!isMenuShowing && isMarked) View.VISIBLE else View.GONE
    }

    override fun initView() {
        screenWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        comicId = intent.getIntExtra("comicId", 0)
        prepareWindow()
        formHome = intent.getIntExtra("formHome", 0)
        // Progress is clamped to -1..100. The value -1, also the default when the extra is absent,
        // feeds ChapterLoadGuard.isInitialChapter.
        readProgress = intent.getIntExtra("readProgress", -1).coerceIn(-1, 100)
        // "chapterId" may arrive either as a string id or as an int id
        val chapterIdExtra = intent.extras?.get("chapterId")
        if (chapterIdExtra is String) {
            chapterId = 0
            var idStr = chapterIdExtra.trim()
            // A blank string "chapterId" falls back to the separate "chapterIdStr" extra. Both are
            // trimmed, so whitespace-only ids count as absent.
            if (idStr.isBlank()) {
                idStr = (intent.getStringExtra("chapterIdStr") ?: "").trim()
            }
            chapterIdStr = idStr
        } else {
            chapterId = intent.getIntExtra("chapterId", 0)
            chapterIdStr = (intent.getStringExtra("chapterIdStr") ?: "").trim()
        }
        restoreReadingRecord()
        bookName = intent.getStringExtra("book_name") ?: ""
        if (bookName.isNotBlank()) {
            binding.tvTitleToolbar.text = bookName
            bookTitle = bookName
        }

        val sp = getSharedPreferences("reader_prefs", MODE_PRIVATE)
        var fontSize = defaultFontSize()
        // Font size defaults until a size has been saved once. The clamped value is written back
        // whenever it was unsaved or out of range, for example a stored 99 with max 30 is
        // rewritten as 30.
        val fontSizeSaved = sp.getBoolean(prefKeyFontSizeSaved, false)
        if (fontSizeSaved) {
            fontSize = sp.getInt(prefKeyFontSize, fontSize)
        }
        val clampedFontSize = fontSize.coerceIn(minFontSize, maxFontSize)
        if (!fontSizeSaved || clampedFontSize != fontSize) {
            sp.edit().putInt(prefKeyFontSize, clampedFontSize).putBoolean(prefKeyFontSizeSaved, true).apply()
        }
        val lineSpacing = sp.getFloat(prefKeyLineSpacing, defaultLineSpacing)
        pageTurnMode = PageTurnMode.from(sp.getString("pref_page_turn_mode", null))
        bookmarkManager = BookmarkManager(this)
        readerAdManager = ReaderAdManager()
        bottomBarHeight = measureBottomBarHeight()
        isFirstLoad = true

        readerViewModel.data.observe(this) { bean: ChapterTextBean? ->
            if (bean == null) {
                if (isLoadingChapter) {
                    isLoadingChapter = false
                }
                ActivityHelper.hideLoading()
                ToastUtil2.show(this, "章节加载失败，请重试")
                return@observe
            }
            val loadedIdStr = bean.chapter_id_str ?: ""
            val isRequested = ChapterLoadGuard.isRequestedChapter(chapterId, chapterIdStr)
            val isInitial = ChapterLoadGuard.isInitialChapter(readProgress, chapterId, chapterIdStr)
            // A loaded chapter is adopted only if the guard accepts it. Any other bean is treated
            // as a preload result and may fill the previous or next chapter cache without changing
            // the displayed chapter.
            if (ChapterLoadGuard.shouldAccept(isInitial, isRequested, chapterId, chapterIdStr, bean.chapter_id, loadedIdStr)) {
                if (isInitial) {
                    // For the initial chapter, the server's ids replace the requested ones, so an
                    // opening request with no explicit chapter settles on whatever chapter the
                    // server returned.
                    chapterId = bean.chapter_id ?: 0
                    chapterIdStr = loadedIdStr
                }
                // A non-blank string id from the server always wins. If the server sends none and
                // this chapter was not explicitly requested, the stale string id is cleared so the
                // chapter key falls back to the int id.
                if (loadedIdStr.isNotBlank()) {
                    chapterIdStr = loadedIdStr
                } else if (!isRequested) {
                    chapterIdStr = ""
                }
                currentChapterKey = buildChapterKey(chapterIdStr, chapterId)
                val name = bean.book?.name?.takeIf { it.isNotBlank() } ?: bookName
                binding.tvTitleToolbar.text = name
                bookTitle = name
                favoriteState = bean.isFavorite ?: 0
                updateFavoriteView()
                currentChapter = bean
                // Neighbour caches belong to the previous chapter and are dropped here. The
                // preloads below refill them through the else branch of this observer.
                prevChapterText = null
                nextChapterText = null
                prevChapterIdStr = bean.last_chapter?.trim() ?: ""
                nextChapterIdStr = bean.next_chapter?.trim() ?: ""
                // A non-numeric or empty neighbour id yields 0, and 0 means no int id for that
                // neighbour, so the int preload is skipped.
                prevChapterId = runCatching { prevChapterIdStr.toInt() }.getOrDefault(0)
                nextChapterId = runCatching { nextChapterIdStr.toInt() }.getOrDefault(0)
                readerViewModel.fetchCatalog(comicId, chapterId)
                // Preload the neighbouring chapters, by string id when there is one
                if (hasChapterIdStr(prevChapterIdStr)) {
                    readerViewModel.preloadChapterByIdStr(comicId, prevChapterIdStr)
                } else if (prevChapterId != 0) {
                    readerViewModel.preloadChapterById(comicId, prevChapterId)
                }
                if (hasChapterIdStr(nextChapterIdStr)) {
                    readerViewModel.preloadChapterByIdStr(comicId, nextChapterIdStr)
                } else if (nextChapterId != 0) {
                    readerViewModel.preloadChapterById(comicId, nextChapterId)
                }
                readerViewModel.catalog.value?.let { applyCatalog(it) }
                // isFirstLoad is read and cleared before rendering, so only the first accepted
                // chapter renders as a first load, even if rendering triggers another delivery.
                val firstLoad = isFirstLoad
                isFirstLoad = false
                renderChapter(bean, firstLoad, !keepPagePosition)
            } else {
                // The early return keeps a cached previous chapter from reaching the shared
                // hideLoading below a second time. It has the same effect either way, and only the
                // flow differs.
                if (!isRequested && bean.chapter_id == prevChapterId) {
                    prevChapterText = bean
                    ActivityHelper.hideLoading()
                    return@observe
                }
                if (!isRequested && bean.chapter_id == nextChapterId) {
                    nextChapterText = bean
                }
            }
            ActivityHelper.hideLoading()
        }

        readerViewA = binding.readerViewA
        readerViewB = binding.readerViewB
        animImageView = binding.animImageView
        readerViewA.setBackgroundBitmap(null)
        readerViewB.setBackgroundBitmap(null)
        readerViewA.setOnTapListener { onTapArea(it) }
        readerViewB.setOnTapListener { onTapArea(it) }
        readerViewA.setOnHorizontalSwipeListener { onHorizontalSwipe(it) }
        readerViewB.setOnHorizontalSwipeListener { onHorizontalSwipe(it) }
        initReaderViews()
        initGestures()
        // Styling is posted so it runs after the view is laid out and its size is known.
        binding.readerViewA.post { applyInitialStyle(clampedFontSize, lineSpacing) }
        setupBottomAd()
        setClick(
            binding.ibBackToolbar,
            binding.tvMulu,
            binding.frCatalog,
            binding.ivSearchToolbar,
            binding.ivReaderBottomAd,
            binding.areaReaderAdFree,
            binding.areaReaderAdClose
        )
        findViewById<View>(R.id.ib_reader_back)?.setOnClickListener { onReaderBackClick(it) }
        initTopBar()
        bindCollectButtons()
        initBottomBar()
        binding.frSetting.setOnClickListener { onSettingClick(it) }
        applyReaderPrefs(sp)
        initFontSizeControls(sp, clampedFontSize)
        initPageTurnModeControls()
        readerViewModel.fetchCatalog(comicId, chapterId)

        readerViewModel.catalog.observe(this) { bean: BookMuluBean? ->
            if (bean != null) {
                totalChapters = bean.total_chapter ?: bean.last_chapter?.total_chapter ?: 0
                applyCatalog(bean)
                refreshCatalogView()
            }
        }

        // A string id is used only when no positive int id exists. A string chapterId extra forces
        // chapterId to 0 in the parsing above, so string ids take this path.
        if (chapterIdStr.isNotBlank() && chapterId <= 0) {
            readerViewModel.loadChapterByIdStr(this, comicId, chapterIdStr)
        } else {
            readerViewModel.loadChapterById(this, comicId, chapterId)
        }
    }
}

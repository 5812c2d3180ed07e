package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.catalog.ChapterCache
import app.catalog.ChapterCatalog
import app.catalog.EpubTextExtractor
import app.catalog.NovelRepository
import app.media.LogUtils
import com.sylaza.caa65eb4ac.javabean.BookMuluBean
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean
import com.sylaza.caa65eb4ac.javabean.NovelReaderAdInfoBean
import com.sylaza.caa65eb4ac.javabean.QmBookBookItem
import com.sylaza.caa65eb4ac.javabean.QmBookChapterItem
import com.sylaza.caa65eb4ac.javabean.ShareInviteModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

/**
 * Data of the novel reader: the chapter list (through ChapterCache, so concurrent requests for a
 * book share one call), chapter text (App/QmBook/chapterContent names a text or EPUB file that is
 * then downloaded), the catalog, read history and shelf state, invite rules and reader ads.
 */
class ReaderBookViewModel : ViewModel() {

    /** Ad info of one request, tagged with the chapter it was asked for. */
    data class AdInfoPair(val chapterKey: String, val data: NovelReaderAdInfoBean?)

    /** A downloaded chapter file and the url it came from. */
    data class DownloadResult(val url: String, val content: String)

    sealed class InviteState {
        object Idle : InviteState()
        object Loading : InviteState()
        data class Success(val model: ShareInviteModel) : InviteState()
        data class Error(val message: String) : InviteState()
    }

    /** Loaded chapters, the opened one and preloaded neighbours; null when opening one failed. */
    val data = MutableLiveData<ChapterTextBean?>()
    val catalog = MutableLiveData<BookMuluBean?>()
    val inviteState = MutableLiveData<InviteState>(InviteState.Idle)
    val adInfoLiveData = MutableLiveData<NovelReaderAdInfoBean?>()
    val chapterAdLiveData = MutableLiveData<AdInfoPair>()
    val errorLiveData = MutableLiveData<String?>()

    /** The reader observes the chapter under this name too. */
    val chapterResult: LiveData<ChapterTextBean?>
        get() = data

    val bookMulu: LiveData<BookMuluBean?>
        get() = catalog

    fun bookMulu(): LiveData<BookMuluBean?> = catalog

    fun catalogLiveData(): LiveData<BookMuluBean?> = catalog

    internal val chapterCache = ChapterLruCache(CHAPTER_CACHE_SIZE)

    /**
     * Shelf state of the open book (1 on the shelf), handed to each chapter as isFavorite: the
     * opener's isCollect first, then the detail answer's is_collect and each change made here.
     */
    var favorite: Int = 0

    /** Origin of the server the last chapter file came from. */
    var bookName: String = ""
        private set

    private val disposables = CompositeDisposable()
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    // ---------------------------------------------------------------- chapters

    fun loadChapterById(context: Context?, comicId: Int, chapterId: Int) =
        loadChapterContent(comicId, chapterId, "", preload = false)

    fun loadChapterByIdStr(context: Context?, comicId: Int, chapterIdStr: String) =
        loadChapterContent(comicId, chapterIdStr.trim().toIntOrNull() ?: 0, chapterIdStr.trim(), preload = false)

    fun preloadChapterById(comicId: Int, chapterId: Int) =
        loadChapterContent(comicId, chapterId, "", preload = true)

    fun preloadChapterByIdStr(comicId: Int, chapterIdStr: String) =
        loadChapterContent(comicId, chapterIdStr.trim().toIntOrNull() ?: 0, chapterIdStr.trim(), preload = true)

    fun requestChapter(context: Context?, comicId: Int, chapterId: String) =
        loadChapterByIdStr(context, comicId, chapterId)

    fun requestChapterAt(context: Context?, comicId: Int, chapterNumber: Int) =
        loadChapterAt(comicId, chapterNumber)

    fun loadChapter(comicId: Int, chapterId: String) =
        loadChapterByIdStr(null, comicId, chapterId)

    /** Loads the chapter with the 1-based [chapterNumber] in the book's chapter list. */
    fun loadChapterAt(comicId: Int, chapterNumber: Int) {
        withChapterList(comicId, onError = { data.postValue(null) }) { chapters ->
            val item = chapters.getOrNull(chapterNumber - 1)
            if (item == null) {
                data.postValue(null)
            } else {
                loadChapterContent(comicId, item.chapterId.toIntOrNull() ?: 0, item.chapterId, preload = false)
            }
        }
    }

    /** Opens chapter [chapterNumber] of the book named by [bookKey] (its id). */
    fun loadChapterInfo(context: Context?, bookKey: String, chapterNumber: Int) {
        val bookId = bookKey.trim().toIntOrNull()
        if (bookId == null) {
            data.postValue(null)
            return
        }
        loadChapterAt(bookId, chapterNumber)
    }

    /** Finds a chapter of the current book by number or by a part of its title and opens it. */
    fun queryChapter(query: String) {
        val bookId = catalog.value?.book_id ?: return
        val q = query.trim()
        if (q.isEmpty()) return
        withChapterList(bookId, onError = null) { chapters ->
            val number = q.toIntOrNull()
            val item = if (number != null) chapters.getOrNull(number - 1) else chapters.firstOrNull { it.title.contains(q) }
            if (item == null) {
                errorLiveData.postValue("未找到章节：$q")
            } else {
                loadChapterContent(bookId, item.chapterId.toIntOrNull() ?: 0, item.chapterId, preload = false)
            }
        }
    }

    /** Loads the chapter list and the book detail and posts the catalog. */
    fun fetchCatalog(comicId: Int, chapterId: Int) {
        withChapterList(comicId, onError = null) { chapters ->
            val detail = NovelRepository.getBookDetail(comicId.toString())
                .map { it.data?.data ?: QmBookBookItem() }
                .onErrorReturnItem(QmBookBookItem())
            disposables.add(
                detail.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ item ->
                        if (item.bookId.isNotBlank()) favorite = if (item.isCollect == "1") 1 else 0
                        catalog.value = ChapterCatalog.buildCatalog(comicId, chapters, item.takeIf { it.bookId.isNotBlank() })
                    }, { catalog.value = ChapterCatalog.buildCatalog(comicId, chapters, null) })
            )
        }
    }

    /**
     * Loads one chapter. [chapterIdStr] wins over [chapterId] when not blank; a chapter that is not
     * in the list falls back to the first one (ChapterCatalog.selectTargetChapter).
     */
    private fun loadChapterContent(bookId: Int, chapterId: Int, chapterIdStr: String, preload: Boolean) {
        val cacheKey = ChapterCatalog.buildSectionKey(chapterId, chapterIdStr)
        chapterCache.get(cacheKey)?.let {
            onChapterReady(cacheKey, preload, it)
            return
        }
        withChapterList(bookId, onError = { onChapterReady(cacheKey, preload, null) }) { chapters ->
            val target = if (chapterIdStr.isNotBlank()) {
                chapters.firstOrNull { it.chapterId == chapterIdStr }?.chapterId
                    ?: ChapterCatalog.selectTargetChapter(chapters, chapterId)?.targetChapterId
            } else {
                ChapterCatalog.selectTargetChapter(chapters, chapterId)?.targetChapterId
            }
            if (target.isNullOrBlank()) {
                onChapterReady(cacheKey, preload, null)
            } else {
                // Only the chapter the reader opens may fall back to the first chapter.
                fetchChapterText(bookId, chapterId, target, chapters, cacheKey, !preload, preload)
            }
        }
    }

    /** Retries a failed chapter with the book's first chapter, without a further fallback. */
    fun retryFirstChapter(
        bookId: Int,
        requestedChapterId: Int,
        firstChapterId: String,
        cacheKey: String,
        allowFallbackToFirst: Boolean,
        preload: Boolean
    ) {
        val chapters = ChapterCache.getCachedChapters(bookId) ?: emptyList()
        fetchChapterText(bookId, requestedChapterId, firstChapterId, chapters, cacheKey, allowFallbackToFirst, preload)
    }

    private fun fetchChapterText(
        bookId: Int,
        requestedChapterId: Int,
        targetChapterId: String,
        chapters: List<QmBookChapterItem>,
        cacheKey: String,
        allowFallbackToFirst: Boolean,
        preload: Boolean
    ) {
        val index = chapters.indexOfFirst { it.chapterId == targetChapterId }
        val chapterItem = chapters.getOrNull(index)
        val prevChapterId = if (index > 0) chapters[index - 1].chapterId else ""
        val nextChapterId = if (index >= 0) chapters.getOrNull(index + 1)?.chapterId.orEmpty() else ""
        val onApiError = ChapterApiFailureHandler(
            bookId, allowFallbackToFirst, targetChapterId, this, requestedChapterId, cacheKey, preload
        )
        disposables.add(
            NovelRepository.getChapterContent(targetChapterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val body = response.data
                    val content = body?.data
                    val path = content?.data.orEmpty()
                    val domain = content?.domain.orEmpty().ifBlank { body?.domain.orEmpty() }
                    val urls = ChapterCatalog.resolveUrls(path, domain)
                    if (urls.isEmpty()) {
                        onApiError(IllegalStateException("chapter $targetChapterId has no file"))
                        return@subscribe
                    }
                    val isEpub = EpubTextExtractor.isEpubPath(path)
                    val downloader = AsyncDownloader(if (isEpub) EpubTextDownloadRef(this) else PlainTextDownloadRef(this))
                    val onSuccess = ChapterLoadSuccessHandler(
                        this, isEpub, requestedChapterId, chapterItem, bookId, targetChapterId,
                        prevChapterId, nextChapterId, cacheKey, preload
                    )
                    val onFailure = ChapterLoadFailureHandler(
                        isEpub, this, cacheKey, preload, allowFallbackToFirst, chapters,
                        targetChapterId, bookId, requestedChapterId
                    )
                    // The urls are tried in order until one gives text.
                    disposables.add(
                        Observable.fromIterable(urls)
                            .concatMap { url -> downloader(url) }
                            .filter { ResultNotBlankCheck(it) }
                            .firstOrError()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ onSuccess(it) }, { onFailure(it) })
                    )
                }, { onApiError(it) })
        )
    }

    /**
     * Ends a chapter load. The chapter is posted either way (the reader tells a preloaded
     * neighbour from the chapter it asked for); a failed preload posts nothing.
     */
    fun onChapterReady(cacheKey: String, preload: Boolean, chapter: ChapterTextBean?) {
        if (chapter != null) chapterCache.put(cacheKey, chapter)
        chapter?.isFavorite = favorite
        if (!preload || chapter != null) data.value = chapter
    }

    fun storeBookName(name: String) {
        bookName = name
    }

    fun buildChapterBean(
        bookId: Int,
        chapterId: Int,
        chapterIdStr: String,
        chapterTitle: String,
        content: String,
        prevChapterId: String,
        nextChapterId: String
    ): ChapterTextBean = ChapterTextBean(
        book = ChapterTextBean.Book(book_id = bookId.toString(), name = catalog.value?.name.orEmpty()),
        chapter_id = chapterId,
        chapter_id_str = chapterIdStr,
        chapter_title = chapterTitle,
        content = content,
        last_chapter = prevChapterId,
        next_chapter = nextChapterId
    )

    /** Blocking; "" when the file can't be had. */
    fun downloadPlainTextSafely(url: String): String = try {
        httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) return@use ""
            val body = response.body() ?: return@use ""
            val bytes = body.bytes()
            val charset = body.contentType()?.charset() ?: Charsets.UTF_8
            val text = String(bytes, charset)
            // A file that is not valid UTF-8 is read as GB18030, as the EPUB extractor does.
            if (charset == Charsets.UTF_8 && text.contains('\uFFFD')) String(bytes, Charset.forName("GB18030")) else text
        }
    } catch (e: Exception) {
        LogUtils.i("ReaderBookViewModel", "download text failed, url=$url msg=${e.message}")
        ""
    }

    /** Blocking; "" when the file can't be had or holds no text. */
    fun downloadEpubTextSafely(url: String): String = try {
        httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body()
            if (!response.isSuccessful || body == null) "" else EpubTextExtractor.extractText(body.bytes())
        }
    } catch (e: Exception) {
        LogUtils.i("ReaderBookViewModel", "download epub failed, url=$url msg=${e.message}")
        ""
    }

    /**
     * Runs [block] with the book's chapter list, sorted by index. Concurrent calls for one book share
     * one request; the list stays cached for 10 minutes.
     */
    private fun withChapterList(bookId: Int, onError: (() -> Unit)?, block: (List<QmBookChapterItem>) -> Unit) {
        val ready: (List<QmBookChapterItem>) -> Unit = { chapters ->
            if (chapters.isEmpty()) ErrorFallbackAction(onError, this)() else block(chapters)
        }
        val result = ChapterCache.registerCallbacks(bookId, ready, ErrorFallbackAction(onError, this))
        result.cachedChapters?.let {
            ready(it)
            return
        }
        if (!result.shouldStartNetwork) return
        val onListError = ErrorCallbackForwarder { e ->
            LogUtils.i("ReaderBookViewModel", "chapterList failed, book=$bookId msg=${ChapterCatalog.getErrorMessage(e)}")
            ChapterCache.takeErrorCallbacks(bookId).forEach { it() }
        }
        disposables.add(
            NovelRepository.getChapterList(bookId.toString())
                .map { ChapterCatalog.sortChaptersByIndex(it.data?.data.orEmpty()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ chapters ->
                    ChapterCache.storeAndTakeReadyCallbacks(bookId, chapters).forEach { it(chapters) }
                }, { onListError(it) })
        )
    }

    // ---------------------------------------------------------------- history and shelf

    /** Records the read position (App/QmBook/recordShelfHistory). */
    fun saveReadHistory(
        bookId: Int,
        chapterId: Int,
        chapterNum: Int,
        readProgress: Int,
        collectStatus: Int,
        onSuccess: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        val success = ShelfHistorySuccessHandler(onSuccess)
        val error = ErrorForwarder(onError)
        disposables.add(
            NovelRepository.getShelfHistory(bookId, chapterId.toLong(), chapterNum, readProgress, collectStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val body = response.data
                    if (response.isSuccess && body != null) success(body)
                    else error(IllegalStateException(response.message ?: "recordShelfHistory failed"))
                }, { error(it) })
        )
    }

    /** Adds the book to the shelf ([collectStatus] 1) or removes it (2), with the read position. */
    fun updateCollect(
        bookId: Int,
        chapterId: Int,
        chapterNum: Int,
        readProgress: Int,
        collectStatus: Int,
        onSuccess: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) = saveReadHistory(bookId, chapterId, chapterNum, readProgress, collectStatus, {
        favorite = if (collectStatus == 1) 1 else 0
        onSuccess?.invoke()
    }, onError)

    // ---------------------------------------------------------------- invite and ads

    fun loadInviteInfo() {
        inviteState.value = InviteState.Loading
        disposables.add(
            NovelRepository.getShareInvite()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val model = response.data
                    inviteState.value = if (response.isSuccess && model != null) InviteState.Success(model)
                    else InviteState.Error(response.message ?: ChapterCatalog.getErrorMessage(null))
                }, { inviteState.value = InviteState.Error(ChapterCatalog.getErrorMessage(it)) })
        )
    }

    /** Retry from the invite dialog. */
    fun refresh() = loadInviteInfo()

    /** Loads the reader ads (/App/Ad/novelReaderAdInfo) for the chapter [chapterKey]. */
    fun fetchReaderAdInfo(chapterKey: String) {
        val success = AdInfoSuccessHandler(chapterKey, this)
        val failure = AdInfoFailureHandler(chapterKey)
        disposables.add(
            NovelRepository.getAdInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ success(it.data) }, { failure(it) })
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private companion object {
        const val CHAPTER_CACHE_SIZE = 30
    }
}

/*
 * Holds the manga detail screen's two streams: cartoonInfoLiveData for the detail model and
 * muluLiveData for the catalog, exposed read-only as data and menuData. Manga calls feed them from
 * the manga endpoints. The novel path fills the same two streams, so one observer serves both
 * kinds of book. For a novel, requestCartoonInfo fetches the recommended books; if there are none
 * or the request fails, fallbackDetail asks for the latest books. publishDetail then maps the
 * novel and those other books into a CartoonInfoModel. All posting uses postValue, so it is safe
 * from the IO thread.
 */
package com.solvolix.app.activity.novelandmanga.manga.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.RxSchedulers
import com.media.app.ui.base.kgq.BaseViewModel
import com.sylaza.caa65eb4ac.javabean.CartoonInfoModel
import com.sylaza.caa65eb4ac.javabean.MangeMuluBean
import com.sylaza.caa65eb4ac.javabean.QmBookBookItem
import com.sylaza.caa65eb4ac.javabean.QmBookChapterItem
import com.sylaza.caa65eb4ac.network.RetrofitHelper

/**
 * Backs MangaDetailsActivity. Manga: detail (ant_read/cartoon/info), catalog (ant_read/comic/catalog)
 * and favourite (ant_read/fav/add|del). Novels: detail (App/QmBook/detail) shown in the manga
 * detail model, the other books of the recommend list (App/QmBook/recommend, else App/QmBook/latest),
 * the chapter list (App/QmBook/chapterList) as a catalog, and the shelf (App/QmBook/recordShelfHistory).
 * A failed detail or catalog posts null.
 */
class MangaDetailsViewModel : BaseViewModel() {

    /**
     * Public and mutable; the screen observes them through the read-only getters below.
     */
    val cartoonInfoLiveData = MutableLiveData<CartoonInfoModel?>()
    val muluLiveData = MutableLiveData<MangeMuluBean?>()

    /**
     * Each getter returns the same object, typed as LiveData so observers cannot post.
     */
    val data: LiveData<CartoonInfoModel?> get() = cartoonInfoLiveData
    val menuData: LiveData<MangeMuluBean?> get() = muluLiveData

    fun loadMangaDetail(comicId: Int) {
        addDisposable(
            RetrofitHelper.getInstance().getCartoonInfo(comicId)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(PostCartoonInfo(this)::invoke, ClearCartoonInfo(this)::invoke)
        )
    }

    /** [pageSize] is the activity's page length; the catalog endpoint pages by its own size. */
    fun loadMangaMenu(comicId: Int, pageNum: Int, pageSize: Int, sortType: Int) {
        // Sends comicId, pageNum, sortType and a fixed 0; pageSize is never sent.
        addDisposable(
            RetrofitHelper.getInstance().getMangaMulu(comicId, pageNum, sortType, 0)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(PostMuluData(this)::invoke, ClearMuluOnError(this)::invoke)
        )
    }

    /**
     * The reply skips handleResult and its value is dropped; only errors are handled.
     */
    fun addMangaCollect(comicId: Int) {
        addDisposable(
            RetrofitHelper.getInstance().addComicFavorite(comicId)
                .compose(RxSchedulers.io_main())
                .subscribe({ }, SwallowError::invoke)
        )
    }

    fun removeMangaCollect(comicId: Int) {
        addDisposable(
            RetrofitHelper.getInstance().deleteComicFavorite(comicId)
                .compose(RxSchedulers.io_main())
                .subscribe({ }, IgnoreErrorAction::invoke)
        )
    }

    /**
     * The int id is sent as its decimal string, for example 42 becomes "42".
     */
    fun loadNovelDetail(comicId: Int) {
        addDisposable(
            RetrofitHelper.getInstance().getQmBookDetail(comicId.toString())
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(ApplyBookDetail(this, comicId)::invoke, ClearCartoonInfoOnError(this)::invoke)
        )
    }

    /** The whole chapter list comes in one reply; [pageNum] and [pageSize] are not sent. */
    fun loadNovelMenu(comicId: Int, pageNum: Int, pageSize: Int, sortType: Int) {
        // sortType goes to the handler that builds the catalog from the full chapter list.
        addDisposable(
            RetrofitHelper.getInstance().getQmBookChapterList(comicId.toString())
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(BuildMuluBean(this, sortType)::invoke, ClearMuluOnFailure(this)::invoke)
        )
    }

    /** Adds the book to the shelf (collect_status 1) or takes it off (2). */
    fun setNovelCollect(comicId: Int, collect: Boolean, onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
        // The zeros fill the request's other positions; only the status differs: 1 adds the book,
        // 2 removes it.
        addDisposable(
            RetrofitHelper.getInstance().recordShelfHistory(comicId, 0L, 0, 0, if (collect) 1 else 2)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(SuccessCallbackWrapper(onSuccess)::invoke, ErrorCallbackWrapper(onError)::invoke)
        )
    }

    /** Chapters in reading order (ascending index). */
    fun prepareChapters(list: List<QmBookChapterItem>): List<QmBookChapterItem> =
        list.sortedWith(ChapterIndexComparator())

    /**
     * Kotlin's filter returns a new list and leaves items unchanged.
     */
    fun getOtherBooks(bookId: String, items: List<QmBookBookItem>): List<QmBookBookItem> =
        items.filter(FilterOtherBooks(bookId))

    /** Fetches the books recommended with this one, to fill the recommend cells. */
    fun requestCartoonInfo(item: QmBookBookItem, apiComicId: String) {
        // Both the success and the error handler keep item, so the detail can still be published
        // without a reply.
        addDisposable(
            RetrofitHelper.getInstance().getBookDetail(apiComicId)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(LoadDetailOrFallback(this, item)::invoke, FallbackOnError(this, item)::invoke)
        )
    }

    /** Without recommended books the cells show the latest books instead. */
    fun fallbackDetail(detail: QmBookBookItem) {
        // Asks for page 1 of the latest books; on error the detail is still published, with no
        // recommend cells.
        addDisposable(
            RetrofitHelper.getInstance().getLatestBooks(1)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(LoadDetailFromResponse(this, detail)::invoke, { publishDetail(detail, emptyList()) })
        )
    }

    /** Shows a novel's detail in the manga detail model, with [others] as the recommend cells. */
    fun publishDetail(item: QmBookBookItem, others: List<QmBookBookItem>) {
        // A null history gives an empty chapter id, index 0 and position 0, so reading starts from
        // the beginning.
        val history = item.readHistory
        // Unparseable numbers become 0; for example, bookId "abc" gives comic_id 0, and a rating
        // "" gives mark 0f. Blank category names are dropped, so ("Fantasy", "") yields one
        // category. Only isCollect "1" marks the book as collected, and a blank bigImageLink falls
        // back to imageLink.
        val comic = CartoonInfoModel.Comic(
            author = item.author,
            category = listOf(item.category1Name, item.category2Name).filter { it.isNotBlank() }
                .map { CartoonInfoModel.Comic.Category(title = it) },
            comic_id = item.bookId.toIntOrNull() ?: 0,
            cover = item.imageLink,
            description = item.intro,
            horizontal_cover = item.imageLink,
            vertical_cover = item.bigImageLink.ifBlank { item.imageLink },
            is_collect = if (item.isCollect == "1") 1 else 0,
            is_finish = item.isOver,
            last_chapter_id = item.latestChapterId.toIntOrNull() ?: 0,
            last_chapter_title = item.latestChapterTitle,
            name = item.title,
            start_chapter = CartoonInfoModel.Comic.StartChapter(
                chapter_id_str = history?.chapterId.orEmpty(),
                chapter_index = history?.chapterNum?.toIntOrNull() ?: 0,
                viewed_position = history?.readProgress?.toIntOrNull() ?: 0
            ),
            tag = CartoonInfoModel.Comic.Tag(
                item.bookTagList.map { CartoonInfoModel.Comic.Tag.TagItem(tab = it.title) }
            ),
            total_chapters = item.chapters,
            total_views = item.concurrentReaderCount.toString(),
            total_words = item.wordsNum,
            mark = item.rating.toFloatOrNull() ?: 0f
        )
        // All other books go into a single Label, so label is a one-element list.
        val label = CartoonInfoModel.Label(
            list = others.map { other ->
                CartoonInfoModel.Label.LabelItem(
                    comic_id = other.bookId.toIntOrNull() ?: 0,
                    horizontal_cover = other.imageLink,
                    vertical_cover = other.bigImageLink.ifBlank { other.imageLink },
                    is_finish = other.isOver,
                    name = other.title,
                    total_chapters = other.chapters
                )
            }
        )
        // If two values are posted before the main thread runs, observers get only the last one.
        cartoonInfoLiveData.postValue(CartoonInfoModel(comic = comic, label = listOf(label)))
    }
}

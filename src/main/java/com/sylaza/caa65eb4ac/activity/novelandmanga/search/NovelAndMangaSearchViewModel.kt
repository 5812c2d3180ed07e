/*
 * Backs the novel and manga search screen. Each public call builds a Retrofit request wrapped in
 * RxCall, and a nested handler turns the answer or error into a value posted on two pairs of
 * streams: a plain value and a PageLoader whose first argument tags the source as 1 or 2. QmBook
 * answers are reshaped here into SearchRecommendRandBean groups or MangaSearchBean items, while
 * the manga endpoints' results pass through unchanged. The only other mutable state is mangaPage,
 * the item offset for paged search, which a first-page call resets before later pages advance it.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.search

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.RxSchedulers
import com.media.app.ui.base.kgq.BaseViewModel
import com.sylaza.caa65eb4ac.javabean.MangaSearchBean
import com.sylaza.caa65eb4ac.javabean.QmBookBookItem
import com.sylaza.caa65eb4ac.javabean.QmBookLatestData
import com.sylaza.caa65eb4ac.javabean.QmBookResponse
import com.sylaza.caa65eb4ac.javabean.SearchRecommendRandBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable
import paging.PageLoader

class NovelAndMangaSearchViewModel : BaseViewModel() {

    // ================ The activity's API ================
    // The search screen observes the two tagged streams under these names; tag 1 is the novel
    // list and tag 2 the manga list, which is how the requests below tag their results.

    /** Search results: tag 1 novels (App/QmBook/search), tag 2 manga (ant_read/comic/search). */
    val searchResultLiveData: LiveData<PageLoader<MangaSearchBean?>> get() = mangaStateLiveData

    /** Recommendations: tag 1 the latest novels, tag 2 the random manga recommendations. */
    val recommendLiveData: LiveData<PageLoader<List<SearchRecommendRandBean>?>> get() = latestStateLiveData

    /** Page 1 starts a new novel search; a later page continues it by [NOVEL_PAGE_SIZE]. */
    fun searchNovel(page: Int, keyword: String) {
        // The page number only decides reset or continue: page 1 sets the offset to 0, and any
        // later page adds 20 to the current offset, so calling pages 1, 2, 3 in turn reads from 0,
        // 20 and 40.
        requestMangaSearchPage(keyword, CHANNEL_NOVEL, 1, page > 1, NOVEL_PAGE_SIZE)
    }

    /** The manga search pages on the server; the page goes where the channel is passed. */
    fun searchManga(page: Int, keyword: String) {
        // searchHotBooks parses the page back from this string and falls back to page 1 if it is
        // not a number.
        requestMangaSearch(keyword, page.toString())
    }

    fun loadNovelRecommend() {
        // In channelLatestBooks, skip 0 and limit 20 become server page 0 / 20 + 1 = 1; skip 40
        // would give page 3, and a limit below 1 counts as 1.
        requestLatest(CHANNEL_NOVEL, 1, 0, NOVEL_PAGE_SIZE)
    }

    fun loadMangaRecommend() {
        requestRandomSearchRecommend(CHANNEL_MANGA)
    }

    // ================ Requests ================

    /** App/QmBook/latest pages by page number; skip/limit give the page. */
    private fun channelLatestBooks(channelType: String, iconType: Int, skip: Int, limit: Int): RxCall<QmBookResponse<QmBookLatestData>> =
        RxCall(RetrofitHelper.getInstance().getLatestBooks(skip / limit.coerceAtLeast(1) + 1).compose(RxSchedulers.handleResult()))

    private fun searchRecommendRand(channelType: String): RxCall<List<SearchRecommendRandBean>> =
        RxCall(RetrofitHelper.getInstance().getSearchRecommendRand().compose(RxSchedulers.handleResult()))

    /** App/QmBook/search answers the whole result list at once; convertMangaItems pages it. */
    private fun searchBooks(keyword: String, channelType: String, iconType: Int, skip: Int, limit: Int): RxCall<QmBookResponse<QmBookLatestData>> =
        RxCall(RetrofitHelper.getInstance().getBookLatest(keyword).compose(RxSchedulers.handleResult()))

    /** ant_read/comic/search; [channelType] carries the page number. */
    private fun searchHotBooks(keyword: String, channelType: String): RxCall<MangaSearchBean> =
        RxCall(RetrofitHelper.getInstance().searchManga(channelType.toIntOrNull() ?: 1, keyword).compose(RxSchedulers.handleResult()))

    /**
     * Trims the id and parses it; blank, non-numeric or out-of-range ids give 0, so " 42 " becomes
     * 42 and "abc" becomes 0.
     */
    fun toComicId(bookId: String): Int = bookId.trim().toIntOrNull() ?: 0

    /** A request with its success and error handlers; e() sends it, delivering on the main thread. */
    private inner class RxCall<T : Any>(private val source: Observable<T>) {
        /**
         * The defaults do nothing, so a call sent without onS or onE drops that outcome silently.
         */
        private var success: (T) -> Unit = {}
        private var error: (Throwable) -> Unit = {}

        /**
         * Each setter returns the same instance for chaining; setting a handler twice keeps only
         * the last one.
         */
        fun onS(handler: (T) -> Unit): RxCall<T> {
            success = handler
            return this
        }

        fun onE(handler: (Throwable) -> Unit): RxCall<T> {
            error = handler
            return this
        }

        fun e() {
            // The lambdas read success and error when an answer arrives, not when e() runs, and
            // the subscription is handed to the base view model's addDisposable.
            addDisposable(source.compose(RxSchedulers.io_main()).subscribe({ success(it) }, { error(it) }))
        }
    }

    /**
     * The novel and manga requests run together and tag their results on one stream; the search
     * screen keeps each tag's list, so every result must reach it. postValue keeps only the last
     * value posted before the main thread runs, which dropped one tab's results when both answers
     * landed together. The handlers run on the main thread (RxCall.e()), where this sets the value
     * at once.
     */
    private class TaggedLiveData<T> : MutableLiveData<T>() {
        override fun postValue(value: T) {
            // Off the main thread this falls back to the normal postValue, where values posted
            // close together can still collapse into the last one.
            if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else super.postValue(value)
        }
    }

    companion object {
        private const val CHANNEL_NOVEL = "1"
        private const val CHANNEL_MANGA = "2"
        private const val NOVEL_PAGE_SIZE = 20

        /** The latest books as one recommend group, in the shape the recommend list shows. */
        private fun convertLatestItems(viewModel: NovelAndMangaSearchViewModel, items: List<QmBookBookItem>): List<SearchRecommendRandBean> {
            // Every call yields exactly one group holding all items, with total set to their
            // count; an empty input still gives one group with an empty list and total 0. The
            // cover falls back to bigImageLink when imageLink is empty.
            val group = SearchRecommendRandBean(
                list = items.map { qm ->
                    SearchRecommendRandBean.Item8(
                        book_id = viewModel.toComicId(qm.bookId),
                        name = qm.title,
                        description = qm.intro,
                        is_finish = qm.isOver,
                        total_chapters = qm.chapters,
                        vertical_cover = if (qm.imageLink.isNotEmpty()) qm.imageLink else qm.bigImageLink
                    )
                },
                total = items.size
            )
            return listOf(group)
        }

        /** The [pageSize] results from offset [page] of the whole result list. */
        private fun convertMangaItems(viewModel: NovelAndMangaSearchViewModel, items: List<QmBookBookItem>, page: Int, pageSize: Int): List<QmBookBookItem> =
            items.drop(page.coerceAtLeast(0)).take(pageSize)
    }






    // ================ 共用：最新 / 推荐 ================

    private val latestList = MutableLiveData<List<SearchRecommendRandBean>?>()
    /**
     * Exposes the same object as latestList; every latest, recommend and requestSearch handler
     * posts here before posting the tagged state.
     */
    val latestListLiveData: MutableLiveData<List<SearchRecommendRandBean>?> = latestList

    /**
     * Backs recommendLiveData: tag 1 values come from the latest-books and book-search handlers,
     * tag 2 from the random recommendation handlers.
     */
    private val latestState= TaggedLiveData<PageLoader<List<SearchRecommendRandBean>?>>()
    val latestStateLiveData: MutableLiveData<PageLoader<List<SearchRecommendRandBean>?>> = latestState

    /** 请求某个频道的最新。skip/limit 由调用方分页传入。 */
    fun requestLatest(channelType: String,iconType: Int, skip: Int, limit: Int) {
        channelLatestBooks(channelType,iconType, skip, limit)
            .onS(LatestListHandler(this))
            .onE(LatestErrorHandler(this))
            .e()
    }

    private class LatestListHandler(
        private val viewModel: NovelAndMangaSearchViewModel
    ) : Function1<QmBookResponse<QmBookLatestData>,Unit> {
        override fun invoke(it: QmBookResponse<QmBookLatestData>){
            // Status 0 counts as success; any other status posts null on both streams, just as a
            // thrown error does, so observers cannot tell the two apart.
            if (it.status == 0) {
                val items = convertLatestItems(viewModel, it.data?.items.orEmpty())
                viewModel. latestListLiveData.postValue(items)
                viewModel. latestStateLiveData.postValue(PageLoader(1, items))
            } else {
                viewModel. latestListLiveData.postValue(null)
                viewModel. latestStateLiveData.postValue(PageLoader(1, null))
            }
        }
    }

    private class LatestErrorHandler(
        private val viewModel: NovelAndMangaSearchViewModel
    ) : Function1<Throwable,Unit> {
        override fun invoke(it: Throwable) {
            viewModel.latestListLiveData.postValue(null)
            viewModel.latestStateLiveData.postValue(PageLoader(1, null))
        }
    }

    fun requestRandomSearchRecommend( channelType: String) {
        searchRecommendRand(channelType)
            .onS(RecommendListHandler(this))
            .onE(RecommendErrorHandler(this))
            .e()
    }

    private class RecommendListHandler(
        private val viewModel: NovelAndMangaSearchViewModel
    ) : Function1<List<SearchRecommendRandBean>,Unit> {
        /**
         * There is no status check here: the list is posted as received, empty or not, tagged 2.
         */
        override fun invoke(it: List<SearchRecommendRandBean>){
            viewModel.latestListLiveData.postValue(it)
            viewModel. latestStateLiveData.postValue(PageLoader(2, it))
        }
    }

    private class RecommendErrorHandler(
        private val viewModel: NovelAndMangaSearchViewModel
    ) : Function1<Throwable,Unit> {
        override fun invoke(it: Throwable) {
            viewModel.latestListLiveData.postValue(null)
            viewModel.latestStateLiveData.postValue(PageLoader(2, null))
        }
    }

    /**
     * Unlike searchNovel, this posts on the recommend streams with tag 1, as one group built by
     * convertLatestItems, and leaves mangaPage untouched.
     */
    fun requestSearch(keyword: String,channelType: String,iconType: Int, skip: Int = 0, limit: Int = 20) {
        searchBooks(keyword, channelType,iconType,skip, limit)
            .onS(SearchListHandler(this))
            .onE(SearchErrorHandler(this))
            .e()
    }

    private class SearchListHandler(
        private val viewModel: NovelAndMangaSearchViewModel
    ) : Function1<QmBookResponse<QmBookLatestData>,Unit> {
        override fun invoke(it: QmBookResponse<QmBookLatestData>) {
            if (it.status == 0) {
                val items = convertLatestItems(viewModel,it.data?.items.orEmpty())
                viewModel.latestListLiveData.postValue(items)
                viewModel.latestStateLiveData.postValue(PageLoader(1, items))
            } else {
                viewModel.latestListLiveData.postValue(null)
                viewModel.latestStateLiveData.postValue(PageLoader(1, null))
            }
        }
    }

    private class SearchErrorHandler(
        private val viewModel: NovelAndMangaSearchViewModel
    ) : Function1<Throwable, Unit> {
        override fun invoke(it :Throwable) {
            viewModel.latestListLiveData.postValue(null)
            viewModel.latestStateLiveData.postValue(PageLoader(1, null))
        }
    }

    /**
     * Item offset, not page number: it starts at 0, is changed only by requestMangaSearchPage and
     * resetMangaPage, and is shared by all paged search calls.
     */
    private var mangaPage = 0
    private val mangaBean = MutableLiveData<MangaSearchBean?>()
    val mangaBeanLiveData: MutableLiveData<MangaSearchBean?> = mangaBean

    /**
     * Backs searchResultLiveData: tag 1 for paged QmBook search results, tag 2 for manga search
     * answers.
     */
    private val mangaState = TaggedLiveData<PageLoader<MangaSearchBean?>>()
    val mangaStateLiveData: MutableLiveData<PageLoader<MangaSearchBean?>> = mangaState




    // ================ 搜漫画（清单分页） ================

    fun resetMangaPage() {
        // Sends no request; a following call with loadMore true adds pageSize first, reading from
        // offset 20 with the default size.
        mangaPage = 0
    }

    /**
     * 漫画搜索采用清单滚动分页：从 0 开始每次 +[pageSize]。
     * @param loadMore true 加载更多不重置页码，false 重置为第一页
     */
    fun requestMangaSearchPage(keyword: String,channelType: String,iconType: Int,loadMore: Boolean, pageSize: Int = 20) {
        // The offset moves before the request is sent and stays moved if the request fails, so two
        // load-more calls after a reset reach 40 even if the first one failed.
        if (loadMore) mangaPage += pageSize else {
            mangaPage = 0
        }
        // The current offset is copied into the handler here, so a later call that moves mangaPage
        // does not change which slice this answer takes.
        searchBooks(keyword, channelType,iconType,mangaPage, pageSize)
            .onS(MangaPageHandler(this, mangaPage))
            .onE(MangaPageErrorHandler(this))
            .e()
    }

    private class MangaPageHandler(
        private val viewModel: NovelAndMangaSearchViewModel,
        private val page :Int
    ) : Function1<QmBookResponse<QmBookLatestData>,Unit> {
        override fun invoke(it: QmBookResponse<QmBookLatestData>) {
            if (it.status == 0) {
                // Slices 20 items from offset page of the whole list: with 45 results, offset 40
                // gives items 40 to 44, offset 60 gives an empty list, and a negative offset
                // counts as 0.
                val items = convertMangaItems(viewModel,it.data?.items.orEmpty(), page, 20)
                val mangaSearchBean = MangaSearchBean().apply { list = items.map { qm ->
                    MangaSearchBean.MangaSearchItem().apply {
                        name = qm.title
                        vertical_cover = if (qm.imageLink.length >0 )qm.imageLink else qm.bigImageLink
                        comic_id =viewModel.toComicId(qm.bookId)
                        is_finish = qm.isOver
                        total_chapters = qm.chapters
                        description = qm.intro
                    }
                } as MutableList<MangaSearchBean.MangaSearchItem> };
                viewModel.mangaBeanLiveData.postValue(mangaSearchBean)
                // Tag 1 marks these as novel results on the search stream, even though they are
                // wrapped as MangaSearchBean.
                viewModel.mangaStateLiveData.postValue(PageLoader(1, mangaSearchBean))
            } else {
                viewModel.mangaBeanLiveData.postValue(null)
                viewModel.mangaStateLiveData.postValue(PageLoader(1, null))
            }
        }
    }

    private class MangaPageErrorHandler(
        private val viewModel: NovelAndMangaSearchViewModel
    ) : Function1<Throwable, Unit> {
        override fun invoke(it : Throwable) {
            viewModel.mangaBeanLiveData.postValue(null)
            viewModel.mangaStateLiveData.postValue(PageLoader(1, null))
        }
    }

    fun requestMangaSearch(keyword: String,channelType: String) {
        // channelType holds the page number here, as passed in by searchManga.
        searchHotBooks(keyword, channelType).onS(MangaBeanHandler(this))
            .onE(MangaBeanErrorHandler(this))
            .e()
    }

    private class MangaBeanHandler(
        private val viewModel: NovelAndMangaSearchViewModel
    ) : Function1<MangaSearchBean ,Unit> {
        override fun invoke(it: MangaSearchBean) {
            viewModel.mangaBeanLiveData.postValue(it)
            // The bean is posted as received, with no status check, tagged 2.
            viewModel.mangaStateLiveData.postValue(PageLoader(2, it))
        }
    }

    private class MangaBeanErrorHandler(
        private val viewModel: NovelAndMangaSearchViewModel
    ) : Function1<Throwable, Unit> {
        override fun invoke(it : Throwable) {
            viewModel.mangaBeanLiveData.postValue(null)
            viewModel.mangaStateLiveData.postValue(PageLoader(2, null))
        }
    }

}

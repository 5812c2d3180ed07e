/*
 * Holds the LiveData for a manga or novel page and starts its network loads. Each load method runs
 * one RetrofitHelper request through handleResult and io_main, and hands success and failure to a
 * separate callable built with this view model. Each subscription is registered through
 * addDisposable. The comic and novel variants mirror each other, differing only in endpoint and
 * handler classes. The load-more methods read recommendId, which only trackRecommendId changes.
 */
package com.valdatra.app.activity.novelandmanga.manga

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.RxSchedulers
import com.media.app.ui.base.kgq.BaseViewModel
import com.sylaza.caa65eb4ac.javabean.ComicReadBean
import com.sylaza.caa65eb4ac.javabean.NMDataModel
import com.sylaza.caa65eb4ac.javabean.TopMenuIconModel
import com.sylaza.caa65eb4ac.network.RetrofitHelper

/**
 * Backs MangaFragment, the manga (or novel) page of the read tab: the top menu, the recommend
 * sections of the page's recommend ids, the "more" pages, the recent-read row and the banner ad.
 * Each result goes through the mapper and handler classes beside this file.
 */
class MangaViewModel : BaseViewModel() {

    /**
     * Internal and mutable so the handler classes constructed with this view model can set them.
     * Screens read them through the read-only getters and data.
     */
    internal val topMenuLiveData = MutableLiveData<TopMenuIconModel?>()
    internal val nmDataLiveData = MutableLiveData<NMDataModel?>()
    internal val readLiveData = MutableLiveData<ComicReadBean?>()
    internal val adLiveData = MutableLiveData<Any?>()

    /** The recommend id of the page's "20" (more) section; the load-more pages continue it. */
    private var recommendId = ""

    /**
     * The same object as nmDataLiveData, exposed only as LiveData.
     */
    val data: LiveData<NMDataModel?> get() = nmDataLiveData

    fun getTopMenuIcon(): LiveData<TopMenuIconModel?> = topMenuLiveData

    fun getReadList(): LiveData<ComicReadBean?> = readLiveData

    fun getAdInfo(): LiveData<Any?> = adLiveData

    /** Reloads the top menu; its observer then reloads the page's sections, read list and ad. */
    fun refresh() {
        // Unlike the other loads, a failure here goes to PlaybackErrorLogger instead of a
        // page-specific handler.
        addDisposable(
            RetrofitHelper.getInstance().getTopMenuIcons()
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(TopMenuIconObserver(this)::invoke, PlaybackErrorLogger::invoke)
        )
    }

    /** Called by the mappers for the section whose further pages loadMoreComic/loadMoreNovel fetch. */
    fun trackRecommendId(recommendId: String) {
        // Stored as given and starts empty. loadMoreComic and loadMoreNovel send whatever value
        // was set last.
        this.recommendId = recommendId
    }

    /**
     * The mapper is built with the same page number as the request, so the result is handled with
     * the page it belongs to.
     */
    fun loadComicData(recommendId: String, page: Int) {
        addDisposable(
            RetrofitHelper.getInstance().getUrlList(recommendId, page)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(NMDataLabelMapper(this, page)::invoke, NMDataLabelErrorHandler(this)::invoke)
        )
    }

    fun loadNovelData(recommendId: String, page: Int) {
        addDisposable(
            RetrofitHelper.getInstance().getNovelModel(recommendId, page)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(NovelModelMapper(this, page)::invoke, NovelModelErrorHandler(this)::invoke)
        )
    }

    /**
     * The section id comes from the stored recommendId, not a parameter. Until trackRecommendId
     * runs, the request carries an empty id.
     */
    fun loadMoreComic(page: Int, position: Int, iconType: Int) {
        addDisposable(
            RetrofitHelper.getInstance().getDataList(recommendId, page, position, iconType)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(NMDataListMapper(this)::invoke, NMDataListErrorHandler(this)::invoke)
        )
    }

    /**
     * The book counterpart of loadMoreComic, keyed by the same tracked recommendId.
     */
    fun loadMoreNovel(page: Int, position: Int, iconType: Int) {
        addDisposable(
            RetrofitHelper.getInstance().getBooksLists(recommendId, page, position, iconType)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(HomeBooksListsMapper(this)::invoke, HomeBooksListsErrorHandler(this)::invoke)
        )
    }

    fun loadComicReadList() {
        addDisposable(
            RetrofitHelper.getInstance().getComicRead()
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(ComicReadObserver(this)::invoke, ComicReadErrorHandler(this)::invoke)
        )
    }

    /**
     * Novels use the read-log endpoint and their own mapper, while comics use getComicRead.
     */
    fun loadNovelReadList() {
        addDisposable(
            RetrofitHelper.getInstance().getReadLogs()
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(BookReadLogMapper(this)::invoke, BookReadLogErrorHandler(this)::invoke)
        )
    }

    /**
     * adLiveData is typed Any?, so it can hold either kind's ad object.
     */
    fun loadComicAd() {
        addDisposable(
            RetrofitHelper.getInstance().getComicAdInfo()
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(ComicAdObserver(this)::invoke, ComicAdErrorHandler(this)::invoke)
        )
    }

    fun loadNovelAd() {
        addDisposable(
            RetrofitHelper.getInstance().getNovelAd()
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(NovelAdObserver(this)::invoke, NovelAdErrorHandler(this)::invoke)
        )
    }
}

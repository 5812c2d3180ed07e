package com.sylaza.caa65eb4ac.activity.novelandmanga.manga.More

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.RxSchedulers
import com.media.app.ui.base.kgq.BaseViewModel
import com.sylaza.caa65eb4ac.javabean.NMRecommendModel
import com.sylaza.caa65eb4ac.network.RetrofitHelper

/**
 * Backs MangaMoreActivity: the pages of one recommendation block, manga (ant_read/comic/recommend)
 * or novels (ant_read/book/recommend, converted to the manga model by NovelToMangaConverter).
 * A failure posts null.
 */
class MangaMoreViewModel : BaseViewModel() {

    internal val recommendLiveData = MutableLiveData<NMRecommendModel?>()

    val data: LiveData<NMRecommendModel?> get() = recommendLiveData

    private var recommendId = 0

    /** The block's id arrives as the "recommendId" string extra; the server takes it as a number. */
    fun setRecommendId(recommendId: String) {
        this.recommendId = recommendId.trim().toIntOrNull() ?: 0
    }

    fun loadMangaList(page: Int) {
        addDisposable(
            RetrofitHelper.getInstance().getNmRecommend(recommendId, page)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(RecommendPoster(this)::invoke, ErrorPoster(this)::invoke)
        )
    }

    fun loadNovelList(page: Int) {
        addDisposable(
            RetrofitHelper.getInstance().getNovelRecommend(recommendId, page)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(NovelToMangaConverter(this)::invoke, FailurePoster(this)::invoke)
        )
    }
}

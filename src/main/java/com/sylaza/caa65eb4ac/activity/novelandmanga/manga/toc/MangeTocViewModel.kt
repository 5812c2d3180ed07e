package com.sylaza.caa65eb4ac.activity.novelandmanga.manga.toc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.RxSchedulers
import com.media.app.ui.base.kgq.BaseViewModel
import com.sylaza.caa65eb4ac.javabean.MangeMuluBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper

/**
 * Backs MangeTocActivity: pages of a manga's table of contents (ant_read/comic/catalog). A failed
 * page posts null.
 */
class MangeTocViewModel : BaseViewModel() {

    val muluLiveData = MutableLiveData<MangeMuluBean?>()

    fun getTocData(): LiveData<MangeMuluBean?> = muluLiveData

    /**
     * [sortType] is the catalog order (1 ascending, 2 descending); [position] 1 asks the server for
     * the page that holds the chapter being read instead of [page].
     */
    fun loadToc(comicId: Int, page: Int, sortType: Int, position: Int) {
        addDisposable(
            RetrofitHelper.getInstance().getMangaMulu(comicId, page, sortType, position)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(MuluSuccessCallback(this)::invoke, MuluErrorCallback(this)::invoke)
        )
    }
}

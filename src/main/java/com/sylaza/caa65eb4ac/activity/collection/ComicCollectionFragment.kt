package com.sylaza.caa65eb4ac.activity.collection

import app.media.RxSchedulers
import app.media.ToastUtils2
import com.sylaza.caa65eb4ac.javabean.CollectComicBean
import com.sylaza.caa65eb4ac.network.BaseException
import com.sylaza.caa65eb4ac.network.RetrofitHelper

/**
 * The comics the user collected (ant_read/fav/index, 20 a page), the collection screen's type 100
 * tab; delete removes the ticked ones (ant_read/fav/del) and reloads from page 1.
 */
class ComicCollectionFragment : BaseListFragment<CollectComicBean.Item5>() {

    init {
        loadState = CategoryAdapter.LOAD_STATE_COMIC
    }

    override fun loadData(pageIndex: Int, loadMode: Int) {
        isLoading = true
        addDisposable(RetrofitHelper.getInstance().getCollectComics(pageIndex)
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
            .subscribe({ bean ->
                isLoading = false
                val items = bean.list?.list.orEmpty()
                onDataLoaded(items, items.size < PAGE_SIZE, TAB_TYPE, loadMode)
            }, { error ->
                isLoading = false
                onLoadFailed()
                if (pageIndex == 1) showError((error as? BaseException)?.errorMsg ?: error.message.orEmpty())
            }))
    }

    override fun deleteItems(ids: String) {
        if (ids.isEmpty()) return
        addDisposable(RetrofitHelper.getInstance().deleteRecordEntry(ids)
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
            .subscribe({
                resetState()
            }, { error ->
                ToastUtils2.showToast((error as? BaseException)?.errorMsg ?: error.message)
            }))
    }

    companion object {
        const val TAB_TYPE = 100
        /** getCollectComics asks for 20 a page; a shorter page is the last. */
        const val PAGE_SIZE = 20
    }
}

package com.sylaza.caa65eb4ac.activity.collection

import android.os.Bundle
import app.media.RxSchedulers
import app.media.ToastUtils2
import com.sylaza.caa65eb4ac.javabean.CollectionListBean
import com.sylaza.caa65eb4ac.network.BaseException
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import session.SessionManager

/**
 * One video type's collections (App/UserCollect/newIndex with the type as t_id), a page at a time;
 * delete removes the ticked ones (App/UserCollect/delete) and reloads from page 1.
 */
class VideoCollectionFragment : BaseListFragment<CollectionListBean>() {

    private val tabType: Int
        get() = requireArguments().getInt(TAB_TYPE)

    override fun loadData(pageIndex: Int, loadMode: Int) {
        isLoading = true
        addDisposable(RetrofitHelper.getInstance().getCollectionList(tabType, pageIndex, PAGE_SIZE)
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
            .subscribe({ bean ->
                isLoading = false
                onDataLoaded(bean.collectionListBeans.orEmpty(), pageIndex >= bean.total_page, tabType, loadMode)
            }, { error ->
                isLoading = false
                onLoadFailed()
                if (pageIndex == 1) showError((error as? BaseException)?.errorMsg ?: error.message.orEmpty())
            }))
    }

    override fun deleteItems(ids: String) {
        if (ids.isEmpty()) return
        addDisposable(RetrofitHelper.getInstance().fetchShareLink(SessionManager.getInstance().token, "", ids)
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
            .subscribe({
                resetState()
            }, { error ->
                ToastUtils2.showToast((error as? BaseException)?.errorMsg ?: error.message)
            }))
    }

    companion object {
        const val TAB_TYPE = "tabType"
        const val PAGE_SIZE = 18

        fun newInstance(tabType: Int): VideoCollectionFragment = VideoCollectionFragment().apply {
            arguments = Bundle().apply { putInt(TAB_TYPE, tabType) }
        }
    }
}

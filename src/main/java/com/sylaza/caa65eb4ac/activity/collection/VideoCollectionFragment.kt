package com.sylaza.caa65eb4ac.activity.collection

import android.os.Bundle
import com.sylaza.caa65eb4ac.javabean.CollectionListBean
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
        subscribePage(RetrofitHelper.getInstance().getCollectionList(tabType, pageIndex, PAGE_SIZE), pageIndex) { bean ->
            onDataLoaded(bean.collectionListBeans.orEmpty(), pageIndex >= bean.total_page, tabType, loadMode)
        }
    }

    override fun deleteItems(ids: String) {
        if (ids.isEmpty()) return
        subscribeDelete(RetrofitHelper.getInstance().deleteVodCollections(SessionManager.getInstance().token, "", ids))
    }

    companion object {
        const val TAB_TYPE = "tabType"
        const val PAGE_SIZE = 18

        fun newInstance(tabType: Int): VideoCollectionFragment = VideoCollectionFragment().apply {
            arguments = Bundle().apply { putInt(TAB_TYPE, tabType) }
        }
    }
}

package com.sylaza.caa65eb4ac.activity.collection

import com.sylaza.caa65eb4ac.javabean.CollectComicBean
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
        subscribePage(RetrofitHelper.getInstance().getCollectComics(pageIndex), pageIndex) { bean ->
            val items = bean.list?.list.orEmpty()
            onDataLoaded(items, items.size < PAGE_SIZE, TAB_TYPE, loadMode)
        }
    }

    override fun deleteItems(ids: String) {
        if (ids.isEmpty()) return
        subscribeDelete(RetrofitHelper.getInstance().deleteRecordEntry(ids))
    }

    companion object {
        const val TAB_TYPE = 100
        /** getCollectComics asks for 20 a page; a shorter page is the last. */
        const val PAGE_SIZE = 20
    }
}

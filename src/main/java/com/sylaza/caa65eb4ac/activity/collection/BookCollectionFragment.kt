package com.sylaza.caa65eb4ac.activity.collection

import com.sylaza.caa65eb4ac.javabean.CollectBookBean
import com.sylaza.caa65eb4ac.javabean.CollectComicBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper

/**
 * The books the user collected (ant_read/user/book-collect, 20 a page), the collection screen's
 * type 99 tab. Each book is copied into a comic item, the selectable card the list shows; delete
 * removes the ticked ones (ant_read/user/collect-del) and reloads from page 1.
 */
class BookCollectionFragment : BaseListFragment<CollectBookBean.Item8>() {

    init {
        loadState = CategoryAdapter.LOAD_STATE_BOOK
    }

    override fun loadData(pageIndex: Int, loadMode: Int) {
        subscribePage(RetrofitHelper.getInstance().getCollectBooks(pageIndex), pageIndex) { bean ->
            val books = bean.list?.list.orEmpty()
            onDataLoaded(books.map { toItem(it) }, books.size < PAGE_SIZE, TAB_TYPE, loadMode)
        }
    }

    override fun deleteItems(ids: String) {
        if (ids.isEmpty()) return
        subscribeDelete(RetrofitHelper.getInstance().removeRecord(ids))
    }

    /** The book's id, name, cover, chapter count and last-read chapter, as a comic item. */
    private fun toItem(book: CollectBookBean.Item8) = CollectComicBean.Item5(
        comic_id = book.book_id,
        name = book.name,
        vertical_cover = book.cover,
        total_chapters = book.total_chapter,
        read_chapter_id = book.read_chapter_id,
        read_chapter_title = book.read_chapter_title
    )

    companion object {
        const val TAB_TYPE = 99
        /** getCollectBooks asks for 20 a page; a shorter page is the last. */
        const val PAGE_SIZE = 20
    }
}

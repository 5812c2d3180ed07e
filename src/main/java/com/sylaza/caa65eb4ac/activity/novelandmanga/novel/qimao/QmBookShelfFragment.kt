/*
 * Bookshelf screen that fills in the hooks of QmBookListBaseFragment. loadPage forwards page
 * numbers to a fragment-scoped QmBookShelfViewModel, and getStateLiveData exposes that view
 * model's state. Tapping an item opens the reader when the book has a chapter and the details
 * screen otherwise. The empty state's icon and text come from the two resource getters.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.solvolix.app.activity.novelandmanga.manga.detail.MangaDetailsActivity
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.ReaderActivity
import com.sylaza.caa65eb4ac.R
import book.list.BookItem as AdUtils
import book.list.BookListState

/**
 * 奇猫书籍书架 Fragment
 */
class QmBookShelfFragment : QmBookListBaseFragment() {
    
    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so
     * configuration changes keep the same instance and its loaded state.
     */
    val viewModel: QmBookShelfViewModel by lazy {
        ViewModelProvider(this)[QmBookShelfViewModel::class.java]
    }
    
    override fun onBookItemClick(book: AdUtils) {
        // Handle book click - 如果有 chapterId，跳转阅读器；否则跳转详情
        if (!book.chapterId.isBlank()) {
            val intent = Intent(requireActivity(), ReaderActivity::class.java)
                .putExtra("chapterId", book.chapterId)
                .putExtra("comicId", book.comicId)
                .putExtra("formHome", 1)
            startActivity(intent)
        } else {
            // The details screen gets the id under the key comic_id, while the reader gets it
            // under comicId.
            val intent = Intent(requireActivity(), MangaDetailsActivity::class.java)
                .putExtra("iconType", 1)
                .putExtra("comic_id", book.comicId)
            startActivity(intent)
        }
    }
    
    override fun loadPage(page: Int) {
        viewModel.load(page)
    }
    
    override fun getStateLiveData(): LiveData<BookListState> = viewModel.state
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun getEmptyIcon(): Int = R.mipmap.icon_history_empty_state_3045
    
    override fun getEmptyText(): Int = R.string.collection_empty_bookshelf
    
    companion object {
        fun newInstance(): QmBookShelfFragment {
            return QmBookShelfFragment()
        }
    }
}

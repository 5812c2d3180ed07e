/*
 * Supplies the read-history parts of QmBookListBaseFragment: empty-state text and icon, item
 * clicks, and loading and state through QmBookReadHistoryViewModel. The view model is created
 * lazily by a ViewModelProvider scoped to this fragment, so it is built the first time the base
 * class observes state and survives configuration changes.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import book.list.BookItem as AdUtils
import book.list.BookListState
import com.sylaza.caa65eb4ac.R
import com.solvolix.app.activity.novelandmanga.manga.detail.MangaDetailsActivity
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.ReaderActivity

class QmBookReadHistoryFragment : QmBookListBaseFragment() {
    override fun getEmptyText(): Int = R.string.collection_empty_read_history
    override fun getEmptyIcon(): Int = R.mipmap.icon_history_empty_state_3045
    override fun onBookItemClick(item: AdUtils) {
        // A non-blank getMNovelId opens ReaderActivity with that value as chapterId and getId as
        // comicId; otherwise MangaDetailsActivity opens with getId as comic_id.
        if (!item.getMNovelId().isBlank()) {
            startActivity(
                Intent(requireActivity(), ReaderActivity::class.java)
                    .putExtra("chapterId", item.getMNovelId())
                    .putExtra("comicId", item.getId())
                    .putExtra("formHome", 1)
            )
        } else {
            startActivity(
                Intent(requireActivity(), MangaDetailsActivity::class.java).putExtra(
                    "iconType",
                    1
                )
                    .putExtra("comic_id", item.getId())
            )
        }
    }
    private val viewModel: QmBookReadHistoryViewModel by lazy { ViewModelProvider(this)[QmBookReadHistoryViewModel::class.java] }
    override fun loadPage(page: Int) = viewModel.loadHistory(page)
    override fun getStateLiveData(): LiveData<BookListState> = viewModel.getStateLiveData()

    companion object {
        fun create(): QmBookReadHistoryFragment = QmBookReadHistoryFragment()
    }
}

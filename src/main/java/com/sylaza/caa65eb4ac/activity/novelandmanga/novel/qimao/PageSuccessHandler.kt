/*
 * Maps a shelf list response to book items and posts them as Content. If the first page yields no
 * books, it hands off to the leaderboard fallback instead.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao

import com.sylaza.caa65eb4ac.javabean.QmBookShelfListResp
import book.list.BookItemMapper
import book.list.BookListState

internal class PageSuccessHandler(
    private val page: Int,
    private val viewModel: QmBookShelfViewModel
) : (QmBookShelfListResp) -> Unit {
    override fun invoke(data: QmBookShelfListResp) {
        // Entries the mapper returns null for are dropped, so books can be shorter than data.list.
        val books = data.list.mapNotNull { shelfItem ->
            BookItemMapper.fromShelfItem(shelfItem)
        }
        // Only the exact string "1" means more pages; any other value reads as false.
        val hasMore = data.hasMore == "1"
        // Only page 1 falls back. An empty later page is posted as Content with no books.
        if (page == 1 && books.isEmpty()) {
            viewModel.loadLeaderboardFallback(page)
        } else {
            viewModel.mutableState.postValue(BookListState.Content(page, books, hasMore))
        }
    }
}

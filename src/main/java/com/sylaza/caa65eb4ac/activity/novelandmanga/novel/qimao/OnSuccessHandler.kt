/*
 * Maps a history response to list items, dropping entries the mapper returns null for, and posts
 * an Empty or Content state for the page to the view model's LiveData.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao

import book.list.BookItemMapper
import book.list.BookListState
import com.sylaza.caa65eb4ac.javabean.QmBookHistoryListResp

class OnSuccessHandler(
    private val page: Int,
    private val viewModel: QmBookReadHistoryViewModel
) : Function1<QmBookHistoryListResp, Unit> {

    override fun invoke(resp: QmBookHistoryListResp) {
        val items = resp.list.mapNotNull { BookItemMapper.fromHistoryItem(it) }
        // Empty is posted only for page 1, so an empty later page still posts Content and the list
        // keeps its rows; hasMore is true only when the response string is exactly "1".
        if (page == 1 && items.isEmpty()) {
            viewModel.getMutableStateLiveData().postValue(BookListState.Empty(page))
        } else {
            viewModel.getMutableStateLiveData().postValue(
                BookListState.Content(
                    page = page,
                    items = items,
                    hasMore = resp.hasMore == "1"
                )
            )
        }
    }
}

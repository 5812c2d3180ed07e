/*
 * Turns a leaderboard response into a one-book page when possible, and posts an Empty state for
 * the page otherwise.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao

import com.sylaza.caa65eb4ac.javabean.QmBookLeaderboardData
import com.sylaza.caa65eb4ac.javabean.QmBookResponse
import book.list.BookItemMapper
import book.list.BookListState

internal class LeaderboardFallbackHandler(
    private val viewModel: QmBookShelfViewModel,
    private val page: Int
) : (QmBookResponse<QmBookLeaderboardData>) -> Unit {
    override fun invoke(leaderboardResp: QmBookResponse<QmBookLeaderboardData>) {
        // Only status 0 counts as success. Any other status, null data or books, an empty book
        // list, or a null from the mapper all leave book null and lead to Empty.
        val book = if (leaderboardResp.status == 0) {
            leaderboardResp.data?.books?.firstOrNull()?.let { leaderboardBook ->
                BookItemMapper.fromLeaderboardItem(leaderboardBook)
            }
        } else {
            null
        }
        if (book == null) {
            viewModel.mutableState.postValue(BookListState.Empty(page))
        } else {
            // The single leaderboard book is posted with hasMore false, so this page reports no
            // further pages.
            viewModel.mutableState.postValue(BookListState.Content(page, listOf(book), false))
        }
    }
}

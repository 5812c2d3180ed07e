package com.solvolix.app.activity.novelandmanga.manga.detail

import com.sylaza.caa65eb4ac.javabean.QmBookBookItem
import com.sylaza.caa65eb4ac.javabean.QmBookLatestData
import com.sylaza.caa65eb4ac.javabean.QmBookResponse

/**
 * Publishes the detail with the other books from the response, falling back
 * when the response status is not 0 or no other books remain.
 */
class LoadDetailOrFallback(
    private val viewModel: MangaDetailsViewModel,
    private val detail: QmBookBookItem
) : Function1<QmBookResponse<QmBookLatestData>, Unit> {
    override fun invoke(response: QmBookResponse<QmBookLatestData>) {
        // Status 0 is the only success code; anything else returns early through the fallback.
        val otherBooks = if (response.status == 0) {
            viewModel.getOtherBooks(detail.bookId, response.data?.items.orEmpty())
        } else {
            return viewModel.fallbackDetail(detail)
        }
        // Reaching here with no other books, for example when the response only held the current
        // book, also falls back rather than publishing an empty list.
        if (otherBooks.isEmpty()) {
            viewModel.fallbackDetail(detail)
        } else {
            viewModel.publishDetail(detail, otherBooks)
        }
    }
}

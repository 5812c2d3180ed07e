package com.solvolix.app.activity.novelandmanga.manga.detail

import com.sylaza.caa65eb4ac.javabean.QmBookBookItem
import com.sylaza.caa65eb4ac.javabean.QmBookLatestData
import com.sylaza.caa65eb4ac.javabean.QmBookResponse

/**
 * Publishes the detail together with the other books from the latest-data response,
 * or with an empty list when the response status is not 0.
 */
class LoadDetailFromResponse(
    private val viewModel: MangaDetailsViewModel,
    private val detail: QmBookBookItem
) : Function1<QmBookResponse<QmBookLatestData>, Unit> {
    override fun invoke(response: QmBookResponse<QmBookLatestData>) {
        // Only status 0 counts as success; any other status publishes the detail with an empty
        // list instead.
        val otherBooks: List<QmBookBookItem> = if (response.status == 0) {
            // A null data or null item list is treated as empty before filtering out the current
            // book.
            viewModel.getOtherBooks(detail.bookId, response.data?.items.orEmpty())
        } else {
            emptyList()
        }
        viewModel.publishDetail(detail, otherBooks)
    }
}

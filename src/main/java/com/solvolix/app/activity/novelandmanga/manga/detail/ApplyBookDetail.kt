package com.solvolix.app.activity.novelandmanga.manga.detail

import com.sylaza.caa65eb4ac.javabean.QmBookBookItem
import com.sylaza.caa65eb4ac.javabean.QmBookResponse

/**
 * Applies a book-detail response.
 *
 * Posts `null` cartoon info when the response has no detail; otherwise publishes
 * the detail and requests its cartoon info with the book id, or with the comic id
 * when the book id is blank.
 */
class ApplyBookDetail(
    private val viewModel: MangaDetailsViewModel,
    private val comicId: Int
) : Function1<QmBookResponse<QmBookBookItem>, Unit> {
    override fun invoke(response: QmBookResponse<QmBookBookItem>) {
        val item = response.data
        if (item == null) {
            viewModel.cartoonInfoLiveData.postValue(null)
            return
        }

        // A null or blank book id falls back to the comic id, for example 42 becomes "42".
        val apiComicId = item.bookId.takeUnless { it.isNullOrBlank() } ?: comicId.toString()
        // The detail is published with no other books before the cartoon info is requested.
        viewModel.publishDetail(item, emptyList())
        viewModel.requestCartoonInfo(item, apiComicId)
    }
}

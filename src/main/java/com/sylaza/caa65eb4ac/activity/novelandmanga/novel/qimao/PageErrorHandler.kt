/*
 * Error callback that posts an Error state with its page and the throwable's message, where a null
 * message becomes an empty string.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao

import book.list.BookListState

internal class PageErrorHandler(
    private val viewModel: QmBookShelfViewModel,
    private val page: Int
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.mutableState.postValue(
            BookListState.Error(
                page,
                error.message.orEmpty()
            )
        )
    }
}

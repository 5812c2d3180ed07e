/*
 * Error callback that ignores the throwable and posts an Empty state for its page to the shelf
 * view model.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao

import book.list.BookListState

internal class EmptyErrorHandler(
    private val viewModel: QmBookShelfViewModel,
    private val page: Int
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.mutableState.postValue(BookListState.Empty(page))
    }
}

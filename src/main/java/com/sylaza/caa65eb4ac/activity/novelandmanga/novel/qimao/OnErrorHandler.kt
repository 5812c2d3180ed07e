/*
 * Reports a failed history load by posting BookListState.Error for its page to the view model's
 * LiveData, with an empty message when the throwable has none.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao

import book.list.BookListState

class OnErrorHandler(
    private val viewModel: QmBookReadHistoryViewModel,
    private val page: Int
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        viewModel.getMutableStateLiveData().postValue(
            BookListState.Error(
                page = page,
                message = throwable.message ?: ""
            )
        )
    }
}

/*
 * Loads pages of the read history: loadHistory posts Loading for the page, fetches it, and passes
 * the result or the error, together with the page and this view model, to the handlers.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.RxSchedulers
import book.list.BookListState
import book.list.BookRepository
import com.media.app.ui.base.kgq.BaseViewModel

/**
 * Backs QmBookReadHistoryFragment: pages of the read history (App/QmBook/historyList).
 */
class QmBookReadHistoryViewModel : BaseViewModel() {

    private val repository = BookRepository()
    private val stateLiveData = MutableLiveData<BookListState>()

    fun getStateLiveData(): LiveData<BookListState> = stateLiveData

    /**
     * Returns the same instance as getStateLiveData, but writable, so code holding it can post
     * states directly.
     */
    fun getMutableStateLiveData(): MutableLiveData<BookListState> = stateLiveData

    fun loadHistory(page: Int) {
        stateLiveData.value = BookListState.Loading(page)
        addDisposable(
            repository.fetchHistory(page)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(OnSuccessHandler(page, this)::invoke, OnErrorHandler(this, page)::invoke)
        )
    }
}

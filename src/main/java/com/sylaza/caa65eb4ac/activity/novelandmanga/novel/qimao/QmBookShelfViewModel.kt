/*
 * Loads pages of the shelf into mutableState, starting with Loading for the page; the success and
 * error handlers receive the page and this view model. A leaderboard fallback request can follow,
 * through loadLeaderboardFallback.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.RxSchedulers
import book.list.BookListState
import book.list.BookRepository
import com.media.app.ui.base.kgq.BaseViewModel

/**
 * Backs QmBookShelfFragment: pages of the shelf (App/QmBook/shelfList). An empty first page falls
 * back to the top book of the leaderboard (PageSuccessHandler -> loadLeaderboardFallback).
 */
class QmBookShelfViewModel : BaseViewModel() {

    private val repository = BookRepository()

    /**
     * Public and writable; state is the same instance, typed as read-only.
     */
    val mutableState = MutableLiveData<BookListState>()
    val state: LiveData<BookListState> = mutableState

    fun load(page: Int) {
        mutableState.value = BookListState.Loading(page)
        addDisposable(
            repository.fetchShelf(page)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(PageSuccessHandler(page, this)::invoke, PageErrorHandler(this, page)::invoke)
        )
    }

    /**
     * Posts no Loading of its own, so the state stays whatever it was until one of the fallback
     * handlers reacts.
     */
    fun loadLeaderboardFallback(page: Int) {
        addDisposable(
            repository.fetchLeaderboard()
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(LeaderboardFallbackHandler(this, page)::invoke, EmptyErrorHandler(this, page)::invoke)
        )
    }
}

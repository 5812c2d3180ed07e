package com.core.client.activity.follow_and_fans_list

import app.api.ErrorConsumer

import io.reactivex.functions.Consumer

/**
 * Drives one follow or fans page: the view's type picks the list (0 follow, else fans). The follow
 * list comes in one answer; the fans list is paged, page 1 on refresh, the next page on load-more.
 */
class FollowAndFansPresenter : FollowAndFansContract.Presenter<FollowAndFansModel>() {

    private var page = 1

    fun updatePage(page: Int) {
        this.page = page
    }

    fun refresh(userId: String?, userType: String?) {
        load(userId ?: "", userType ?: "", 1)
    }

    fun loadMore(userId: String?, userType: String?) {
        load(userId ?: "", userType ?: "", page + 1)
    }

    private fun load(userId: String, userType: String, page: Int) {
        val list = if (view.type == 0) {
            model.getFollowList(userId, userType)
        } else {
            model.getFansList(userId, userType, page, PAGE_SIZE)
        }
        // Page 1 is the refresh's answer: the view's showLoading ends the refresh (its finishRefresh).
        addDisposable(list.doOnTerminate { if (page == 1) view.showLoading() }.subscribe(
            Consumer { PageLoadCallback(page, this)(it) },
            ErrorConsumer<RuntimeException>(Consumer { GetDataErrorHandler(this)(it) })))
    }

    /** Follows back; the row then carries the new follow id. */
    fun addFollow(userId: String?, userType: String?) {
        addDisposable(model.addFollow2(userId ?: "", userType ?: "").subscribe(
            Consumer { view.showMessage(userId ?: "", it.followId) },
            ErrorConsumer<RuntimeException>(Consumer { AddFollowErrorLogger(it) })))
    }

    fun cancelFollow(followId: String?, userType: String?) {
        addDisposable(model.cancelFollow(followId ?: "", userType ?: "").subscribe(
            Consumer { },
            ErrorConsumer<RuntimeException>(Consumer { CancelFollowErrorLogger(it) })))
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}

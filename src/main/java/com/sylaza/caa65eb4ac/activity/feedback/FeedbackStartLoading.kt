/*
 * Takes a request's Disposable and sets the FeedbackPresenter view's loading state.
 */
package com.sylaza.caa65eb4ac.activity.feedback

import io.reactivex.disposables.Disposable

class FeedbackStartLoading(isRefredh: Int, presenter: FeedbackPresenter) :
    Function1<Disposable, Unit> {
    val isRefredh = isRefredh
    val presenter = presenter

    override fun invoke(p1: Disposable) {
        // Only 1 finishes the refresh, and other values show loading.
        if (isRefredh == 1)
            presenter.view.finishRefresh()
        else
            presenter.view.showLoadingView()
    }

}

/*
 * Error callback for a FeedbackPresenter load that clears the loading indicator and shows content.
 */
package com.sylaza.caa65eb4ac.activity.feedback

class FeedbackLoadFailed(isRefredh: Int, presenter: FeedbackPresenter) :
    Function1<Throwable, Unit> {
    val isRefredh = isRefredh
    val presenter = presenter

    override fun invoke(p1: Throwable) {
        // Only 1 takes this branch, and every other value cancels the loading view.
        if (isRefredh == 1)
            presenter.view.finishLoadMore(false)
        else
            presenter.view.cancelLoadingView()
        presenter.view.showContent()
    }
}

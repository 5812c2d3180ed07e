/*
 * On a failed hottest-video request, disables pull-to-refresh and shows the empty view through the
 * presenter's view.
 */
package com.sylaza.caa65eb4ac.activity.hottest

class ErrorHandler(private val presenter: HottestVideoListPresenter) : Function1<Throwable, Unit> {

    override fun invoke(t: Throwable) {
        presenter.getView().showLoadingView()
        presenter.getView().setRefreshEnabled(false)
        presenter.getView().showEmptyView()
    }
}

package com.synovio.video.activity.recommend

class RecommendVideoPresenter : RecommendVideoContract.Presenter<RecommendVideoModel>() {

    companion object {

        // Resets the view after a failed request: hides loading, stops refreshing and shows the error state
        internal class ErrorHandler(val presenter: RecommendVideoPresenter) :
            Function1<Throwable, kotlin.Unit> {
            override fun invoke(e: Throwable) {
                presenter.view.cancelLoadingView()
                presenter.view.setRefreshing(false)
                presenter.view.showErrorView()
            }
        }

    }

}

package com.synovio.video.activity.recommend

class RecommendVideoPresenter : RecommendVideoContract.Presenter<RecommendVideoModel>() {

    /** Loads the recommendations under the given parent id; a failure goes to ErrorHandler. */
    fun loadVideos(vodPid: Int) {
        val onError = ErrorHandler(this)
        addDisposable(model.fetchRecommendVideos(vodPid).subscribe({ result ->
            view.cancelLoadingView()
            view.setRefreshing(false)
            view.showVideos(result.list ?: emptyList())
        }, { e -> onError.invoke(e) }))
    }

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

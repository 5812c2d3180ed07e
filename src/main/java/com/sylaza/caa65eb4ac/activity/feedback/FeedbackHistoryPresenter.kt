package com.sylaza.caa65eb4ac.activity.feedback

class FeedbackHistoryPresenter : FeedbackHistoryContract.Presenter<FeedbackHistoryModel>() {

    /**
     * Loads the user's feedback with the replies; isRefresh 1 is a pull-to-refresh, 0 the first
     * load behind the loading view.
     */
    fun loadHistory(isRefresh: Int) {
        addDisposable(model.getFeedbackHistory()
                .doOnSubscribe { HistoryStartLoading(isRefresh, this).invoke(it) }
                .subscribe({ list ->
                    view.cancelLoadingView()
                    view.showContent()
                    if (list.isEmpty()) {
                        view.showEmpty()
                    } else {
                        view.showHistory(list)
                    }
                }, { HistoryLoadFailed(isRefresh, this).invoke(it) }))
    }
}

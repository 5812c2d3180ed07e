package com.sylaza.caa65eb4ac.activity.share

class InviteHistoryPresenter : InviteHistoryContract.Presenter<InviteHistoryModel>() {

    /**
     * Loads the people the user invited: none shows the empty view, otherwise the list with
     * the total count.
     */
    fun loadInviteHistory() {
        addDisposable(model.fetchInviteHistory(1).subscribe({ result ->
            val list = result.list
            if (list.isNullOrEmpty()) {
                view.hideLoading()
            } else {
                view.showHistories(list, result.totalNumber)
            }
        }, { ErrorHandler(this).invoke(it) }))
    }
}

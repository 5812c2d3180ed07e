/*
 * Fetches the help-center question list as soon as the screen attaches. An empty or null list
 * shows the empty view, a non-empty one goes to setData, and any failure is passed to
 * ErrorHandler.
 */
package com.sylaza.caa65eb4ac.activity.helpcenter

class HelpCenterPresenter : HelpCenterContract.HelpCenterPresenter<HelpCenterModel>() {

    /** The questions are asked for as soon as the screen is attached. */
    override fun onStart() {
        getHelpCenterQuestion()
    }

    fun getHelpCenterQuestion() {
        view.showLoadingView()
        addDisposable(model.fetchHelpCenterList().subscribe({ result ->
            view.cancelLoadingView()
            view.hideLoadingView()
            val list = result.list
            // isNullOrEmpty covers both a missing list and a zero-length one.
            if (list.isNullOrEmpty()) {
                view.showEmptyView()
            } else {
                view.setData(list.toMutableList())
            }
        }, { ErrorHandler(this).invoke(it) }))
    }
}

/*
 * Handles a failed invite-history load by telling the presenter's view to show its loading view
 * and then logging the error message.
 */
package com.sylaza.caa65eb4ac.activity.share

import app.media.LogUtils

internal class ErrorHandler(private val presenter: InviteHistoryPresenter) :
    Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) = presenter.view.run {
        showLoading()
        LogUtils.info(
            "OrderListPresenter",
            "getInviteHistory error," + error.message
        )
    }
}

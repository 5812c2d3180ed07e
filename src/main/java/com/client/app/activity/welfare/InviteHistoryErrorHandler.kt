/*
 * Shows a failure's message through the commit presenter's MessageView, skipping errors whose
 * message is null, and logs under the fixed tag OrderListPresenter.
 */
package com.client.app.activity.welfare

import app.media.LogUtils

import account.view.MessageView

class InviteHistoryErrorHandler(val presenter: CommitInviteCodePresenter): (Throwable)->Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message?.let { (presenter.view as MessageView).showError(it) }
        LogUtils.info("OrderListPresenter", "getInviteHistory error," + throwable.message)
    }
}

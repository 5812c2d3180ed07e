/*
 * Logging-only error callback for the invitation request; unlike InvitationShowOneErrorHandler, it
 * neither hides loading nor shows a toast.
 */
package com.client.app.activity.welfare

import app.media.LogUtils

class InvitationShowOneErrorLogger(val presenter: WelfarePresenter): (Throwable)->Unit {
    override fun invoke(throwable: Throwable) {
        LogUtils.info(presenter.getTag(), "getUserInvitationShowOne error," + throwable.message)
    }
}

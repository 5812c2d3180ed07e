/*
 * Error callback for the invitation request. It first ends the view's loading state, shows a toast
 * with errorMsg only when the error is a BaseException, and logs every error under the presenter's
 * tag.
 */
package com.client.app.activity.welfare

import app.media.LogUtils

import com.sylaza.caa65eb4ac.network.BaseException
import app.media.ToastUtils2

import account.view.SignInView

class InvitationShowOneErrorHandler(val presenter: WelfarePresenter): (Throwable)->Unit {
    override fun invoke(throwable: Throwable) {
        (presenter.view as SignInView).hideLoading()
        if (throwable is BaseException) {
            ToastUtils2.show(throwable.errorMsg)
        }
        LogUtils.info(presenter.getTag(), "getUserInvitationShowOne error," + throwable.message)
    }
}

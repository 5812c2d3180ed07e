/*
 * Error callback for the sign-in info request that clears the view's loading state and logs the
 * message; the user sees no toast.
 */
package com.client.app.activity.welfare

import app.media.LogUtils

import account.view.SignInView

class SignInfoErrorHandler(val presenter: WelfarePresenter): (Throwable)->Unit {
    override fun invoke(throwable: Throwable) {
        (presenter.view as SignInView).hideLoading()
        LogUtils.info(presenter.getTag(), "signInfo error," + throwable.message)
    }
}

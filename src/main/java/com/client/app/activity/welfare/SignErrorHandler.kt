package com.client.app.activity.welfare

import app.media.LogUtils

import com.sylaza.caa65eb4ac.network.BaseException

import account.view.SignInView

class SignErrorHandler(val presenter: WelfarePresenter): (Throwable)->Unit {
    override fun invoke(throwable: Throwable) {
        // Casts every error to BaseException, so any other throwable type raises
        // ClassCastException; code 410 also ends the refresh.
        if ((throwable as BaseException).errorCode == 410) {
            (presenter.view as SignInView).onRefreshComplete()
        }
        (presenter.view as SignInView).hideLoading()
        LogUtils.info(presenter.getTag(), "sign error," + throwable.message)
    }
}

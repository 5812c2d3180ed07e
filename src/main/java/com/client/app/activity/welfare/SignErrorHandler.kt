package com.client.app.activity.welfare

import app.media.LogUtils

import com.sylaza.caa65eb4ac.network.BaseException

import account.view.SignInView

class SignErrorHandler(val presenter: WelfarePresenter): (Throwable)->Unit {
    override fun invoke(throwable: Throwable) {
        // Code 410 also ends the refresh. Only a BaseException carries a code (this cast every
        // error, so any other throwable raised ClassCastException here).
        if (throwable is BaseException && throwable.errorCode == 410) {
            (presenter.view as SignInView).onRefreshComplete()
        }
        (presenter.view as SignInView).hideLoading()
        LogUtils.info(presenter.getTag(), "sign error," + throwable.message)
    }
}

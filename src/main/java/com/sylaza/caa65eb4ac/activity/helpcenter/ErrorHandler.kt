/*
 * Handles a failed help-center question load by closing both loading indicators on the presenter's
 * view and logging the error message.
 */
package com.sylaza.caa65eb4ac.activity.helpcenter

import app.media.LogUtils

/**
 * 输出错误日志并显示view
 */
internal class ErrorHandler(private val presenter: HelpCenterPresenter)
    : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        presenter.getView().cancelLoadingView()
        presenter.getView().hideLoadingView()
        LogUtils.info("HelpCenterPresenter", "getHelpCenterQuestion error,${throwable.message}")
    }
}

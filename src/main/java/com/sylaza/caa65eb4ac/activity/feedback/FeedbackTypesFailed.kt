/*
 * Type-list error callback: logs the message under the FeedbackPresenter tag, then shows the types
 * error state.
 */
package com.sylaza.caa65eb4ac.activity.feedback

import app.media.LogUtils

class FeedbackTypesFailed(presenter: FeedbackPresenter) : Function1<Throwable, Unit> {

    private val presenter = presenter

    override fun invoke(p1: Throwable) {
        LogUtils.error("FeedbackPresenter", "getFeedbackTypes Error == ${p1.message}")
        presenter.view.showTypesError()
    }
}

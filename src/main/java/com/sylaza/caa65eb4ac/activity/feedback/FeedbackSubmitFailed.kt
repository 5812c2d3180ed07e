/*
 * Submit error callback: restores the view so the user can resubmit, then logs the throwable's
 * message.
 */
package com.sylaza.caa65eb4ac.activity.feedback

import app.media.LogUtils

class FeedbackSubmitFailed(presenter: FeedbackPresenter) : Function1<Throwable, Unit> {

    private val presenter = presenter

    override fun invoke(p1: Throwable) {
        presenter.view.setSubmitEnabled(true)
        presenter.view.hideSubmitting()
        // A null message is printed as null.
        LogUtils.error("FeedbackPresenter", "commitFeedback Error == ${p1.message}")
    }
}

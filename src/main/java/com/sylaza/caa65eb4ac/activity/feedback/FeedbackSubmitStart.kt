/*
 * Subscribe callback that shows the submitting indicator, which FeedbackSubmitFailed hides again
 * on error.
 */
package com.sylaza.caa65eb4ac.activity.feedback

import io.reactivex.disposables.Disposable

class FeedbackSubmitStart(presenter: FeedbackPresenter) : Function1<Disposable, Unit> {

    private val presenter = presenter

    override fun invoke(p1: Disposable) {
        presenter.view.showSubmitting()
    }
}

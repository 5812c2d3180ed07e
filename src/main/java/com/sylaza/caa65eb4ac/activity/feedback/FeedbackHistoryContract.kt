/*
 * Declares an empty model marker and a presenter base bound to FeedbackHistoryView.
 */
package com.sylaza.caa65eb4ac.activity.feedback

import com.example.app.framework.BasePresenter
import views.FeedbackHistoryView

class FeedbackHistoryContract {
    interface Model {
    }

    abstract class Presenter<M : Model> : BasePresenter<M, FeedbackHistoryView>() {
    }
}

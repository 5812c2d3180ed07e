package com.sylaza.caa65eb4ac.activity.feedback

import com.example.app.framework.BasePresenter
import views.FeedbackView

/**
 * Groups the feedback screen's model and presenter types, binding the presenter to FeedbackView.
 */
class FeedbackContract {
    interface Model {
    }

    abstract class Presenter<M : Model> : BasePresenter<M, FeedbackView>() {
    }
}

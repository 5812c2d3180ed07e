/*
 * Ties recommend-video presenters to a model type and the ActivityStack view.
 */
package com.synovio.video.activity.recommend

import com.example.app.framework.BasePresenter
import ui.ActivityStack

interface RecommendVideoContract {
    abstract class Presenter<M : Model> : BasePresenter<M, ActivityStack>()
    interface Model
}

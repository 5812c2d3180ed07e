package com.app.client.game

import com.example.app.framework.BasePresenter
import stack.ActivityStack

interface GameHallContract {
    interface Model

    /**
     * Presenters for this screen pair a Model with an ActivityStack view type.
     */
    abstract class Presenter<M : Model> : BasePresenter<M, ActivityStack>()
}

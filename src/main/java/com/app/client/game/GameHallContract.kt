package com.app.client.game

import com.example.app.framework.BasePresenter
import contract.GameHallView

interface GameHallContract {
    interface Model

    /**
     * Presenters for this screen pair a Model with the GameHallView.
     */
    abstract class Presenter<M : Model> : BasePresenter<M, GameHallView>()
}

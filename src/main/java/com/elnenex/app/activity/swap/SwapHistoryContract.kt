/*
 * Pairs an empty model marker with a presenter base typed to SwapHistoryView.
 */
package com.elnenex.app.activity.swap

import app.exchange.ui.SwapHistoryView
import com.example.app.framework.BasePresenter

class SwapHistoryContract {
    interface Model

    abstract class Presenter<M : Model> : BasePresenter<M, SwapHistoryView?>()
}

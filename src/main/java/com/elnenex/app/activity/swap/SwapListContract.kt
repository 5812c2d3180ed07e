/*
 * Pairs an empty model marker with a presenter base typed to ShareExchangeView.
 */
package com.elnenex.app.activity.swap

import app.exchange.ui.ShareExchangeView
import com.example.app.framework.BasePresenter

class SwapListContract {
    interface Model

    abstract class Presenter<M : Model> : BasePresenter<M, ShareExchangeView?>()
}

package com.lorrarex.app.activity.us_drama

import com.example.app.framework.BasePresenter
import p4.USDramaView

class USDramaContract {
    interface Model
    /**
     * Presenters for this screen are typed to a Model and always drive a USDramaView.
     */
    abstract class Presenter<M : Model?> : BasePresenter<M, USDramaView>()
}

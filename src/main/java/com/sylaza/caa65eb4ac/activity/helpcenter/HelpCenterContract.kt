/*
 * Pairs an empty help-center model marker with an abstract presenter base bound to HelpCenterView.
 */
package com.sylaza.caa65eb4ac.activity.helpcenter

import com.example.app.framework.BasePresenter
import helpcenterui.HelpCenterView

class HelpCenterContract {
    interface Model

    abstract class HelpCenterPresenter<M: Model> : BasePresenter<M, HelpCenterView>()
}

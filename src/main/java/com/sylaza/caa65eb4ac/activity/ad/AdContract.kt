/*
 * Declares the presenter base bound to AdView and the marker model type for the ad screen.
 */
package com.sylaza.caa65eb4ac.activity.ad

import com.example.app.framework.BasePresenter
import contract.AdView

class AdContract {

    abstract class Presenter<M : Model> : BasePresenter<M, AdView>()

    interface Model
}

/*
 * Pairs an empty hottest-video model marker with an abstract presenter base bound to
 * HottestVideoListView.
 */
package com.sylaza.caa65eb4ac.activity.hottest

import com.example.app.framework.BasePresenter
import app.loadingview.HottestVideoListView

class HottestVideoListContract {
    interface Model

    abstract class Presenter<M: Model> : BasePresenter<M, HottestVideoListView>()
}

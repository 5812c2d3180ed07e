/*
 * Declares an empty model marker and an abstract presenter, bound to DownloadView, that carries a
 * nullable title.
 */
package com.sylaza.caa65eb4ac.activity.download

import app.contract.DownloadView
import com.example.app.framework.BasePresenter as BaseDownloadPresenter

interface DownloadVideoListContract {

    interface Model

    abstract class Presenter<M : Model> : BaseDownloadPresenter<M, DownloadView>() {
        var title: String? = null
    }
}

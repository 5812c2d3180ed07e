package app.contract

import app.adapter.Presenter
import mvp.MvpView

interface PlayInfoView : MvpView {
    fun getPresenter(): Presenter
    /**
     * lastIndex selects the source entry to restore.
     */
    fun showSource(sourceName: String, json: String, lastIndex: Int)
}

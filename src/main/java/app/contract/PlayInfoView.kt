package app.contract

import app.adapter.DownloadAdapter
import mvp.MvpView

interface PlayInfoView : MvpView {
    /**
     * The list adapter the presenter fills (the offline screen's downloads); null before the list is set up.
     */
    fun presenter(): DownloadAdapter?
    /**
     * lastIndex selects the source entry to restore.
     */
    fun showSource(sourceName: String, json: String, lastIndex: Int)
}

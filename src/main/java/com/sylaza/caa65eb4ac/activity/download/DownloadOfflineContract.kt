package com.sylaza.caa65eb4ac.activity.download

import android.content.Context
import app.contract.PlayInfoView
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean
import com.sylaza.caa65eb4ac.javabean.SdCardInfoBean
import fh.n_2

/**
 * Offline variant of the contract, limited to the locally stored list and the storage figures.
 */
interface DownloadOfflineContract {
    interface Model {
        fun loadOfflineList(context: Context): n_2<MutableList<M3U8DownloadBean>>

        fun loadSdCardInfo(): n_2<SdCardInfoBean>
    }

    /**
     * Binds the base presenter to this contract's Model and PlayInfoView; M is not passed on.
     */
    abstract class Presenter<M : Model> : BaseDownloadPresenter<Model, PlayInfoView>()
}

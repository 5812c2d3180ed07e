/*
 * Declares the offline screen's Model, which supplies only the offline list and storage figures,
 * and a Presenter base bound to a PlayInfoView.
 */
package com.sylaza.caa65eb4ac.activity.download

import android.content.Context
import app.contract.PlayInfoView
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean
import com.sylaza.caa65eb4ac.javabean.SdCardInfoBean
import io.reactivex.Observable
import com.example.app.framework.BasePresenter as BaseDownloadPresenter

interface DownloadOfflineContract {
    interface Model {
        fun loadOfflineList(context: Context): Observable<MutableList<M3U8DownloadBean>>

        fun loadSdCardInfo(): Observable<SdCardInfoBean>
    }

    /**
     * The type parameter M is not passed on, because the base presenter is fixed to this
     * contract's Model interface.
     */
    abstract class Presenter<M : Model> : BaseDownloadPresenter<Model, PlayInfoView>()
}

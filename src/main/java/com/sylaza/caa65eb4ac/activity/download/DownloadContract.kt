package com.sylaza.caa65eb4ac.activity.download

import android.content.Context
import app.contract.VideoDetailView
import com.sylaza.caa65eb4ac.javabean.DownloadAdBean
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean
import com.sylaza.caa65eb4ac.javabean.ParamBean
import com.sylaza.caa65eb4ac.javabean.SdCardInfoBean
import com.sylaza.caa65eb4ac.network.AdResult
import io.reactivex.Observable
import com.example.app.framework.BasePresenter as BaseDownloadPresenter

/**
 * Contract for the download screen: the Model supplies parameters, storage figures, the ad and the
 * offline list, each as an Observable stream.
 */
interface DownloadContract {

    interface Model {
        fun loadParam(): Observable<ParamBean>

        fun loadSdCardInfo(): Observable<SdCardInfoBean>

        fun saveAd(ad: DownloadAdBean)

        fun loadDownloadAd(): Observable<AdResult<DownloadAdBean>>

        fun loadOfflineList(context: Context): Observable<MutableList<M3U8DownloadBean>>
    }

    /**
     * The M argument is not passed on; the base presenter is always typed with
     * DownloadContract.Model and VideoDetailView.
     */
    abstract class Presenter<M : Model> : BaseDownloadPresenter<DownloadContract.Model, VideoDetailView>()
}

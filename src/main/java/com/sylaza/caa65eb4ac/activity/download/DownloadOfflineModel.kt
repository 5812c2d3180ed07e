/*
 * Supplies the offline screen's data: downloads from AppDatabase.queryOffline and storage figures
 * from StorageUtils, each as a cold Observable that emits once and then completes.
 */
package com.sylaza.caa65eb4ac.activity.download

import android.content.Context
import app.media.RxSchedulers
import app.media.StorageUtils
import com.sylaza.caa65eb4ac.db.AppDatabase
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean
import com.sylaza.caa65eb4ac.javabean.SdCardInfoBean
import io.reactivex.Observable
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class DownloadOfflineModel : DownloadOfflineContract.Model {
    /**
     * Retries on connection failure and gives connecting, reading and writing an eight-second
     * limit each.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder().retryOnConnectionFailure(true)
      .connectTimeout(8L, TimeUnit.SECONDS)
      .readTimeout(8L, TimeUnit.SECONDS)
      .writeTimeout(8L, TimeUnit.SECONDS)
      .build()

    /**
     * No scheduler is composed here, so the database query runs on the subscribing thread and the
     * caller decides which thread that is.
     */
    override fun loadOfflineList(context: Context): Observable<MutableList<M3U8DownloadBean>> =
        Observable.create { emitter ->
            emitter.onNext(AppDatabase.getInstance(context).queryOffline())
            emitter.onComplete()
        }

    /**
     * Unlike loadOfflineList, this is composed with io_main. An exception from StorageUtils
     * reaches the subscriber as onError.
     */
    override fun loadSdCardInfo(): Observable<SdCardInfoBean> =
        Observable.create<SdCardInfoBean> { emitter ->
            val available = StorageUtils.getAvailableSize(StorageUtils.getSdCardDir())
            val total = StorageUtils.getTotalSize(StorageUtils.getSdCardDir())
            emitter.onNext(SdCardInfoBean(available, total))
            emitter.onComplete()
        }.compose(RxSchedulers.io_main())


}

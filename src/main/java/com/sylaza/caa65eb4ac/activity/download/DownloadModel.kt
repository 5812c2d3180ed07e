/*
 * Implements the download screen's Model by pulling from four sources: parameters and the download
 * ad from the RetrofitHelper service, storage figures from StorageUtils, and the offline list from
 * AppDatabase, with the ad saved through PreferenceStore. Each load is a cold Observable, so
 * nothing runs until something subscribes.
 */
package com.sylaza.caa65eb4ac.activity.download

import android.content.Context
import app.media.RxSchedulers
import app.media.StorageUtils
import prefs.PreferenceStore
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.db.AppDatabase
import com.sylaza.caa65eb4ac.javabean.DownloadAdBean
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean
import com.sylaza.caa65eb4ac.javabean.ParamBean
import com.sylaza.caa65eb4ac.javabean.SdCardInfoBean
import com.sylaza.caa65eb4ac.network.AdResult
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable

class DownloadModel : DownloadContract.Model {

    override fun loadParam(): Observable<ParamBean> {
        // Computed but never sent
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        return RetrofitHelper.getInstance()
          .getSa()
          .compose(RxSchedulers.handleResult())
          .compose(RxSchedulers.io_main())
    }

    /**
     * Emits one SdCardInfoBean holding the available and total sizes of the same directory, then
     * completes. An exception thrown inside create reaches the subscriber as onError.
     */
    override fun loadSdCardInfo(): Observable<SdCardInfoBean> =
        Observable.create<SdCardInfoBean> { emitter ->
            val available = StorageUtils.getAvailableSize(StorageUtils.getSdCardDir())
            val total = StorageUtils.getTotalSize(StorageUtils.getSdCardDir())
            emitter.onNext(SdCardInfoBean(available, total))
            emitter.onComplete()
        }.compose(RxSchedulers.io_main())

    /**
     * The ad is stored under the fixed key "DownloadAdBean", so reading it back needs that same
     * key.
     */
    override fun saveAd(ad: DownloadAdBean) {
        PreferenceStore.put(TestApp.getContext(), "DownloadAdBean", ad)
    }

    /**
     * Here io_main is composed before handleResult, while loadParam applies them in the opposite
     * order.
     */
    override fun loadDownloadAd(): Observable<AdResult<DownloadAdBean>> =
        RetrofitHelper.getInstance().downloadAds.compose(RxSchedulers.io_main()).compose(RxSchedulers.handleResult())

    /**
     * No scheduler is composed here, so queryAll runs on whichever thread subscribes.
     */
    override fun loadOfflineList(context: Context): Observable<MutableList<M3U8DownloadBean>> =
        Observable.create { emitter ->
            emitter.onNext(AppDatabase.getInstance(context).queryAll())
            emitter.onComplete()
        }
}

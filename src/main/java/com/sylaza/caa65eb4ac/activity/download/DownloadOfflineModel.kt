package com.sylaza.caa65eb4ac.activity.download

import android.content.Context
import app.media.RxSchedulers
import app.media.StorageUtils
import com.sylaza.caa65eb4ac.db.AppDatabase
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean
import com.sylaza.caa65eb4ac.javabean.SdCardInfoBean
import fh.n_2
import xj.x_2
import java.util.concurrent.TimeUnit

class DownloadOfflineModel : DownloadOfflineContract.Model {
    /**
     * Built once per model, with three timeouts of 8 seconds each.
     */
    private val httpClient: x_2 = x_2.b_2().i(true)
      .e(8L, TimeUnit.SECONDS)
      .h(8L, TimeUnit.SECONDS)
      .k(8L, TimeUnit.SECONDS)
      .b()

    /**
     * Reads from queryOffline rather than queryAll; no scheduler is applied, so it runs on the
     * subscribing thread.
     */
    override fun loadOfflineList(context: Context): n_2<MutableList<M3U8DownloadBean>> =
        n_2.d { emitter ->
            emitter.onNext(AppDatabase.getInstance(context).queryOffline())
            emitter.onComplete()
        }

    override fun loadSdCardInfo(): n_2<SdCardInfoBean> =
        n_2.d<SdCardInfoBean> { emitter ->
            val available = StorageUtils.getAvailableSize(StorageUtils.getSdCardDir())
            val total = StorageUtils.getTotalSize(StorageUtils.getSdCardDir())
            emitter.onNext(SdCardInfoBean(available, total))
            emitter.onComplete()
        }.c(RxSchedulers.io_main())


}

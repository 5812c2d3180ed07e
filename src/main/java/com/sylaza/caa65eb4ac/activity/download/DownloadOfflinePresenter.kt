/*
 * Builds the data for the offline downloads screen. loadDownloads takes the model's flat task list
 * and groups it into one DownloadedBean per videoId. It marks again the entries that were selected
 * before, then passes the list to the view's presenter. loadSdCardInfo waits two seconds, reads
 * card sizes from the model, and shows used space, total space and a percentage. Each subscription
 * is handed to addDisposable, and both methods force-unwrap model, so it must be set before either
 * is called.
 */
package com.sylaza.caa65eb4ac.activity.download

import android.text.TextUtils
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.javabean.DownloadBean
import com.sylaza.caa65eb4ac.javabean.DownloadedBean
import app.contract.PlayInfoView
import io.reactivex.Observable
import app.format.FormatUtils as FileSizeUtils
import app.media.RxSchedulers
import java.util.HashSet
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class DownloadOfflinePresenter : DownloadOfflineContract.Presenter<DownloadOfflineModel>() {

    /**
     * Set while a load is in flight so that repeated calls are dropped. It is cleared in doFinally
     * on both success and error.
     */
    private var loading = false
    private var selectedSet = HashSet<DownloadBean>()

    private var isFirstLoad = true
    private val isPause = AtomicBoolean(false)

    override fun init() {
    }

    override fun detachView() {
        super.detachView()
    }

    override fun attachView(view: PlayInfoView) {
        super.attachView(view)
    }

    /**
     * 加载离线下载列表信息
     */
    fun loadDownloads() {
        if (loading) {
            return
        }
        loading = true
        model!!.loadOfflineList(TestApp.getContext()).map {
            val downloadedList = ArrayList<DownloadBean>()

            for (bean in it) {
                // This linear search keeps entries in the order each video first appears. For
                // example, tasks for videos A, B, A give two entries, and A holds two tasks.
                var downloaded = downloadedList.firstOrNull {
                    TextUtils.equals(it.videoId, bean.videoId)
                } as DownloadedBean?
                if (downloaded == null) {
                    //该任务所属的视频不存在,新增该视频,并将其加到上级的视频列表
                    downloaded = DownloadedBean()
                    downloaded.videoId = bean.videoId
                    downloaded.videoName = bean.videoTotalName
                    downloadedList.add(downloaded)
                }
                downloaded.tasks.add(bean)
                // An entry's size is the sum of its tasks' totalFileSize.
                downloaded.size += bean.totalFileSize
            }

            // Only old selection entries that are DownloadedBean and equal a new entry survive.
            // Those matches are flagged selected and become the new selection, and all the others
            // are dropped.
            val selectCheckeds = HashSet<DownloadBean>()

            for (sb in selectedSet) {
                if (sb !is DownloadedBean) {
                    continue
                }
                val exist = downloadedList.firstOrNull {
                    it == sb
                }
                if (exist != null) {
                    exist.selected = true
                    selectCheckeds.add(exist)
                }
            }
            selectedSet.clear()
            selectedSet.addAll(selectCheckeds)
            downloadedList
        }
                .compose(RxSchedulers.io_main())
                .doFinally {
                    loading = false
                }
                .subscribe({
                    // The grouped list goes to whatever view.presenter() returns, and nothing
                    // happens if it returns null.
                    view.presenter()?.setData(it)
                    view.presenter()?.notifyDataSetChanged()

                }, OfflineLoadErrorHandler)
                .let {
                    addDisposable(it)
                }
    }

    /**
     * 加载SD卡内容
     */
    fun loadSdCardInfo() {
        // The timer emits a single tick after two seconds, and flatMap turns it into the model's
        // SD card query, so the read starts only after that delay.
        Observable.timer(2L, TimeUnit.SECONDS)
                .flatMap {
                    model!!.loadSdCardInfo()
                }
                .compose(RxSchedulers.io_main())
                .subscribe({
                    // Example: a totalSize of 64 GB and a freeSize of 48 GB give 16 GB used and a
                    // percentage of 25. A zero total with zero free yields NaN, which toInt turns
                    // into 0.
                    val used = it.totalSize - it.freeSize
                    val usedString = FileSizeUtils.formatFileSize(used)
                    val totalString = FileSizeUtils.formatFileSize(it.totalSize)
                    // Mended: used and totalSize are Long, so used / totalSize was integer division
                    // and the bar stayed at 0 % unless the card was full.
                    val percentage = ((used.toDouble() / it.totalSize) * 100.0).toInt()
                    view?.showSource(usedString, totalString, percentage)
                }, SdCardErrorHandler)
                .let {
                    addDisposable(it)
                }

    }
}

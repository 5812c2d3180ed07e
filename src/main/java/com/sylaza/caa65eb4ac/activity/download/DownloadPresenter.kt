/*
 * Groups the offline tasks into DownloadBean rows inside a map step, composes RxSchedulers.io_main
 * onto it and hands the rows to the view's adapter. It also reports storage use and loads the ad.
 * Each subscription is registered with addDisposable.
 */
package com.sylaza.caa65eb4ac.activity.download

import app.format.FormatUtils as FileSizeUtils
import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.javabean.DownloadBean
import com.sylaza.caa65eb4ac.javabean.DownloadedBean
import com.sylaza.caa65eb4ac.javabean.DownloadingBean

/**
 * The download screen: the unfinished tasks as one downloading entry on top, then one entry per
 * downloaded video, the storage figures and the download-page ad.
 */
class DownloadPresenter : DownloadContract.Presenter<DownloadModel>() {

    /**
     * 加载下载列表
     */
    fun loadDownloads() {
        model!!.loadOfflineList(TestApp.getContext()).map { tasks ->
            val list = ArrayList<DownloadBean>()
            // One entry collects every unfinished task, and it is put at the top only if it got
            // any.
            val downloading = DownloadingBean()
            for (task in tasks) {
                // A task for which NotDownloadedFilter holds goes to the downloading entry and
                // skips the grouping below.
                if (NotDownloadedFilter(task, downloading)) {
                    downloading.tasks.add(task)
                    downloading.isDownloading = true
                    continue
                }
                // The cast holds because the list contains only DownloadedBean entries until the
                // loop ends.
                var downloaded = list.firstOrNull { it.videoId == task.videoId } as DownloadedBean?
                if (downloaded == null) {
                    // The entry is added before SameVideoDownloadedFilter is checked, so a video
                    // whose tasks all fail that check still gets a row with no tasks.
                    downloaded = DownloadedBean()
                    downloaded.videoId = task.videoId
                    downloaded.videoName = task.videoTotalName
                    list.add(downloaded)
                }
                if (SameVideoDownloadedFilter(task, downloaded)) {
                    downloaded.tasks.add(task)
                    // For example, tasks A and B of video 1 and task C of video 2 give two rows in
                    // first-seen order: video 1 sized A+B and video 2 sized C.
                    downloaded.size += task.totalFileSize
                }
            }
            if (downloading.tasks.isNotEmpty()) {
                downloading.videoName = downloading.tasks[0].videoTotalName
                list.add(0, downloading)
            }
            list
        }
            .compose(RxSchedulers.io_main())
            .subscribe({
                view?.getPresenter()?.setData(it)
                view?.getPresenter()?.notifyDataSetChanged()
                if (it.isEmpty()) view?.showEmpty() else view?.showContent()
            }, LoadErrorHandler)
            .let { addDisposable(it) }
    }

    /**
     * 加载SD卡内容
     */
    fun loadSdCardInfo() {
        model!!.loadSdCardInfo()
            .subscribe({
                val used = it.totalSize - it.freeSize
                // For example, totalSize 200 and freeSize 50 give used 150, and 150 / 200 * 100 =
                // 75, truncated to an Int.
                val percentage = ((used.toDouble() / it.totalSize) * 100.0).toInt()
                view?.showSource(FileSizeUtils.formatFileSize(used), FileSizeUtils.formatFileSize(it.totalSize), percentage)
            }, SdCardErrorHandler)
            .let { addDisposable(it) }
    }

    /**
     * The download-page ad: kept for the next visit and shown in the ad area.
     */
    fun loadAd() {
        model!!.loadDownloadAd()
            .subscribe({
                // A response without info stops here, so nothing is saved or shown.
                val ad = it.info ?: return@subscribe
                model!!.saveAd(ad)
                view?.showDescription(ad.pic ?: "")
            }, AdErrorLogger)
            .let { addDisposable(it) }
    }
}

/*
 * Wraps the database's downloaded and downloading queries as Observables that emit the whole list
 * once and then complete. Because each query runs inside create, it runs on every subscription
 * under io_main.
 */
package com.sylaza.caa65eb4ac.activity.download

import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.db.AppDatabase
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean
import io.reactivex.Observable
import app.media.RxSchedulers

class DownloadVideoListModel : DownloadVideoListContract.Model {

    fun observeDownloaded(): Observable<List<M3U8DownloadBean>> {
        return Observable.create<List<M3U8DownloadBean>> { emitter ->
            val allTasks = AppDatabase.getInstance(TestApp.getContext()).queryDownloaded()
            emitter.onNext(allTasks)
            emitter.onComplete()
        }.compose(RxSchedulers.io_main())
    }

    fun observeDownloading(): Observable<List<M3U8DownloadBean>> {
        return Observable.create<List<M3U8DownloadBean>> { emitter ->
            val allTasks = AppDatabase.getInstance(TestApp.getContext()).queryDownloading()
            emitter.onNext(allTasks)
            emitter.onComplete()
        }.compose(RxSchedulers.io_main())
    }
}

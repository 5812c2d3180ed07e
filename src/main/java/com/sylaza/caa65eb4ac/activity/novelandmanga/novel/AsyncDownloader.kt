/*
 * Wraps a blocking url-to-text downloader in an Observable. The Observable runs the download on
 * the RxJava io scheduler and emits the url together with its content.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class AsyncDownloader(private val downloader: (String) -> String) : (String) -> ObservableSource<out ReaderBookViewModel.DownloadResult> {
    /**
     * fromCallable defers the download until subscription, and an exception thrown by downloader
     * arrives as onError.
     */
    override fun invoke(url: String) = Observable.fromCallable {
        ReaderBookViewModel.DownloadResult(url, downloader(url))
    }.subscribeOn(Schedulers.io())
}

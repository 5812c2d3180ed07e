package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import di.a_2
import fh.n_2
import fh.q_2

private class AsyncDownloader(private val downloader: (String) -> String) : (String) -> q_2<out ReaderBookViewModel.DownloadResult> {
    /**
     * The blocking downloader call is wrapped so that the result keeps its url for later handlers.
     */
    override fun invoke(url: String) = n_2.w {
        ReaderBookViewModel.DownloadResult(url, downloader(url))
    }.R(a_2.b())
}

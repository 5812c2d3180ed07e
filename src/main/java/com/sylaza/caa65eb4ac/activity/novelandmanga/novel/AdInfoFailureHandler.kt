/*
 * Logs a failed reader ad-info request for one chapter key. No LiveData is written, so the earlier
 * ad state stays as it was.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import app.media.LogUtils

internal class AdInfoFailureHandler(private val chapterKey: String) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // A null message prints as empty here but as null in the second log.
        LogUtils.i("ReaderBannerTrace", "[fetchReaderAdInfo] request failed chapterKey=$chapterKey msg=${error.message.orEmpty()}")
        LogUtils.i(
            "ReaderBookViewModel",
            "fetchReaderAdInfo failed, keep current ad state. chapterKey=$chapterKey, msg=${error.message}"
        )
    }
}

/*
 * Error callback that logs a failed ad fetch's message under the DownloadPresenter tag.
 */
package com.sylaza.caa65eb4ac.activity.download

import app.media.LogUtils

object AdErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        LogUtils.info("DownloadPresenter", "getAd error," + e.message)
    }
}

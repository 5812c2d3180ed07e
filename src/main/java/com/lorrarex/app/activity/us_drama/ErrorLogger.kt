/*
 * Shows a throwable's message as a toast, then logs it under the presenter's tag.
 */
package com.lorrarex.app.activity.us_drama

import app.media.LogUtils
import app.media.ToastUtils2

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ToastUtils2.showToast(error.message)
        LogUtils.info("USDramaPlayerPresenter", "getVideoUrlAndPlayAd error," + error.message)
    }
}

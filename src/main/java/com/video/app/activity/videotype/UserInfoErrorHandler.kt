/*
 * Logs a failed user-info request under the presenter's log tag; a null error message is logged as
 * the text null.
 */
package com.video.app.activity.videotype

import app.media.LogUtils

class UserInfoErrorHandler(private val presenter: VipRecommendPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        LogUtils.info(presenter.logTag(),"getUserInfo error,"+e.message)
    }
}

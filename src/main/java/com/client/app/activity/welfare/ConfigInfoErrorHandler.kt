/*
 * Error callback for the config request that only logs the throwable's message under the welfare
 * presenter's tag and leaves the view untouched.
 */
package com.client.app.activity.welfare

import app.media.LogUtils

class ConfigInfoErrorHandler(val presenter: WelfarePresenter): (Throwable)->Unit {
    override fun invoke(throwable: Throwable) {
        LogUtils.info(presenter.getTag(), "getConfigInfo error," + throwable.message)
    }
}

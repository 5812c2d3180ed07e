package com.solletor.client.activity.special

import contract.SpecialVideoListView
import app.media.LogUtils

class SpecialPresenter : VideoTypeListPresenter<SpecialVideoListContract.Model>() {
    /**
     * On failure, stops both the pull-to-refresh spinner and the loading view so the screen does
     * not stay busy, then logs the message.
     */
    private inner class ErrorHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            (view as SpecialVideoListView).setRefreshing(false)
            (view as SpecialVideoListView).finishLoading()
            LogUtils.error(tag, "getHomePageVideoList Error == " + throwable.message)
        }
    }
}

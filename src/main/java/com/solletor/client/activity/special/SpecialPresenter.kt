/*
 * Loads the special page: each page request fetches the top section, hands its big item and slides
 * to the view, and then starts the base presenter's list load.
 */
package com.solletor.client.activity.special

import android.content.Context
import contract.SpecialVideoListView
import com.video.app.activity.videotype.VideoTypeListPresenter
import app.media.LogUtils

class SpecialPresenter : VideoTypeListPresenter<SpecialModel>() {
    /**
     * Each load (first, retry or pull-to-refresh) asks for the top section with the column list.
     */
    override fun loadPage(typeId: Int, context: Context?, page: Int) {
        addDisposable(model.fetchSpecialTop().subscribe({ top ->
            (view as SpecialVideoListView).showBigData(top.bigData)
            (view as SpecialVideoListView).showSpecialSlides(top.slideData)
        }, ErrorHandler()))
        super.loadPage(typeId, context, page)
    }

    /**
     * When the top fetch fails, it ends refreshing and hides the loading view; the base list load
     * has been started anyway.
     */
    private inner class ErrorHandler : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            (view as SpecialVideoListView).setRefreshing(false)
            (view as SpecialVideoListView).finishLoading()
            LogUtils.error(tag, "getHomePageVideoList Error == " + throwable.message)
        }
    }
}

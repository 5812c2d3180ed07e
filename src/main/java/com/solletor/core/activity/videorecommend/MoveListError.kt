/*
 * Reverts the list screen from its loading state after a failed page load. The loading view shows
 * its error, the loading layout hides, the lottie animation stops, and the refresh layout ends the
 * action that was running. The throwable itself is never read.
 */
package com.solletor.core.activity.videorecommend

import android.view.View

import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout

class MoveListError(private val activity: KingKongMoveListActivity) : (Throwable) -> Unit{
    override fun invoke(e: Throwable) {
        val mLoadingView: LoadingView? = (activity).findViewById(R.id.mLoadingView)
        if (mLoadingView != null) {
            mLoadingView.showError()
        }
        activity.loadingLayout?.visibility =
            View.GONE
        activity.lottieView?.cancelAnimation()
        // currentPage 1 means a first load or pull-to-refresh, so finishRefresh(false) marks it
        // failed; any later page ends a load-more instead.
        if (activity.currentPage == 1) {
            val smartRefreshLayout: RefreshLayout? = (activity).findViewById(R.id.smartRefreshLayout)
            smartRefreshLayout?.finishRefresh(false)
        } else {
            val smartRefreshLayout: RefreshLayout? = (activity).findViewById(R.id.smartRefreshLayout)
            smartRefreshLayout?.finishLoadMore(false)
        }
    }
}

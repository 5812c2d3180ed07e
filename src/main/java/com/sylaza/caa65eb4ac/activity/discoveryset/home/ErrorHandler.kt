/*
 * Failure callback for a presenter load that acts on the presenter's view, cast to PageView. A
 * page 0 load first drops the loading overlay. A BaseException with errorCode 423 shows its
 * errorMsg as a message, and any other error shows the error view. In every case the refresh is
 * finished as failed and the error is logged under the presenter's tag.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset.home

import app.media.LogUtils
import com.sylaza.caa65eb4ac.network.BaseException
import ui.base.PageView

class ErrorHandler(
    val page: Int,
    private val presenter: BaseDiscoverTypeListPresenter<*, *>
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        (this.presenter.view as PageView).let {
                pageView ->
            if (this.page == 0) {
                pageView.cancelLoadingView()
            }
            if (e is BaseException) {
                if (e.errorCode == 423) {
                    pageView.showToast (e.errorMsg)
                } else {
                    pageView.showErrorView()
                }
            } else {
                pageView.showErrorView()
            }
            pageView.setRefreshEnabled(false)
            LogUtils.error(
                this.presenter.tag,
                "getHomePageVideoList Error == ${e.message}"
            )
        }
    }
}

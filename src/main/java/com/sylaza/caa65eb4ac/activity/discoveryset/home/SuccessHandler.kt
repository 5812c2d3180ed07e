/*
 * Success callback that hands the data to the presenter's onDataLoaded. For page 1 it then
 * finishes the refresh as successful. For any other page it hides the loading overlay 300 ms later
 * through the presenter's handler.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset.home

import com.sylaza.caa65eb4ac.javabean.discover.HomeDiscoverListBean
import ui.base.PageView

class SuccessHandler(private val presenter: BaseDiscoverTypeListPresenter<*, *>, val page: Int) :
    Function1<HomeDiscoverListBean, Unit> {
    override fun invoke(data: HomeDiscoverListBean) {
        this.presenter.onDataLoaded(data)
        if (this.page == 1) {
            (this.presenter.view as PageView).setRefreshEnabled(true)
        } else {
            this.presenter.handler.postDelayed(
                { (this.presenter.view as PageView).cancelLoadingView() },
                300
            )
        }
    }
}

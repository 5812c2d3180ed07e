/*
 * Routes one loaded page of follow or fan entries to the presenter's view: a first page goes to
 * setData, later pages go to showFollowList with a refresh-state update, and a null or empty
 * result takes its own path.
 */
package com.core.client.activity.follow_and_fans_list

import com.sylaza.caa65eb4ac.javabean.FollowAndFansListBean

class PageLoadCallback(
        private val page: Int,
        private val presenter: FollowAndFansPresenter
    ) : (List<FollowAndFansListBean>?) -> Unit {
        override fun invoke(it: List<FollowAndFansListBean>?) {
            if (it.isNullOrEmpty()) {
                if (page == 1) {
                    // The fragment shows its empty layout in hideLoading (this called showNoData,
                    // which the view does not declare).
                    presenter.getView().hideLoading()
                } else {
                    // An empty later page is the only case that passes true as the second
                    // argument.
                    presenter.getView().updateRefreshState(true, true)
                }
            } else {
                if (page == 1) {
                    presenter.getView().setData(it)
                } else {
                    presenter.getView().showFollowList(it)
                    presenter.getView().updateRefreshState(true, false)
                }
            }
            // Runs on every branch, so the page is recorded even when it came back null or empty.
            presenter.updatePage(page)
        }
    }

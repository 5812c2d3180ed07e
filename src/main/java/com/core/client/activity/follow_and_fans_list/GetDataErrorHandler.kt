/*
 * Handles a failed data load by switching the presenter's view to its empty state and then logging
 * the error message.
 */
package com.core.client.activity.follow_and_fans_list

import app.media.LogUtils

class GetDataErrorHandler(
        private val presenter: FollowAndFansPresenter
    ) : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            presenter.getView().showEmptyState()
            LogUtils.info("FollowAndFansPresenter", "getData error: ${e.message}")
        }
    }

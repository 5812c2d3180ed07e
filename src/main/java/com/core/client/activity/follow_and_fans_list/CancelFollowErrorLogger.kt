/*
 * Logs the message of an error from cancelling a follow, under the presenter's log tag.
 */
package com.core.client.activity.follow_and_fans_list

import app.media.LogUtils

object CancelFollowErrorLogger : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            LogUtils.info("FollowAndFansPresenter", "cancelFollow error: ${e.message}")
        }
    }

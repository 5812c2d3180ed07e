/*
 * Logs the message of an error from adding a follow, under the presenter's log tag.
 */
package com.core.client.activity.follow_and_fans_list

import app.media.LogUtils

object AddFollowErrorLogger : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            LogUtils.info("FollowAndFansPresenter", "addFollow error: ${e.message}")
        }
    }

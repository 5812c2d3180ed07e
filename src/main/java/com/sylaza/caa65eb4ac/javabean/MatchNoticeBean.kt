/*
 * Adds to OfficialNewsBean a creation time and a watched time, both millisecond strings; the
 * watched time stays "0" until setWatchedDate runs.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep
import java.io.Serializable

class MatchNoticeBean : OfficialNewsBean(), Serializable {
    var date: String? = curDate
    var dateWatched: String? = "0"

    @Keep
    companion object {
        /**
         * Computed anew on each read, not cached.
         */
        val curDate: String
            get() = System.currentTimeMillis().toString()
    }

    fun setWatchedDate() {
        dateWatched = curDate
    }
}

/*
 * Pairs a month label with a count; neither property may be null.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

@Keep
data class CalendarMatch(
    var match_month: String,
    var num: Int
)

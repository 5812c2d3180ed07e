/*
 * Extends VideoBean with one nullable showId; @Keep keeps the class through code shrinking.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

@Keep
data class HottestVideoBean(
    val showId: String?
) : VideoBean()

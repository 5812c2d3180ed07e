/*
 * Pairs a play URL with a cast URL, and either one may be null.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

@Keep
data class StartPlayBean(
    var playUrl: String? = null,
    var castUrl: String? = null
)

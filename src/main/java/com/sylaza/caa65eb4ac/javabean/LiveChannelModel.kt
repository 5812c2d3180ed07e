/*
 * Holds three nullable Int values for basketball, football and game, each defaulting to 0.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

@Keep
data class LiveChannelModel(
    var basketball: Int? = 0,
    var football: Int? = 0,
    var game: Int? = 0,
)

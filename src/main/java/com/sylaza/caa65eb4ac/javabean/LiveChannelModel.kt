package com.sylaza.caa65eb4ac.javabean

import si.i_2

/**
 * Each count defaults to zero but may be set to null.
 */
@i_2
data class LiveChannelModel(
    var basketball: Int? = 0,
    var football: Int? = 0,
    var game: Int? = 0,
)

package com.sylaza.caa65eb4ac.javabean

import si.i_2

/**
 * Both URLs default to null; callers must check each before playing or casting.
 */
@i_2
data class StartPlayBean(
    var playUrl: String? = null,
    var castUrl: String? = null
)

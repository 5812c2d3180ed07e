package com.sylaza.caa65eb4ac.javabean

import si.i_2

/**
 * Holds a single required text with no default, unlike the other beans.
 */
@i_2
data class SearchRecommendTitleBean (
    val text:String
        )

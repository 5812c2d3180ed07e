package com.sylaza.caa65eb4ac.javabean

import ee.c_2
import si.i_2

/**
 * Wire keys order_key and order_val map to key and value; both are required.
 */
@i_2
data class SearchSortTypeBean(
    @c_2("order_key")
    val  key:String,

    @c_2("order_val")
    val value:String



)

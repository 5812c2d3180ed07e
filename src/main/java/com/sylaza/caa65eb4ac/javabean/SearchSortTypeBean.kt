package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName
import si.i_2

/**
 * Wire keys order_key and order_val map to key and value; both are required.
 */
@i_2
data class SearchSortTypeBean(
    @SerializedName("order_key")
    val  key:String,

    @SerializedName("order_val")
    val value:String



)

/*
 * Maps Gson's order_key and order_val fields onto a non-null sort key and value.
 */
package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class SearchSortTypeBean(
    @SerializedName("order_key")
    val  key:String,

    @SerializedName("order_val")
    val value:String



)

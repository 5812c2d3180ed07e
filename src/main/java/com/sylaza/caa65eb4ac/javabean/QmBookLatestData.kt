/*
 * Gson model of the latest books, with a total count and a list of book items that defaults to
 * empty.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QmBookLatestData(
    @SerializedName("total") var total: Int = 0,
    @SerializedName("items") var items: List<QmBookBookItem> = emptyList()
)

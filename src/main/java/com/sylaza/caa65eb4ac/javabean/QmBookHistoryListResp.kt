/*
 * Gson model of one page of reading history, with its paging values kept as strings.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * hasMore is a string that defaults to "0", not a boolean.
 */
@Keep
data class QmBookHistoryListResp(
    @SerializedName("page") var page: String = "",
    @SerializedName("page_size") var pageSize: String = "",
    @SerializedName("total") var total: String = "",
    @SerializedName("has_more") var hasMore: String = "0",
    @SerializedName("list") var list: List<QmBookHistoryItem> = emptyList()
)

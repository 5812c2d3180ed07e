package com.sylaza.caa65eb4ac.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 广告返回数据结构
 */
@Keep
data class AdResult<T>(
    @SerializedName("ad_status")
    val status: String? = null,
    @SerializedName("ad_info")
    val info: T? = null,
    @SerializedName("list")
    val list:List<T>? = null
)

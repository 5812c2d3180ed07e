package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName

/**
 * vip图片或文字广告
 */
data class VipAdBean(
    @SerializedName("name")
    var name: String?,
    @SerializedName("pic")
    var pic: String?,
    @SerializedName("description")
    var description: String?
)

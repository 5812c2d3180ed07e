package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName

/**
 * Field names are bound by the SerializedName annotation keys, so renaming a property keeps its wire key;
 * every field may be null.
 */
data class RealUrlBean(
    // 播放地址
    @SerializedName("url") var url: String?,

    @SerializedName("type") var showType: String?,

    // 开始时间
    @SerializedName("start_at") var start_at: String?,

    // 结束时间
    @SerializedName("end_at") var end_at: String?,

    // 地址 是否通过m3u8 加密
    @SerializedName("m3u8") var isEncryption: String?,

    @SerializedName("show_start_end_button") var show_start_end_button: Boolean?,

    @SerializedName("time_source") var time_source: Int?

)

package com.sylaza.caa65eb4ac.javabean

import ee.c_2

/**
 * Field names are bound by the c_2 annotation keys, so renaming a property keeps its wire key;
 * every field may be null.
 */
data class RealUrlBean(
    // 播放地址
    @c_2("url") var url: String?,

    @c_2("type") var showType: String?,

    // 开始时间
    @c_2("start_at") var start_at: String?,

    // 结束时间
    @c_2("end_at") var end_at: String?,

    // 地址 是否通过m3u8 加密
    @c_2("m3u8") var isEncryption: String?,

    @c_2("show_start_end_button") var show_start_end_button: Boolean?,

    @c_2("time_source") var time_source: Int?

)

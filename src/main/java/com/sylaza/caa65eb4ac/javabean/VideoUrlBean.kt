/*
 * Holds a video's playback reply as read by Gson, with each JSON key mapped to a Kotlin property
 * through @SerializedName. Nested LineBean entries describe the cloud lines listed under
 * vurl_clouds. The urls list carries each episode's addresses per quality.
 */
package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName

/**
 * Flags such as vip, state and ethic stay as nullable strings, but collected is an Int that
 * defaults to 0 when it is left out in Kotlin code.
 */
data class VideoUrlBean(
    @SerializedName("collect_id")
    var collectId: String?,
    @SerializedName("collected")
    var isCollect: Int = 0,
    @SerializedName("vip")
    var isVip: String?,
    @SerializedName("d_area")
    var area: String?,
    @SerializedName("vurl_clouds")
    var vurl_clouds: List<LineBean>?,
    @SerializedName("d_id")
    var vodId: String?,
    @SerializedName("related_id")
    var relateId: String?,
    @SerializedName("vip_btn")
    var vipBtn: String?,
    @SerializedName("hdr_tag")
    var hdrTag: String?,
    @SerializedName("top_tag")
    var topTag: String?,
    @SerializedName("state")
    var lockVip: String?,
    @SerializedName("ethic")
    var isEthic: String?,
    @SerializedName("show_type")
    var showType: String?,
    /** The episodes with their addresses per quality (the US-drama reply). */
    @SerializedName("urls")
    var urls: List<UrlBean>? = null
) {
    /**
     * One cloud line. Its three time fields are non-null Longs, and lineType comes from this
     * line's own state key and defaults to MAIN.
     */
    data class LineBean(
        @SerializedName("id")
        var id: Int?,
        @SerializedName("name")
        var name: String?,
        @SerializedName("description")
        var description: String?,
        @SerializedName("add_time")
        var addTime: Long,
        @SerializedName("edit_time")
        var editTime: Long,
        @SerializedName("remove_time")
        var removeTime: Long,
        @SerializedName("state")
        var lineType: String? = "MAIN"
    )

    companion object {
        const val resourceNormal = "NORMAL"
        const val resourceVip = "VIP"
    }
}

/*
 * Holds the video detail payload that Gson fills from JSON, using the keys named in each
 * @SerializedName. The outer record carries the comment settings, the recommendation lists and a
 * nested video info record, which itself nests an uploader record. @Keep stops code shrinking from
 * removing or renaming these classes and members, so Gson's reflection still finds them.
 */
package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class VideoInfoBean(
    @SerializedName("comment_auth")
    var comment_auth: String = "1",
    @SerializedName("comment_switch")
    var comment_switch: String = "1",
    @SerializedName("is_zt")
    var isZt: Boolean = false,
    @SerializedName("recommendVod")
    var recommendVod: List<DiscoveryRankBean>?,
    @SerializedName("recommendZt")
    var recommendZt: List<BeanTopicBean>?,
    @SerializedName("vodInfo")
    var vodInfo: InfoBean?
) {
    /**
     * Several properties use names that differ from their JSON keys: pic, user_id and username
     * fill the uploader fields, t_id fills vodType and new_continue fills videoEpisodes. Every
     * field is nullable, and vod_category is the only number.
     */
    @Keep
    data class InfoBean(
        @SerializedName("cid")
        var cid: String?,
        @SerializedName("pic")
        var uploaderAvatar: String?,
        @SerializedName("user_id")
        var uploaderId: String?,
        @SerializedName("username")
        var uploaderName: String?,
        @SerializedName("vod_actor")
        var vodActor: String?,
        @SerializedName("vod_addtime")
        var vodAddtime: String?,
        @SerializedName("vod_area")
        var vodArea: String?,
        @SerializedName("vod_director")
        var vodDirector: String?,
        @SerializedName("vod_douban_name")
        var vodDoubanName: String?,
        @SerializedName("vod_id")
        var vodId: String?,
        @SerializedName("vod_name")
        var vodName: String?,
        @SerializedName("vod_pic")
        var vodPic: String?,
        @SerializedName("vod_scroe")
        var vodScroe: String?,
        @SerializedName("vod_use_content")
        var vodUseContent: String?,
        @SerializedName("vod_year")
        var vodYear: String?,
        @SerializedName("t_id")
        var vodType: String?,
        @SerializedName("vod_continu")
        var vodContinue: String?,
        @SerializedName("vod_category")
        var vod_category: Int?,
        @SerializedName("vod_total")
        var vodTotal: String?,
        @SerializedName("videoTag")
        var tagList: MutableList<String>?,
        @SerializedName("uploader")
        var uploader: UploaderData?,
        @SerializedName("new_continue")
        var videoEpisodes: String?,
    ) {
        // Read from the "uploader" object; its username and pic are separate from the same keys
        // that InfoBean maps at its own level.
        @Keep
        data class UploaderData(
            @SerializedName("username")
            var username: String?,
            @SerializedName("pic")
            var pic: String?,
            @SerializedName("vip")
            var vip: Int?,
        )
    }
}

/*
 * Models the top banner data as a list of ad entries with Gson field names, and each entry doubles
 * as an IPageJumpBean so page-jump code can read its target. Most jump properties are recomputed
 * on every read by passing the whole entry to JumpRouter, while type, ztId and webUrl come
 * straight from the entry's own fields.
 */
package com.sylaza.caa65eb4ac.javabean

import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean
import com.google.gson.annotations.SerializedName
import pagejump.JumpRouter

/**
 * The list is nullable even though it defaults to empty, so callers must still handle null.
 */
data class GameTopBannerModel(
    var liveEventTopData: List<LiveEventTopData>? = emptyList(),
) {

    data class LiveEventTopData(
        var add_time: Int? = 0,
        var android_url: String? = "",
        var close_continue_time: Int? = 0,
        var count_down_time: Int? = 0,
        var del_flag: Int? = 0,
        var ios_url: String? = "",
        var is_vip_close_continue: Int? = 0,
        var order_num: Int? = 0,
        var phone_type: Int? = 0,
        var play_ad_location: Int? = 0,
        var play_ad_show: Int? = 0,
        var play_ad_status: Int? = 0,
        var play_ad_title: String? = "",
        @SerializedName("play_ad_type")
        @JvmField
        var play_ad_type: Int? = 0,
        @SerializedName("play_ad_url")
        @JvmField
        var play_ad_url: String? = "",
        var play_ad_web: String? = "",
        var play_show_title: String? = "",
        var save_time: Int? = 0,
        var show_one_begin: Int? = 0,
        var show_one_end: Int? = 0,
        var target_users: Int? = 0,
        @SerializedName("type")
        @JvmField
        var adType: Int? = 0,
        var version_max: String? = "",
        var version_min: String? = "",
        @SerializedName("zt_id")
        @JvmField
        var zt_id: Int? = 0,
    ) : IPageJumpBean {
        /**
         * A null adType becomes the text "null" here, not an empty string, because toString on a
         * nullable Int gives "null".
         */
        override val type: String get() = adType.toString()
        override val id: String? get() = JumpRouter.getId(this)
        /**
         * A missing zt_id reads as 0.
         */
        override val ztId: Int get() = this.zt_id ?: 0
        override val vodId: String? get() = JumpRouter.getVodId(this)
        override val targetName: String? get() = JumpRouter.getTargetName(this)
        /**
         * Reads play_ad_web, not play_ad_url.
         */
        override val webUrl: String? get() = play_ad_web
        override val androidRouter: String? get() = JumpRouter.getAndroidRouter(this)
        override val downloadUrl: String? get() = JumpRouter.getDownloadUrl(this)
        override val topicRouter: BannerTopicBean? get() = JumpRouter.getTopicRouter(this)
        override val videoType: String? get() = JumpRouter.getVideoType(this)
    }

}

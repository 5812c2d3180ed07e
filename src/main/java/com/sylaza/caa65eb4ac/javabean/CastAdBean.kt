/*
 * Holds an ad entry read from JSON keys such as web_url, android_router, screen_name and zt_id,
 * and exposes it through IPageJumpBean so page-jump code can route it. vodId, downloadUrl,
 * targetName and topicRouter always return null here.
 */
package com.sylaza.caa65eb4ac.javabean

import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean
import com.google.gson.annotations.SerializedName
import pagejump.JumpRouter

class CastAdBean(
    @SerializedName(value = "id")
    override var id: String? = null,

    override val type: String? = null,

    @SerializedName(value = "web_url")
    override val webUrl: String? = null,

    @SerializedName(value = "android_router")
    val router: String? = null,

    @SerializedName(value = "screen_name")
    var name: String? = null,

    @SerializedName(value = "screen_pic")
    var pic: String? = null,

    @SerializedName(value = "end_time")
    val endTime: Long = 0L,
    @SerializedName(value = "zt_id")
    var zt_id: Int = 0
) : IPageJumpBean {

    override val vodId: String?
        get() = null
    /**
     * Supplies the value read from the android_router key.
     */
    override val androidRouter: String?
        get() = router
    override val ztId: Int
        get() = zt_id
    override val downloadUrl: String?
        get() = null
    override val targetName: String?
        get() = null
    override val topicRouter: BannerTopicBean?
        get() = null
    /**
     * Computed on every read by handing this bean to JumpRouter.getVideoType, so it follows the
     * current field values.
     */
    override val videoType: String?
        get() = JumpRouter.getVideoType(this)

    companion object {

        // Shared instance with every field at its default: null strings, endTime 0 and zt_id 0.
        val EMPTY_INSTANCE = CastAdBean()

    }
}

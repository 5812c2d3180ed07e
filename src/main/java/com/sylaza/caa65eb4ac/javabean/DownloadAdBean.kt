/*
 * Holds a jump target parsed from JSON and exposes it through IPageJumpBean: router, name and
 * zt_id come from JSON, while topic and vod id are always null. The type property has no
 * SerializedName, so it binds to the "type" key.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep
import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean
import com.google.gson.annotations.SerializedName
import pagejump.JumpRouter

class DownloadAdBean(
    @SerializedName("id") override var id: String? = null,
    override val type: String? = null,
    @SerializedName("web_url") override val webUrl: String? = null,
    @SerializedName("android_router") val router: String? = null,
    @SerializedName("cache_name") var name: String? = null,
    @SerializedName("cache_pic") var pic: String? = null,
    @SerializedName("end_time") val endTime: Long = 0,
    @SerializedName("android_url") override val downloadUrl: String? = null,
    @SerializedName("zt_id") @JvmField var zt_id: Int = 0,
): IPageJumpBean {
    override val androidRouter: String? get() = router

    override val targetName: String? get() = name

    override val ztId: Int get() = zt_id

    fun getZt_id(): Int = zt_id

    fun setZt_id(zt_id: Int) {
        this.zt_id = zt_id
    }

    override val topicRouter: BannerTopicBean? get() = null

    /**
     * JumpRouter recomputes this from the bean on every read.
     */
    override val videoType: String? get() = JumpRouter.getVideoType(this)

    override val vodId: String? get() = null



    @Keep
    companion object {
        val EMPTY_INSTANCE = DownloadAdBean()
    }
}

/*
 * Describes the reader ad settings that Gson builds from JSON: a list of bottom ads, one chapter
 * banner ad, one full-page chapter ad, bottom tip texts and a page count. Each ReaderAdItem maps
 * its raw JSON fields onto the IPageJumpBean properties. Code that takes that interface can then
 * act on an ad without knowing this JSON shape.
 */
package com.sylaza.caa65eb4ac.javabean

import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NovelReaderAdInfoBean(
    @SerializedName("novelReaderBottomData")
    val novelReaderBottomData: List<ReaderAdItem>? = emptyList(),
    @SerializedName("novelReaderChapterBannerData")
    val novelReaderChapterBannerData: ReaderAdItem? = null,
    @SerializedName("novelReaderChapterFullData")
    val novelReaderChapterFullData: ReaderAdItem? = null,

    // 阅读器底部tips 提示文案
    @SerializedName("reader_bottom_tip")
    val readerBottomTip: List<String>? = listOf(),
    @SerializedName("reader_bottom_ad_page_count")
    val readerBottomAdPageCount: Int? = null,
) : Serializable {

    /**
     * One ad entry. When a field is left out, its numeric fields default to 0, its text fields to
     * "" and its routing fields to null.
     */
    data class ReaderAdItem(
        // 公用 字段
        @SerializedName("id")
        val adId: Int? = 0,
        @SerializedName("play_ad_type")
        val playAdType: Int? = 0,
        @SerializedName("play_ad_location")
        val playAdLocation: Int? = 0,
        @SerializedName("play_ad_show")
        val playAdShow: Int? = 0,
        // 是否开启广告
        @SerializedName("play_ad_status")
        val playAdStatus: Int? = 0,
        @SerializedName("play_ad_title")
        val playAdTitle: String? = "",
        @SerializedName("play_ad_url")
        val playAdUrl: String? = "",
        @SerializedName("play_ad_web")
        val playAdWeb: String? = "",
        @SerializedName("show_free_ad_btn")
        val showFreeAdBtn: Int? = 0,
        // 生效阅读页码
        @SerializedName("play_ad_page_count")
        val playAdPageCount: Int? = null,
        // 类型
        @SerializedName("type")
        val adJumpType: String? = null,
        // 应用路由
        @SerializedName("android_router")
        val adAndroidRouter: String? = null,
        // 网页路由
        @SerializedName("web_url")
        val adWebUrl: String? = null,
        // 专题
        @SerializedName("zt_id")
        val ztIdValue: Int? = 0,
        // 视频id
        @SerializedName("vod_id")
        val adVodId: String? = null,
        // 视频类型 t_id
        @SerializedName("t_id")
        val adVideoType: String? = null,
    ) : IPageJumpBean, Serializable {
        override val androidRouter: String?
            get() = this.adAndroidRouter
        /**
         * Gives the numeric id as text, so an id of 42 reads "42" and a null id reads null.
         */
        override val id: String?
            get() = adId?.toString()
        override val type: String?
            get() = this.adJumpType
        override val videoType: String?
            get() = this.adVideoType
        override val vodId: String?
            get() = this.adVodId
        /**
         * Prefers play_ad_web over web_url. A play_ad_web of "" or "  " is blank and falls back to
         * web_url, as does a null one through the elvis operator.
         */
        override val webUrl: String?
            get() = this.playAdWeb?.takeIf {
                !it.isBlank()
            } ?: this.adWebUrl
        /**
         * The interface needs a non-null Int, so a null zt_id becomes 0.
         */
        override val ztId: Int
            get() = this.ztIdValue ?: 0
    }
}

/*
 * Holds one recommended entry, read from the JSON keys named in its SerializedName annotations,
 * and exposes it through IPageJumpBean so shared jump code can read the router, web URL, type, id,
 * display name and ztId. phoneType and pic are kept only on this class and are not part of that
 * interface.
 */
package com.sylaza.caa65eb4ac.javabean

import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean

import com.google.gson.annotations.SerializedName

data class RecommendModuleBean(
    @SerializedName("android_router")
    override val androidRouter: String?,
    @SerializedName("id")
    override val id: String?,
    @SerializedName("phone_type")
    var phoneType: String?,
    @SerializedName("type")
    override val type: String?,
    @SerializedName("vajra_name")
    var name: String?,
    @SerializedName("vajra_pic")
    var pic: String?,
    @SerializedName("web_url")
    override val webUrl: String?,
    @SerializedName("zt_id")
    var zt_id: Int = 0,
) : IPageJumpBean {

    /**
     * 通用展示的名称
     */
    override val targetName: String?
        get() = name

    /**
     * Returns zt_id, which is 0 when a Kotlin call leaves that constructor argument out.
     */
    override val ztId: Int
        get() = zt_id
}

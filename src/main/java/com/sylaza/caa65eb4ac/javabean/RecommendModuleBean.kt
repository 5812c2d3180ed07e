package com.sylaza.caa65eb4ac.javabean

import com.app.main.javabean.base.IPageJumpBean

import ee.c_2

/**
 * Implements IPageJumpBean by mapping JSON keys onto its members; zt_id defaults to 0 when the key
 * is absent.
 */
data class RecommendModuleBean(
    @c_2("android_router")
    override val androidRouter: String?,
    @c_2("id")
    override val id: String?,
    @c_2("phone_type")
    var phoneType: String?,
    @c_2("type")
    override val type: String?,
    @c_2("vajra_name")
    var name: String?,
    @c_2("vajra_pic")
    var pic: String?,
    @c_2("web_url")
    override val webUrl: String?,
    @c_2("zt_id")
    var zt_id: Int = 0,
) : IPageJumpBean {

    /**
     * 通用展示的名称
     */
    override val targetName: String?
        get() = name

    /**
     * Exposes zt_id through the interface, so a missing key yields 0, never null.
     */
    override val ztId: Int
        get() = zt_id
}

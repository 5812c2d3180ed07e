package com.sylaza.caa65eb4ac.javabean.base

import com.sylaza.caa65eb4ac.javabean.BannerTopicBean

/**
 * A bean that can open a page when tapped (ads, banners, menu entries): what to open is read from
 * type and the matching target (web page, video, topic, router path, download). Kotlin beans
 * override the members as properties and Java beans implement the getters; a member a bean does
 * not override reads as null (ztId as 0).
 */
interface IPageJumpBean {
    val id: String?
        get() = null
    val type: String?
        get() = null
    val webUrl: String?
        get() = null
    val vodId: String?
        get() = null
    val androidRouter: String?
        get() = null
    val ztId: Int
        get() = 0
    val downloadUrl: String?
        get() = null
    val targetName: String?
        get() = null
    val topicRouter: BannerTopicBean?
        get() = null
    val videoType: String?
        get() = null
}

/*
 * Gson model of one invite-history entry. Every property except id is bound by @SerializedName to
 * its JSON key. Only relation lacks a default, so Kotlin callers must pass it.
 */
package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class InviteHistoryBean(
    var id: String? = null,
    @SerializedName("related_id")
    var related_id: String? = null,
    @SerializedName("add_time")
    var addTime: String? = null,
    @SerializedName("app_user_invitation")
    var appUserInvitation: String? = null,
    @SerializedName("username")
    var userName: String? = null,
    @SerializedName("share_num")
    var shareNum: String? = null,
    @SerializedName("pic")
    var pic: String? = null,
    @SerializedName("relation")
    var relation: RelationBean?
)

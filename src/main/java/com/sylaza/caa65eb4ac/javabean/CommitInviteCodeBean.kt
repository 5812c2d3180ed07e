/*
 * Gson maps a JSON record of user and related ids, add and save times, code, id and state onto
 * these fields, all nullable strings; keys missing from the JSON leave the field null.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommitInviteCodeBean(
    @SerializedName("app_user_id")
    var appUserId: String? = null,
    @SerializedName("related_id")
    var relatedId: String? = null,
    @SerializedName("add_time")
    var addTime: String? = null,
    @SerializedName("save_time")
    var saveTime: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("state")
    var state: String? = null
)

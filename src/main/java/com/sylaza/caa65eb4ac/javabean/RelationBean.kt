/*
 * Holds a username, picture and related id, each nullable and null by default.
 */
package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName

data class RelationBean(
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("pic")
    var pic: String? = null,
    @SerializedName("related_id")
    var relatedId: String? = null
)

/*
 * Gson model for one offline URL, null when the key is absent.
 */
package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName

data class OfflineUrlBean(
    @SerializedName("offline_url") val url: String? = null,
)

/*
 * Holds a begin and end time pair from JSON, both kept as raw nullable strings.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DownloadBanTimeBean(
    @SerializedName("begin_time")
    val begin: String? = null,
    @SerializedName("end_time")
    val end: String? = null
)

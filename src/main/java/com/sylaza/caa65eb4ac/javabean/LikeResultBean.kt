/*
 * Gson reads the JSON key zan_id into likeId, which defaults to null.
 */
package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class LikeResultBean(
    @SerializedName("zan_id")
    val likeId: String? = null
)

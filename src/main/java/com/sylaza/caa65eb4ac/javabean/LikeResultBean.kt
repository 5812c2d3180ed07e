package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName
import si.i_2

/**
 * Gson reads the JSON key "zan_id" into likeId, which stays null when it is absent.
 */
@i_2
data class LikeResultBean(
    @SerializedName("zan_id")
    val likeId: String? = null
)

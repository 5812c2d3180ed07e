/*
 * Describes one leaderboard ranking as Gson reads it: its type, title and update details.
 */
package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName

/**
 * All four values stay strings, left empty when their keys are absent.
 */
data class QmBookRankItem(
    @SerializedName("type")
    var type: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("update_time")
    var updateTime: String = "",
    @SerializedName("update_tips")
    var updateTips: String = ""
)

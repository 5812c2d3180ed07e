package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One side of a match ("home" or "visiting"): its id, name, logo and current score.
 */
@Keep
data class Team(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("logo") var logo: String? = null,
    @SerializedName("score") var score: Int = 0,
) : Serializable {
    /** Extra-time and penalty-shootout scores (0 when none), shown by GameListAdapter. */
    @SerializedName("after_score") var after_score: Int = 0
    @SerializedName("penalty_score") var penalty_score: Int = 0
}

package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A named group of live signals for a match (one entry of "lines").
 */
@Keep
data class LiveSourceBean(
    @SerializedName("name") var name: String? = null,
    @SerializedName("list") var list: List<SignalBean>? = null,
) : Serializable

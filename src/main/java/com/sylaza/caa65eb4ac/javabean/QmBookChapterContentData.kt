/*
 * Gson model that holds one chapter's content string and its domain, both defaulting to empty
 * strings.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QmBookChapterContentData(
    @SerializedName("data") var data: String = "",
    @SerializedName("domain") var domain: String = ""
)

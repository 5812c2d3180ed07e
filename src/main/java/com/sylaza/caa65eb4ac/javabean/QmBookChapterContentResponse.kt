/*
 * Gson response envelope with a status code, message and domain, plus nullable chapter content
 * that is typed through an import alias for QmBookChapterContentData.
 */
package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName
import com.sylaza.caa65eb4ac.javabean.QmBookChapterContentData as QmBookChapterContent

data class QmBookChapterContentResponse(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("msg") var msg: String = "",
    @SerializedName("data") var data: QmBookChapterContent? = null,
    @SerializedName("domain") var domain: String = ""
)

package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * 书籍标签项实体类
 */
@Keep
data class QmBookTagItem(
    /**
     * 标签标题
     */
    @SerializedName("title") var title: String = ""
)

package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName
import si.i_2

/**
 * 书籍标签项实体类
 */
@i_2
data class QmBookTagItem(
    /**
     * 标签标题
     */
    @SerializedName("title") var title: String = ""
)

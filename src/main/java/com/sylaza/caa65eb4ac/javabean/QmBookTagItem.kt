package com.sylaza.caa65eb4ac.javabean

import ee.c_2
import si.i_2

/**
 * 书籍标签项实体类
 */
@i_2
data class QmBookTagItem(
    /**
     * 标签标题
     */
    @c_2("title") var title: String = ""
)

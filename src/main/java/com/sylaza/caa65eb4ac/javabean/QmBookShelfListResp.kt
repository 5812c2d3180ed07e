package com.sylaza.caa65eb4ac.javabean

import ee.c_2
import si.i_2

/**
 * 书架列表响应实体类
 * 包含分页信息和书架项目列表
 */
@i_2
data class QmBookShelfListResp(
    /**
     * 当前页码
     */
    @c_2("page") var page: String = "",
    
    /**
     * 每页数量
     */
    @c_2("page_size") var pageSize: String = "",
    
    /**
     * 总数量
     */
    @c_2("total") var total: String = "",
    
    /**
     * 是否有更多数据
     */
    @c_2("has_more") var hasMore: String = "0",
    
    /**
     * 书架项目列表
     */
    @c_2("list") var list: List<QmBookShelfItem> = emptyList()
)

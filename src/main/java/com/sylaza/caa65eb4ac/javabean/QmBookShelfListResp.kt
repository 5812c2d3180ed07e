package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * 书架列表响应实体类
 * 包含分页信息和书架项目列表
 */
@Keep
data class QmBookShelfListResp(
    /**
     * 当前页码
     */
    @SerializedName("page") var page: String = "",
    
    /**
     * 每页数量
     */
    @SerializedName("page_size") var pageSize: String = "",
    
    /**
     * 总数量
     */
    @SerializedName("total") var total: String = "",
    
    /**
     * 是否有更多数据
     */
    @SerializedName("has_more") var hasMore: String = "0",
    
    /**
     * 书架项目列表
     */
    @SerializedName("list") var list: List<QmBookShelfItem> = emptyList()
)

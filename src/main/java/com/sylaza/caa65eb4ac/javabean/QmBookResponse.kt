package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * API响应基础类
 */
@Keep
data class QmBookResponse<T>(
    /**
     * 业务状态码
     */
    @SerializedName("status") var status: Int = 0,
    
    /**
     * 提示信息
     */
    @SerializedName("msg") var msg: String = "",
    
    /**
     * 具体数据
     */
    @SerializedName("data") var data: T? = null
)

package com.sylaza.caa65eb4ac.javabean

import ee.c_2
import si.i_2

/**
 * API响应基础类
 */
@i_2
data class QmBookResponse<T>(
    /**
     * 业务状态码
     */
    @c_2("status") var status: Int = 0,
    
    /**
     * 提示信息
     */
    @c_2("msg") var msg: String = "",
    
    /**
     * 具体数据
     */
    @c_2("data") var data: T? = null
)

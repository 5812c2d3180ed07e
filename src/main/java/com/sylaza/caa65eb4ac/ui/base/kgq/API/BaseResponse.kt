/*
 * Generic response envelope: code, optional name, message and nullable payload.
 */
package com.sylaza.caa65eb4ac.ui.base.kgq.API

data class BaseResponse<T>(
    val code:Int,
    val name:String?,
    val message:String,
    val data:T?
)

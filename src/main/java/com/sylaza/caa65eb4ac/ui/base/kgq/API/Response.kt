/*
 * Generic envelope holding a status code, message and optional payload.
 */
package com.sylaza.caa65eb4ac.ui.base.kgq.API

data class Response<T>(
    val code: Int,
    val message: String,
    val data: T?,
)

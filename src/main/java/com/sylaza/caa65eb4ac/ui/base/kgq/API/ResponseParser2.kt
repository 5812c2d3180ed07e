/*
 * Unwraps the Response envelope like ResponseParser, but treats code 1 or 0 as success and lets a
 * null payload through.
 */
package com.sylaza.caa65eb4ac.ui.base.kgq.API

import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo
import java.io.IOException
import java.lang.reflect.Type

/**
 * Describe: 对数据要求比较宽泛
 */
open class ResponseParser2<T> : TypeParser<T> {

    constructor() : super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val data: com.sylaza.caa65eb4ac.ui.base.kgq.API.Response<T> =
            response.convertTo<com.sylaza.caa65eb4ac.ui.base.kgq.API.Response<T>>(com.sylaza.caa65eb4ac.ui.base.kgq.API.Response::class, *this.types)
        val t = data.data
        // For example, code 200 counts as an error here.
        if (data.code  != 1 && data.code != 0 ) { //code既不等于1也不等于0则认为有错误
            throw ParseException(data.code.toString(), data.message, response)
        }
        // Unchecked cast: a null payload is returned as null, even when T is a non-null type.
        return t as T
    }
}

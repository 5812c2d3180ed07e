/*
 * Turns an HTTP body into the Response envelope and hands back only its payload, failing with
 * ParseException, which carries the code and message, when the code is not 200.
 */
package com.sylaza.caa65eb4ac.ui.base.kgq.API

import android.util.Log
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo
import java.io.IOException
import java.lang.reflect.Type

/**
 * Describe:自定义ResponseParser
 */
open class ResponseParser<T> : TypeParser<T> {

    constructor() : super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val data: com.sylaza.caa65eb4ac.ui.base.kgq.API.Response<T> =
            response.convertTo<com.sylaza.caa65eb4ac.ui.base.kgq.API.Response<T>>(com.sylaza.caa65eb4ac.ui.base.kgq.API.Response::class, *this.types)
        // Logs every parsed envelope at error level.
        Log.e("ResponseParser", "onParse: $data")
        val t = data.data
        if (data.code != 200) { //code不等于200则认为有错误
            throw ParseException(data.code.toString(), data.message, response)
        }
        // A 200 envelope whose data is null makes this throw a NullPointerException.
        return t!!
    }
}

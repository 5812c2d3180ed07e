/*
 * Turns a response body into a String when the requested type is exactly String, and stores that
 * text on the response before returning it; any other type raises ParseError.
 */
package app.http.convert

import com.yanzhenjie.kalle.exception.ParseError

import java.io.IOException
import java.lang.reflect.Type

import net.DownloadHelper
import net.HttpRequest

class StringConverter : Converter {

    @Throws(IOException::class)
    override fun <S> convert(succeed: Type, request: HttpRequest, response: DownloadHelper, fromCache: Boolean): S {
        // An exact class match, so a supertype such as CharSequence is rejected.
        if (succeed == String::class.java) {
            val result = response.body().string()
            response.setResult(result)
            return result as S
        } else {
            throw ParseError(request, "Only strings are supported by default")
        }
    }
}

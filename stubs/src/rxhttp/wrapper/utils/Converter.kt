// Stands in for rxhttp.wrapper.utils.convertTo (com.github.liujingxing.rxhttp:rxhttp, not served
// here): reads the body and converts it with Gson.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import java.lang.reflect.Type
import kotlin.reflect.KClass

private val gson = Gson()

/**
 * Converts the body to rawType<types...> (for example Response::class with T gives Response<T>).
 * A failed status throws HttpStatusCodeException; a body that isn't JSON for the type throws
 * Gson's JsonSyntaxException.
 */
fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R {
    val type: Type = if (types.isEmpty()) rawType.java else TypeToken.getParameterized(rawType.java, *types).type
    val text = ResponseUtil.throwIfFail(this)
    return gson.fromJson<R>(text, type)
}

/*
 * Declares how a downloaded response becomes a typed result, with a companion default that handles
 * only String.
 */
package app.http.convert

import java.lang.reflect.Type

import net.DownloadHelper
import net.HttpRequest

interface Converter {

    /**
     * The caller picks the target type through succeed; S is returned unchecked against it.
     */
    @Throws(Exception::class)
    fun <S> convert(succeed: Type, request: HttpRequest, response: DownloadHelper, fromCache: Boolean): S

    companion object {

        /** Support the `String` type. */
        @JvmField
        val DEFAULT_CONVERTER: Converter = StringConverter()
    }
}

/*
 * Gson deserializer for Int that returns 0 for "" or for text Gson cannot parse. For example,
 * "abc" and "12.5" give 0, and "12" gives 12.
 */
package com.sylaza.caa65eb4ac.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

open class IntDefaultAdapter : JsonDeserializer<Int> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Int {
        if (json?.asString.equals("")) {
            return 0
        }
        return try {
            json?.asInt?:0
        } catch (e: NumberFormatException) {
            0
        }
    }
}

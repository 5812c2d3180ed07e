/*
 * Gson deserializer that turns any non-array value, such as an object or string, into an empty
 * immutable list instead of failing.
 */
package com.sylaza.caa65eb4ac.network

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Collections

class ArraySecurityAdapter : JsonDeserializer<List<*>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<*> {
        return if (json?.isJsonArray == true){
            // A new Gson lacks this adapter, so lists nested inside the elements are parsed
            // without the array check.
            Gson().fromJson(json,typeOfT)
        } else {
            Collections.EMPTY_LIST
        }
    }
}

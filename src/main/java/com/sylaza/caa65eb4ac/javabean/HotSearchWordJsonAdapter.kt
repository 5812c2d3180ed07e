/*
 * Gson calls deserialize whenever it reads HotSearchWordListBean, because of that class's
 * @JsonAdapter annotation. It builds a fresh HashMap and wraps it, so the result is never null.
 */
package com.sylaza.caa65eb4ac.javabean

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Reads an object of arrays into a map from each key to the "vod_name" values of its array entries.
 */
class HotSearchWordJsonAdapter : JsonDeserializer<HotSearchWordListBean?> {
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): HotSearchWordListBean {
        val data = HashMap<String,List<String>>()
        // Input that is not an object, such as an array or JSON null, yields an empty map instead
        // of an error.
        if (json.isJsonObject.not())
            return HotSearchWordListBean(data = data)

        val allJsonObject = json.asJsonObject.entrySet()
        for ((k, jsonArray) in allJsonObject) {
            val list = mutableListOf<String >()
            if (jsonArray.isJsonArray) {
                for (jsonElement  in jsonArray.asJsonArray) {
                    if (jsonElement.isJsonObject) {
                        list.add(jsonElement.asJsonObject["vod_name"].asString)
                    }
                }
            }
            // A key whose value is not an array, or whose array holds no objects, still maps to an
            // empty list: {"a":5} gives a→[].
            data[k]=list
        }

        return HotSearchWordListBean(data = data)

    }
}

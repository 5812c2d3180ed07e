/*
 * Keeps, per key, an ordered set of seen short drama ids and a resume page, cached in a concurrent
 * map and saved as JSON under "SHORT_DRAMA_SEEN_" plus the key. loadMemory fills the cache lazily
 * from that JSON, markSeen writes back only when an id is new, and clearChannel empties the cached
 * entry and removes the saved value.
 */
package com.solletor.app.activity.shortvideo.duanju

import com.sylaza.caa65eb4ac.TestApp
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject
import prefs.PreferenceStore

/**
 * 短剧已看记录存储 — PreferenceStore 持久化，多 key 支持
 */
object DramaSeenStore {

    class SeenMemory {
        /**
         * Each single call takes the set's lock, but iterating it requires holding the lock
         * explicitly, as saveMemory does.
         */
        val seenIds: MutableSet<String> = Collections.synchronizedSet(linkedSetOf<String>())  // 有序，已看短剧 id
        @Volatile
        var resumePage: Int = 1
    }

    @JvmField
    val memories = ConcurrentHashMap<String, SeenMemory>()

    @JvmStatic
    fun buildKey(entranceType: String?, typeName: String?): String {
        // A null or empty entrance becomes "all" and a null type becomes empty: (null, "x") gives
        // "all_x", ("a", null) gives "a_".
        val e = if (entranceType.isNullOrEmpty()) "all" else entranceType
        val t = typeName ?: ""
        return "${e}_${t}"
    }

    /** 获取指定 key 的记忆（懒加载） */
    @JvmStatic
    fun loadMemory(key: String): SeenMemory {
        memories[key]?.let { return it }
        val mem = SeenMemory()
        val json = PreferenceStore.getString(TestApp.getAppContext(), "SHORT_DRAMA_SEEN_$key", null)
        if (!json.isNullOrEmpty()) {
            try {
                val obj = JSONObject(json)
                val idsArray = obj.optJSONArray("ids")
                if (idsArray != null) {
                    for (i in 0 until idsArray.length()) {
                        val id = idsArray.optString(i)
                        if (id.isNotEmpty()) mem.seenIds.add(id)
                    }
                }
                // A missing, zero or negative page reads as 1; malformed JSON is swallowed,
                // keeping any ids added before the failure.
                mem.resumePage = obj.optInt("resumePage", 1).coerceAtLeast(1)
            } catch (_: Exception) {
            }
        }
        // If another thread cached an entry first, that instance is returned, so every caller
        // shares one object.
        return memories.putIfAbsent(key, mem) ?: mem
    }

    @JvmStatic
    fun saveMemory(key: String, mem: SeenMemory) {
        memories[key] = mem
        val idsArray = JSONArray()
        synchronized(mem.seenIds) { for (id in mem.seenIds) idsArray.put(id) }
        val obj = JSONObject().apply {
            put("ids", idsArray)
            put("resumePage", mem.resumePage.coerceAtLeast(1))
        }
        PreferenceStore.putString(TestApp.getAppContext(), "SHORT_DRAMA_SEEN_$key", obj.toString())
    }

    @JvmStatic
    fun markSeen(key: String?, subjectId: String?) {
        if (key.isNullOrEmpty() || subjectId.isNullOrEmpty()) return
        val mem = loadMemory(key)
        // add returns false for a known id, so a duplicate causes no write.
        if (mem.seenIds.add(subjectId)) {
            saveMemory(key, mem)
        }
    }

    @JvmStatic
    fun clearChannel(key: String) {
        // getOrPut instead of loadMemory avoids parsing stored JSON that is about to be removed.
        val mem = memories.getOrPut(key) { SeenMemory() }
        mem.seenIds.clear()
        mem.resumePage = 1
        PreferenceStore.remove(TestApp.getAppContext(), "SHORT_DRAMA_SEEN_$key")
    }
}

/*
 * Reads per-book bookmark lists stored as JSON arrays in private preferences and answers whether a
 * given chapter page is bookmarked.
 */
package app.catalog

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray

class BookmarkStore(context: Context) {

    data class Bookmark(
        val chapterId: String,
        val pageIndex: Int,
        val chapterTitle: String,
        val timestamp: Long
    )

    private val prefs: SharedPreferences =
        context.getSharedPreferences("reader_bookmarks", Context.MODE_PRIVATE)

    fun getBookmarks(bookId: Int): List<Bookmark> {
        /**
         * Each book has its own key; no stored value means no bookmarks.
         */
        val json = prefs.getString("bookmarks_$bookId", null) ?: return emptyList()
        return try {
            val array = JSONArray(json)
            (0 until array.length()).map { i ->
                val obj = array.getJSONObject(i)
                // Missing fields fall back to empty strings and zero.
                Bookmark(
                    chapterId = obj.optString("chapterId", ""),
                    pageIndex = obj.optInt("pageIndex"),
                    chapterTitle = obj.optString("chapterTitle", ""),
                    timestamp = obj.optLong("timestamp")
                )
            }
        } catch (e: Exception) {
            // Malformed JSON yields an empty list rather than an error.
            emptyList()
        }
    }

    fun hasBookmark(bookId: Int, chapterId: String, pageIndex: Int): Boolean {
        // Parses the whole stored list on every call.
        return getBookmarks(bookId).any { it.chapterId == chapterId && it.pageIndex == pageIndex }
    }
}

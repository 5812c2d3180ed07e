/*
 * Normalizes a nullable chapter id string: trims it, rejects a blank result with
 * IllegalArgumentException, and can parse it to Long.
 */
package app.media

object ChapterIdParser {
    fun trimToEmpty(value: String?): String {
        return value?.trim()?.toString().orEmpty()
    }

    fun requireChapterId(value: String?): String {
        val id = trimToEmpty(value)
        require(!id.isBlank()) { "chapterId is blank" }
        return id
    }

    fun parseChapterId(value: String?): Long {
        // Non-numeric text such as "a1" throws NumberFormatException.
        return requireChapterId(value).toLong()
    }
}

/*
 * Holds one page of reading history: page counters plus a list of book entries, each with nested
 * tags, all nullable with defaults.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class, so its property names stay as
 * written.
 */
@Keep
data class BookReadLogBean(
    var current_page: Int? = 0,
    var list: List<BookReadLogItem?>?= listOf(),
    var page_size: Int? = 0,
    var total_count: Int? = 0,
    var total_page: Int? = 0
) {
    /**
     * Both the list and its elements may be null, so callers check each level.
     */
    @Keep
    data class BookReadLogItem(
        var ad_type: Int? = 0,
        var author: String? = "",
        var book_id: Int? = 0,
        var chapter_id: Int? = 0,
        var chapter_index: Int? = 0,
        var chapter_title: String? = "",
        var cover: String? = "",
        var description: String? = "",
        var discount: Int? = 0,
        var discount_days: Int? = 0,
        var last_chapter_time: String? = "",
        var last_updated_chapter_time: String? = "",
        var log_id: String? = "",
        var name: String? = "",
        var play_progress_rate: Int? = 0,
        var start_chapter: Any? = Any(),
        var tag: List<Tag?>? = listOf(),
        var total_chapter: Int? = 0,
        var voice_role_id: String? = ""
    ) {
        /**
         * Both fields default to empty strings.
         */
        @Keep
        data class Tag(
            var color: String? = "",
            var tab: String? = ""
        )
    }
}

/*
 * Holds one page of manga search results: paging counters plus a list of items, each carrying
 * nested tags. Every field is a nullable var with a default, so each class can be built with no
 * arguments, and @Keep stops shrinkers from renaming members that may be matched by name.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

/**
 * Defaults give zero counts and an empty list, but any field can still be set to null, so callers
 * must check before use.
 */
@Keep
data class MangaSearchBean(
    var current_page: Int? = 0,
    var list: List<MangaSearchItem>? = listOf(),
    var page_size: Int? = 0,
    var total_count: Int? = 0,
    var total_page: Int? = 0
) {
    /**
     * issue_time and start_chapter are typed Any? with a plain Any() default, so their real type
     * has to be checked before reading.
     */
    @Keep
    data class MangaSearchItem(
        var author: String? = "",
        var chapter_price: Int? = 0,
        var comic_id: Int? = 0,
        var cover: String? = "",
        var description: String? = "",
        var discount: Int? = 0,
        var discount_days: Int? = 0,
        var discount_end: Int? = 0,
        var discount_start: Int? = 0,
        var finished: String? = "",
        var first_chapter: String? = "",
        var flag: String? = "",
        var free_chapters: Int? = 0,
        var horizontal_cover: String? = "",
        var hot_num: String? = "",
        var is_baoyue: Int? = 0,
        var is_finish: Int? = 0,
        var is_finished: Int? = 0,
        var is_free: Int? = 0,
        var is_limited_free: Int? = 0,
        var is_vip: Int? = 0,
        var issue_time: Any? = Any(),
        var last_chapter: String? = "",
        var last_chapter_id: Int? = 0,
        var last_chapter_time: String? = "",
        var last_updated_chapter_time: Int? = 0,
        var name: String? = "",
        var sort_id: Int? = 0,
        var start_chapter: Any? = Any(),
        var tag: List<Tag>? = listOf(),
        var total_chapters: Int? = 0,
        var total_comment: Int? = 0,
        var total_downs: Int? = 0,
        var total_favors: String? = "",
        var total_views: Int? = 0,
        var updated_at: Int? = 0,
        var vertical_cover: String? = ""
    ) {
        /**
         * Both strings default to empty rather than null.
         */
        @Keep
        data class Tag(
            var color: String? = "",
            var tab: String? = ""
        )
    }
}

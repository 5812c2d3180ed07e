/*
 * Holds a search recommendation block with flags, a label, ids, counts and a list of entries, each
 * carrying covers, flags, a starting chapter and tags. Every property is nullable with a default,
 * so an absent value becomes false, zero, empty text or an empty list.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

@Keep
data class SearchRecommendRandBean(
    var can_more: Boolean? = false,
    var can_refresh: Boolean? = false,
    var label: String? = "",
    var list: List<Item8>? = emptyList(),
    var recommend_id: Int? = 0,
    var style: Int? = 0,
    var total: Int? = 0
) {
    /**
     * Each entry of list; start_chapter defaults to null rather than an empty object, so readers
     * must null-check it.
     */
    @Keep
    data class Item8(
        var comic_id: Int? = 0,
        var book_id: Int? = 0,
        var discount: Int? = 0,
        var discount_end: Int? = 0,
        var discount_start: Int? = 0,



        var horizontal_cover: String? = "",
        var is_finish: Int? = 0,
        var is_free: Int? = 0,
        var is_hot: Int? = 0,
        var is_recommend: Int? = 0,
        var name: String? = "",

        var description: String? = "",
        var start_chapter: StartChapter? = null,
        var tag: List<Tag>? = emptyList(),

        var total_chapters: Int? = 0,

        var vertical_cover: String? = ""
    ) {
        /**
         * Wraps one chapter id, which is 0 when absent.
         */
        @Keep
        data class StartChapter(
            var chapter_id: Int? = 0
        )

        /**
         * Pairs a color string with tab text, both empty by default.
         */
        @Keep
        data class Tag(
            var color: String? = "",
            var tab: String? = ""
        )
    }
}

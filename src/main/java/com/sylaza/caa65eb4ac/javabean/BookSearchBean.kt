/*
 * Holds one page of book search results: paging counters plus a list of book items, each with its
 * own list of tags. Every property is a nullable var with a default, so each class can be built
 * with no arguments and filled in or changed afterwards.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

@Keep
data class BookSearchBean(
    var current_page: Int? = 0,
    var list: List<BookSearchBeanItem>? = listOf(),
    var page_size: Int? = 0,
    var total_count: Int? = 0,
    var total_page: Int? = 0
) {
    /**
     * One book in the results. Counts such as hot_num, total_favors and total_words are strings,
     * popularity has an Int counterpart in popularity_raw, and the is_ flags are Ints rather than
     * Booleans.
     */
    @Keep
    data class BookSearchBeanItem(
        var author: String? = "",
        var book_id: Int? = 0,
        var chapter_price: Int? = 0,
        var cover: String? = "",
        var description: String? = "",
        var display_label: String? = "",
        var finished: String? = "",
        var flag: String? = "",
        var h_cover: String? = "",
        var hot_num: String? = "",
        var is_baoyue: Int? = 0,
        var is_finished: Int? = 0,
        var is_limited_free: Int? = 0,
        var is_vip: Int? = 0,
        var last_chapter: String? = "",
        var last_chapter_time: String? = "",
        var name: String? = "",
        var popularity: String? = "",
        var popularity_raw: Int? = 0,
        var property: List<Any>? = listOf(),
        var tag: List<Tag>? = listOf(),
        var total_chapter: Int? = 0,
        var total_comment: Int? = 0,
        var total_favors: String? = "",
        var total_words: String? = "",
        var views: Int? = 0,
        var words_price: Int? = 0
    ) {
        /**
         * The entries of an item's tag list. Both fields default to empty strings rather than
         * null.
         */
        @Keep
        data class Tag(
            var color: String? = "",
            var tab: String? = ""
        )
    }
}

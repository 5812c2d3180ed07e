/*
 * Holds a book's chapter listing: book details, paging counters, chapter entries with tags, and
 * the latest chapter. Every property is a nullable var with a default, so each class can be built
 * with no arguments.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep as JsonBean

/**
 * The Keep annotation, imported under the alias JsonBean, stops code shrinking from removing or
 * renaming these classes and their fields.
 */
@JsonBean
data class BookMuluBean(
    var book_id: Int? = 0,
    var book_price: Int? = 0,
    var chapter_id_list: List<String>? = listOf(),
    var chapter_list: List<Chapter>? = listOf(),
    var coupon_pay_price: String? = "",
    var cover: String? = "",
    var current_page: Int? = 0,
    var description: String? = "",
    var finished: String? = "",
    var is_limited_free: Int? = 0,
    var last_chapter: LastChapter? = LastChapter(),
    var name: String? = "",
    var page_num: Int? = 0,
    var total_chapter: Int? = 0,
    var total_page: Int? = 0
) {
    /**
     * The flags mix types: is_vip is a String, while can_read, is_preview and is_readed are Ints.
     */
    @JsonBean
    data class Chapter(
        var can_read: Int? = 0,
        var chapter_id: String? = "",
        var chapter_title: String? = "",
        var display_order: String? = "",
        var is_continue: Int? = 0,
        var is_preview: Int? = 0,
        var is_readed: Int? = 0,
        var is_vip: String? = "",
        var tag: Tag? = Tag(),
        var updated_at: String? = "",
        var words: String? = ""
    ) {
        @JsonBean
        data class Tag(
            var color: String? = "",
            var tab: String? = ""
        )
    }

    /**
     * Here book_id is a String, unlike the Int book_id of the outer class.
     */
    @JsonBean
    data class LastChapter(
        var book_id: String? = "",
        var chapter_id: String? = "",
        var chapter_title: String? = "",
        var display_order: String? = "",
        var total_chapter: Int? = 0,
        var is_finish: Int? = 0,
        var updated_at: String? = ""
    )
}

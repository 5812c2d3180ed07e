/*
 * Models a paged chapter listing for one comic, with chapter ids and entries, page counters, price
 * and free flags, and a last-chapter summary.
 */
package com.sylaza.caa65eb4ac.javabean

/**
 * Every property is a mutable, nullable var with an empty or zero default, so no-argument
 * construction works.
 */
data class MangeMuluBean(
    var chapter_id_list: List<String>? = emptyList(),
    var chapter_list: List<Chapter>? = emptyList(),
    var coupon_pay_price: String? = "",
    var current_page: Int? = 0,
    var is_limited_free: String? = "",
    var last_chapter: LastChapter? = LastChapter(),
    var page_num: Int? = 0,
    var total_chapter: Int? = 0,
    var comic_name: String? = "",
    var total_page: Int? = 0
) {
    /**
     * Carries its own total_chapter, which nothing here keeps equal to the outer one.
     */
    data class LastChapter(
        var chapter_id: String? = "",
        var chapter_title: String? = "",
        var comic_id: String? = "",
        var display_order: String? = "",
        var total_chapter: Int? = 0,
        var is_finish: Int? = 0,
        var updated_at: String? = ""
    )

    /**
     * isSelected is the only non-nullable property, and as a constructor property it counts in
     * equals and hashCode.
     */
    data class Chapter(
        var isSelected: Boolean = false,
        var chapter_id: String? = "",
        var chapter_title: String? = "",
        var display_label: String? = "",
        var display_order: String? = "",
        var is_book_coupon_pay: String? = "",
        var is_continue: Int? = 0,
        var is_readed: Int? = 0,
        var is_vip: Int? = 0,
        var name: String? = "",
        var small_cover: String? = "",
        var subtitle: String? = "",
        var update_time: String? = "",
        var updated_at: String? = "",
        var updated_at_format: String? = ""
    )
}

/*
 * Holds one paged result: the counters describe the paging, and list carries that page's Item0
 * entries.
 */
package com.sylaza.caa65eb4ac.javabean

/**
 * All fields are nullable vars with zero or empty defaults, so readers must still handle null.
 */
data class ComicReadBean(
    var current_page: Int? = 0,
    var list: List<Item0>? = listOf(),
    var page_size: Int? = 0,
    var total_count: Int? = 0,
    var total_page: Int? = 0
){
    /**
     * The chapter id appears both as an Int and as chapter_id_str.
     */
    data class Item0(
        var ad_type: Int? = 0,
        var chapter_id: Int? = 0,
        var chapter_id_str: String? = "",
        var chapter_index: Int? = 0,
        var chapter_title: String? = "",
        var comic_id: Int? = 0,
        var description: String? = "",
        var discount: Int? = 0,
        var discount_days: Int? = 0,
        var last_chapter_time: String? = "",
        var log_id: String? = "",
        var name: String? = "",
        var total_chapters: Int? = 0,
        var vertical_cover: String? = ""
    )
}

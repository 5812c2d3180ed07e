/*
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys absent from
 * the JSON keep those defaults rather than null.
 */
package com.sylaza.caa65eb4ac.javabean

/**
 * The read tab's top recommended books (ant_read/top-recommend/book-comic-list).
 */
data class HomeBooksListsModel(
    var list: List<Item?>? = null,
) {
    data class Item(
        var book_id: Int? = 0,
        var name: String? = "",
        var author: String? = "",
        var cover: String? = "",
        var description: String? = "",
        var is_finished: Int? = 0,
        var total_chapters: Int? = 0,
    )
}

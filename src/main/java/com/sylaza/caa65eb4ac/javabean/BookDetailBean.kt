/*
 * Holds a book's detail data as nested Kotlin data classes: the book with its categories, tags and
 * starting chapter, a collect flag, and labelled groups of other books. Every property is a
 * nullable var with a default, so each class can be built with no arguments and filled in
 * afterwards. Counts such as total_chapters are Strings.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

data class BookDetailBean(
    var book: Book? = null,
    var is_collect: Int? = 0,
    var is_pure_gold_read: Int? = 0,
    var label: List<Label>? = listOf(),
) {
    @Keep
    data class Book(
        var author: String? = "",
        var book_id: String? = "",
        var category: List<Category>? = listOf(),
        var cover: String? = "",
        var description: String? = "",
        var free_chapters: String? = "",
        var id: String? = "",
        var is_finished: Int? = 0,
        var is_vip: Int? = 0,
        var mark: Float? = 0.0f,
        var last_chapter: String? = "",
        var last_chapter_id: String? = "",
        var name: String? = "",
        var start_chapter: StartChapter? = StartChapter(),
        var status: String? = "",
        var tag: List<Tag>? = listOf(),
        var total_chapters: String? = "",
        var total_views: String? = "",
        var total_words: String? = "",
        var updated_at: String? = "",
    ) {
        /**
         * A new Book defaults start_chapter to an instance whose fields are all 0, not to null.
         */
        @Keep
        data class StartChapter(
            var chapter_id: Int? = 0,
            var chapter_index: Int? = 0,
            var currentPage: Int? = 0,
            var is_continue: Int? = 0,
            var viewed_position: Int? = 0,
        )

        @Keep
        data class Category(
            var id: String? = "",
            var title: String? = "",
        )

        @Keep
        data class Tag(
            var color: String? = "",
            var tab: String? = "",
        )
    }

    /**
     * Holds one labelled group of books, and total is set on its own rather than computed from the
     * size of list.
     */
    @Keep
    data class Label(
        var can_more: Boolean? = false,
        var can_refresh: Boolean? = false,
        var label: String? = "",
        var list: List<LabelItem>? = listOf(),
        var style: Int? = 0,
        var total: Int? = 0,
    ) {
        @Keep
        data class LabelItem(
            var book_id: String? = "",
            var cover: String? = "",
            var is_free: String? = "",
            var name: String? = "",
            var is_finish: Int? = 0,
            var status: String? = "",
            var tag: List<LabelItemTag>? = listOf(),
            var total_chapters: String? = "",
        ) {
            @Keep
            data class LabelItemTag(
                var color: String? = "",
                var tab: String? = "",
            )
        }
    }
}

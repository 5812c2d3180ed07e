/*
 * Models a paged recommendation result, in which an outer object pairs one page of book items with
 * a recommendation title and each item carries its own tag list. Every property is a nullable var
 * with a non-null default, so each class has a no-argument constructor and a new instance starts
 * with zeros, empty strings or empty lists.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep as KeepModel

/**
 * Keep stops code shrinking from removing or renaming these classes and their members, so property
 * names stay exactly as written.
 */
@KeepModel
data class NovelRecommendModel(
    var list: NovelRecommendModelList? = NovelRecommendModelList(),
    var recommend: Recommend? = Recommend()
) {
    /**
     * The paging fields are separate Ints, and nothing here checks that the list size matches
     * page_size or that current_page stays within total_page.
     */
    @KeepModel
    data class NovelRecommendModelList(
        var current_page: Int? = 0,
        var list: List<NovelRecommendModelListItem>? = listOf(),
        var page_size: Int? = 0,
        var total_count: Int? = 0,
        var total_page: Int? = 0
    ) {
        /**
         * Flags such as is_vip are Ints, while some counts, such as hot_num and total_favors, are
         * Strings. Because property is a List<Any>, its element types are not checked.
         */
        @KeepModel
        data class NovelRecommendModelListItem(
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
             * Each tag pairs a color string with a tab string, and both default to empty.
             */
            @KeepModel
            data class Tag(
                var color: String? = "",
                var tab: String? = ""
            )
        }
    }

    /**
     * Holds only a title, which defaults to an empty string.
     */
    @KeepModel
    data class Recommend(
        var title: String? = ""
    )
}

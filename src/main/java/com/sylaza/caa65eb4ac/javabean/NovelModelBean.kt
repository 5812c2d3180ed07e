/*
 * Holds a nested, mutable data tree for a novel listing: the root carries hot words and labels,
 * each Label carries a list of Item0 book entries, and each Item0 carries Tag entries. Every
 * property is nullable and has a default (empty string, zero, false or empty list), so readers
 * must still handle null as well as empty values.
 */
package com.sylaza.caa65eb4ac.javabean

data class NovelModelBean(
    var hot_word: List<String?>? = emptyList(),
    var label: List<Label?>? = emptyList(),
    var label_total: Int? = 0,
    var max_edit_time: String? = ""
) {
    /**
     * homeRankBeanList is typed List<Any?>, so its elements must be cast before use.
     */
    data class Label(
        var can_more: Boolean? = false,
        var can_refresh: Boolean? = false,
        var homeRankBeanList: List<Any?>? = emptyList(),
        var label: String? = "",
        var label_total: Int? = 0,
        var list: List<Item0?>? = emptyList(),
        var max_edit_time: String? = "",
        var recommend_id: String? = "",
        var style: String? = "",
        var total: Int? = 0,
        var works_num_type: Int? = 0
    ) {
        /**
         * Counts such as total_words, total_chapters and popularity are Strings here, while
         * discount and is_finished are Ints, so the string counts must be parsed before any
         * arithmetic.
         */
        data class Item0(
            var author: String? = "",
            var book_id: String? = "",
            var categoryName: String? = "",
            var cid1: String? = "",
            var cover: String? = "",
            var description: String? = "",
            var discount: Int? = 0,
            var discount_days: Int? = 0,
            var discount_end: String? = "",
            var discount_start: String? = "",
            var h_cover: String? = "",
            var id: String? = "",
            var is_finished: Int? = 0,
            var is_free: String? = "",
            var is_limited_free: String? = "",
            var name: String? = "",
            var popularity: String? = "",
            var popularity_raw: String? = "",
            var status: String? = "",
            var tag: List<Tag?>? = emptyList(),
            var total_chapters: String? = "",
            var total_words: String? = ""
        ) {
            /**
             * Pairs a tab string with a color string.
             */
            data class Tag(
                var color: String? = "",
                var tab: String? = ""
            )
        }
    }
}

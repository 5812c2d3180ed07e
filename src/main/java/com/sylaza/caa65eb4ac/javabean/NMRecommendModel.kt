/*
 * Holds a paged list of comic records and a recommendation title as nested data classes: the outer
 * model wraps a page, the page wraps its items, and each item wraps its starting chapter and its
 * tags. Every constructor parameter has a default, so each class can be built with no arguments.
 * Fields then start as empty strings, zeros, empty lists or new child objects rather than null,
 * though any of them can still be set to null.
 */
package com.sylaza.caa65eb4ac.javabean

data class NMRecommendModel(
    var list: NMRecommendModelListModel? = NMRecommendModelListModel(),
    var recommend: Recommend? = Recommend()
) {
    /**
     * Paging counters sit beside the item list, and nothing here checks that the list size matches
     * page_size or total_count.
     */
    data class NMRecommendModelListModel(
        var current_page: Int? = 0,
        var list: List<NMRecommendItemModel?>? = emptyList(),
        var page_size: Int? = 0,
        var total_count: Int? = 0,
        var total_page: Int? = 0
    ) {
        /**
         * issue_time is typed Any?, so it accepts any value, and its default is a bare object
         * rather than a string or number.
         */
        data class NMRecommendItemModel(
            var author: String? = "",
            var chapter_price: Int? = 0,
            var comic_id: Int? = 0,
            var cover: String? = "",
            var description: String? = "",
            var discount: Int? = 0,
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
            var start_chapter: StartChapter? = StartChapter(),
            var tag: List<Tag?>? = emptyList(),
            var total_chapters: Int? = 0,
            var total_comment: Int? = 0,
            var total_downs: Int? = 0,
            var total_favors: String? = "",
            var total_views: Int? = 0,
            var updated_at: Int? = 0,
            var vertical_cover: String? = "",
            var week_rank_total: Int? = 0
        ) {
            data class StartChapter(
                var chapter_id: String? = "",
                var is_continue: Int? = 0,
                var viewed_position: Int? = 0
            )

            data class Tag(
                var color: String? = "",
                var tab: String? = ""
            )
        }
    }

    data class Recommend(
        var title: String? = ""
    )
}

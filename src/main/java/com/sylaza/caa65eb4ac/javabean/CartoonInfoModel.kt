/*
 * Defines mutable nested data classes that describe a comic, its categories, tags and
 * starting-chapter details, plus recommendation label groups that each carry a list of comic
 * summaries. Every property is nullable, yet each has a non-null default, so each class gets a
 * no-argument constructor. A freshly built instance holds empty strings, zeros, empty lists and
 * default nested objects rather than nulls. No behaviour lives here beyond the generated equals,
 * hashCode, copy and toString, with one toString override.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep as DataModel

/**
 * The Keep annotation, imported under the alias DataModel, tells R8 and ProGuard not to remove or
 * rename these classes and members, so their snake_case names stay as declared for anything that
 * looks them up by name.
 */
@DataModel
data class CartoonInfoModel(
    var comic: Comic? = Comic(),
    var is_pure_gold_read: Int? = 0,
    var label: List<Label>? = listOf()
) {
    @DataModel
    data class Comic(
        var author: String? = "",
        var category: List<Category>? = listOf(),
        var chapter_price: Int? = 0,
        var comic_id: Int? = 0,
        var cover: String? = "",
        var description: String? = "",
        var discount: Int? = 0,
        var discount_days: Int? = 0,
        var discount_end: Int? = 0,
        var discount_start: Int? = 0,
        var finished: String? = "",
        var flag: String? = "",
        var free_chapters: Int? = 0,
        var horizontal_cover: String? = "",
        var hot_num: String? = "",
        var is_album: Any? = Any(),
        var is_baoyue: Int? = 0,
        var is_collect: Int? = 0,
        var is_finish: Int? = 0,
        var is_free: Int? = 0,
        var is_hot: Int? = 0,
        var is_limited_free: Int? = 0,
        var is_recommend: Int? = 0,
        var is_vip: Int? = 0,
        var issue_time: Int? = 0,
        var last_chapter: String? = "",
        var last_chapter_id: Int? = 0,
        var last_chapter_time: String? = "",
        var last_chapter_title: String? = "",
        var name: String? = "",
        var sort_id: Int? = 0,
        var sorts: String? = "",
        var start_chapter: StartChapter? = StartChapter(),
        var tab: Int? = 0,
        var tag: Tag? = Tag(),
        var total_chapters: Int? = 0,
        var total_favors: Int? = 0,
        var total_views: String? = "",
        var total_words: String? = "",
        var mark: Float? = 0f,
        var vertical_cover: String? = ""
    ) {
        @DataModel
        data class Category(
            var id: String? = "",
            var title: String? = ""
        )

        @DataModel
        data class StartChapter(
            var chapter_id: Int? = 0,
            var chapter_id_str: String? = "",
            var chapter_index: Int? = 0,
            var currentPage: Int? = 0,
            var is_continue: Int? = 0,
            var viewed_position: Int? = 0
        )

        // Comic tags are wrapped in an object that holds the list, whereas LabelItem.tag is a bare
        // list of a separate Tag type with the same two fields.
        @DataModel
        data class Tag(
            var tag: List<TagItem>? = listOf()
        ) {
            @DataModel
            data class TagItem(
                var color: String? = "",
                var tab: String? = ""
            ) {
                /**
                 * Replaces the generated toString so it prints the name Tag rather than TagItem;
                 * equals, hashCode and copy are still generated from color and tab.
                 */
                override fun toString(): String {
                    return "Tag(color=$color, tab=$tab)"
                }
            }
        }
    }

    @DataModel
    data class Label(
        var can_more: Boolean? = false,
        var can_refresh: Boolean? = false,
        var label: String? = "",
        var list: List<LabelItem>? = listOf(),
        var recommend_id: Int? = 0,
        var style: Int? = 0,
        var total: Int? = 0
    ) {
        @DataModel
        data class LabelItem(
            var comic_id: Int? = 0,
            var discount: Int? = 0,
            var discount_end: Int? = 0,
            var discount_start: Int? = 0,
            var horizontal_cover: String? = "",
            var is_finish: Int? = 0,
            var is_free: Int? = 0,
            var is_hot: Int? = 0,
            var is_recommend: Int? = 0,
            var name: String? = "",
            var tag: List<Tag>? = listOf(),
            var total_chapters: Int? = 0,
            var vertical_cover: String? = ""
        ) {
            @DataModel
            data class Tag(
                var color: String? = "",
                var tab: String? = ""
            )
        }
    }
}

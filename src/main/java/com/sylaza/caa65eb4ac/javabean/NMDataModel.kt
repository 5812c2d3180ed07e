/*
 * Data holders for a list response of labels and their items. Each Label is a multi-item entity,
 * so a list adapter can choose a row layout from its viewType. getItemType turns the optional Type
 * into an int, and Type.fromType turns an int back into a Type. Every field is nullable and has a
 * default, so each class can be built with no arguments.
 */
package com.sylaza.caa65eb4ac.javabean

import com.sylaza.caa65eb4ac.R
import com.chad.library.adapter.base.entity.MultiItemEntity

data class NMDataModel(
    var hot_word: List<String>? = listOf(),
    var label: List<Label>? = listOf(),
    var label_total: Int? = 0,
    var max_edit_time: String? = ""
) {

    data class Label(
        var viewType: Type? = null,
        var can_more: Boolean? = false,
        var can_refresh: Boolean? = false,
        var homeRankBeanList: List<Any>? = listOf(),
        var label: String? = "",
        var label_total: Int? = 0,
        var list: List<LabelItem>? = listOf(),
        var labelItem: LabelItem? = null,
        var max_edit_time: String? = "",
        var recommend_id: String? = "",
        var style: String? = "",
        var total: Int? = 0,
        var works_num_type: String? = ""
    ) : MultiItemEntity {

        override fun getItemType(): Int {
            // A null viewType gives 0, which no Type uses, so a row with no type set reports item
            // type 0.
            return viewType?.type ?: 0
        }

        /**
         * Each constant pairs the int that getItemType returns (1 to 4) with the layout resource
         * for that row.
         */
        enum class Type(val type: Int, val layoutId: Int) {
            ITEM_MANGA_TYPE_1(1, R.layout.item_manga_type_1),
            ITEM_MANGA_TYPE_2(2, R.layout.item_manga_type_2),
            ITEM_MANGA_TYPE_3(3, R.layout.item_manga_type_3),
            ITEM_MANGA_TYPE_TITLE(4, R.layout.item_manga_type_title);

            companion object {
                /**
                 * Checks the constants in declaration order and returns the first one with a
                 * matching type. Any int outside 1 to 4 gives null, so fromType(0) is null.
                 */
                fun fromType(type: Int): Type? {
                    for (enum in values()) {
                        if (enum.type == type) {
                            return enum
                        }
                    }
                    return null
                }
            }
        }

        data class LabelItem(
            var author: String? = "",
            var categoryName: String? = "",
            var comic_id: String? = "",
            var description: String? = "",
            var discount: Int? = 0,
            var discount_days: Int? = 0,
            var discount_end: String? = "",
            var discount_start: String? = "",
            var finish_info: String? = "",
            var horizontal_cover: String? = "",
            var is_finish: Int? = 0,
            var is_free: String? = "",
            var last_chapter_id: String? = "",
            var name: String? = "",
            var sort_id: String? = "",
            var sorts: String? = "",
            var square_cover: String? = "",
            var start_chapter: StartChapter? = StartChapter(),
            var status: String? = "",
            var total_chapters: String? = "",
            var total_views: String? = "",
            var vertical_cover: String? = ""
        ) {
            /**
             * start_chapter defaults to a new StartChapter whose fields are all defaults.
             */
            data class StartChapter(
                var chapter_id: String? = "",
                var is_continue: Int? = 0,
                var viewed_position: Int? = 0,
            )
        }
    }
}

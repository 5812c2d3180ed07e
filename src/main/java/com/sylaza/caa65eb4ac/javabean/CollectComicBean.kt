/*
 * Describes a nested wrapper, holder and list of Item5 entries, whose selection flag is exposed
 * through ISelectableBean.
 */
package com.sylaza.caa65eb4ac.javabean

import com.sylaza.caa65eb4ac.javabean.base.ISelectableBean

data class CollectComicBean(
    var list: ListItemModel?,
) {
    data class ListItemModel(
        var list: List<Item5>? = listOf()
    )

    /**
     * Every field has a default, so an item built without values holds empty strings, zero or
     * false.
     */
    data class Item5(
        var comic_id: Int? = 0,
        var finished: String? = "",
        var flag: String? = "",
        var last_chapter: String? = "",
        var last_chapter_id: Int? = 0,
        var read_chapter_id: Int? = 0,
        var name: String? = "",
        var read_chapter_title: String? = "",
        var sort_id: Int? = 0,
        var isSelected: Boolean? = false,
        var total_chapters: Int? = 0,
        var vertical_cover: String? = ""
    ) : ISelectableBean {
        /**
         * Requires isSelected to be non-null; a new item starts at false.
         */
        override fun isSelected(): Boolean {
            return isSelected!!
        }

        /**
         * Writes the field that isSelected() reads back.
         */
        override fun setSelected(selected: Boolean) {
            this.isSelected = selected
        }
    }
}

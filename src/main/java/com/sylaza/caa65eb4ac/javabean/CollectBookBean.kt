/*
 * Describes a three-level nested shape: an outer wrapper, an inner holder, then Item8 entries
 * pairing book identity with reading progress.
 */
package com.sylaza.caa65eb4ac.javabean

/**
 * 描述：用户-小说已收藏的列表
 */
data class CollectBookBean(
    var list: CollectBookBeanList?
) {
    data class CollectBookBeanList(
        var list: List<Item8>? = listOf()
    )

    /**
     * Every field has a default, so an entry built without values holds empty strings or zero.
     */
    data class Item8(
        var author: String? = "",
        var book_id: Int? = 0,
        var read_chapter_id: Int? = 0,
        var cover: String? = "",
        var description: String? = "",
        var name: String? = "",
        var read_chapter_title: String? = "",
        var total_chapter: Int? = 0
    )
}

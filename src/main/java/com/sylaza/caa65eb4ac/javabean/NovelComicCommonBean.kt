/*
 * Holds one item's listing fields; every property has a default, so instances need no arguments.
 */
package com.sylaza.caa65eb4ac.javabean

/**
 * Properties are mutable vars, so they can be filled in after construction.
 */
data class NovelComicCommonBean(
    var iconType: Int = 0,
    var total_chapters: Int = 0,
    var description: String = "",
    var name: String = "",
    var vertical_cover: String = "",
    var comic_id: Int = 0,
    var is_finish: Int = 0
)

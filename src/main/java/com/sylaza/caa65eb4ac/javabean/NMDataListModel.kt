/*
 * Holds a list of comic entries, each with covers, discount fields, a finished flag and a nested
 * start-chapter record giving the chapter, viewed position and continue flag.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep as Bean

/**
 * Keep, imported here as Bean, stops code shrinking from removing or renaming these classes and
 * their fields.
 */
@Bean
data class NMDataListModel(
    var list : List<NMDataListItemModel>? = listOf()
){
    /**
     * Every parameter has a default, so each class also gets a no-argument constructor.
     */
    @Bean
    data class NMDataListItemModel(
        var comic_id : String?="",
        var name : String?="",
        var author : String?="",
        var description : String?="",
        var horizontal_cover : String?="",
        var vertical_cover : String?="",
        var is_vip : String?="",
        var c_vertical_cover : String?="",
        var c_square_cover : String?="",
        var total_chapters : String?="",
        var is_free : String?="",
        var discount_start: String?="",
        var discount_end: String?="",
        var discount: String?="",
        var is_finished : Int? = 0,
        var start_chapter : StartChapterModel? = StartChapterModel()
    ){
        @Bean
        data class StartChapterModel(
            var chapter_id : String?="",
            var viewed_position : Int? = 0,
            var is_continue : Int? = 0
        )
    }
}

/*
 * Combines one featured item with a slide module of videos into a single read-only value.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

@Keep
data class SpecialTopBean(
    val bigData: BigData,
    val slideData: SlideData

) {
    /**
     * Every field is non-null and has no default, so each one must be supplied when the object is
     * built.
     */
    @Keep
    data class SlideData(
        val id: String,
        val list: List<VideoBean>,
        val module_name: String,
        val type_pic: String,

    )
    /**
     * Holds the featured item's names and picture, together with two separate ids.
     */
    @Keep
    data class BigData(
        val big_f_name: String,
        val big_name: String,
        val big_pic: String,
        val id: String,
        val vod_id: String
    )

}

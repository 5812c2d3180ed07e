/*
 * Holds three immutable, non-null strings: a picture, a title and a subtitle.
 */
package com.sylaza.caa65eb4ac.javabean

data class ExtraInfo(
        val pic: String,
        val title: String,
        val title_sub: String
)

/*
 * Mutable holder of text, a selected flag and a chapter id that defaults to an empty string, not
 * null.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

@Keep
data class MangaTOCModel(
    var text: String? = null,
    var isSelected: Boolean = false,
    var chapter_id: String? = "",
)

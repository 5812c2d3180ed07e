/*
 * Immutable entry of four required non-null strings with no defaults, unlike the mutable nullable
 * models.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

@Keep
data class MicroVodTabList(
    val id: String,
    val micro_type: String,
    val module_name: String,
    val jump_button_text : String
)

/*
 * Immutable channel record: id, name, button text and its RelatedType, none of them nullable.
 */
package com.sylaza.caa65eb4ac.javabean

data class ChannelInfoModel(
    val id: Int,
    val channel_name: String,
    val jump_button_text: String,
    val related_types: RelatedType
)

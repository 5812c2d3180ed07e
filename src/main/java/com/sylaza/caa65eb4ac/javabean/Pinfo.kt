package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

/**
 * The king-kong list's own entry: its id, name and the cover shown on top.
 */
@Keep
data class Pinfo(
    val id: String?,
    val name: String?,
    val cover: String
)

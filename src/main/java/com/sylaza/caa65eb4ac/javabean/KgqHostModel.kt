/*
 * Holds a host string and its remark, both nullable and defaulting to empty.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

@Keep
data class KgqHostModel(
    var host: String? = "",
    var remark: String? = ""
)

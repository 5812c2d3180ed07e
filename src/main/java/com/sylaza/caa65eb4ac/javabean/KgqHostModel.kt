package com.sylaza.caa65eb4ac.javabean

import si.i_2

/**
 * Both fields default to an empty string but may still be set to null.
 */
@i_2
data class KgqHostModel(
    var host: String? = "",
    var remark: String? = ""
)

/*
 * Holds an optional title and data string, both null by default.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

@Keep
data class AboutBean(val title: String? = null,
                val data: String? = null)

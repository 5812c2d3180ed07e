/*
 * Immutable wrapper around a non-null list of MicroVodTabList entries, kept intact by @Keep.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

@Keep
data class MicroVodTab(
    val list: List<MicroVodTabList>
)

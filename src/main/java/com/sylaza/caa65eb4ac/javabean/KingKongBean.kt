/*
 * One page of VajraListBean entries plus paging fields, Pinfo and total_vod.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

@Keep
data class KingKongBean(
    val list: List<VajraListBean>,
    val page: Int,
    val page_size: Int,
    val pinfo: Pinfo,
    val total_vod: Int
)

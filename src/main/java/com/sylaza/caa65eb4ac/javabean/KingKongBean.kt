package com.sylaza.caa65eb4ac.javabean

import si.i_2

/**
 * Paging fields come straight from the response; nothing here checks them.
 */
@i_2
data class KingKongBean(
    val list: List<VajraListBean>,
    val page: Int,
    val page_size: Int,
    val pinfo: Pinfo,
    val total_vod: Int
)

package com.sylaza.caa65eb4ac.javabean

import java.io.Serializable

/**
 * The read tab's top menu: one item per tab (icon_type 1 novels, 2 manga), each with the
 * recommend ids whose sections its page shows.
 */
data class TopMenuIconModel(
    var list: List<TopMenuIconItemModel?>? = null,
) {
    data class TopMenuIconItemModel(
        var channel_id: Int? = null,
        var checked: Int? = null,
        var icon_type: Int? = null,
        var id: Int? = null,
        var os_type: Int? = null,
        var recommend_id_list: List<Int?>? = null,
        var title: String? = null,
    ) : Serializable
}

/*
 * Response model whose list holds InviteRecordItemModel rows. With no @SerializedName, each
 * property name is its JSON key, and because every parameter has a default, Kotlin also emits a
 * no-argument constructor.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

@Keep
data class InviteRecordModel(
    var empty_desc: String? = "",
    var list: List<InviteRecordItemModel>? = listOf(),
    var page: Int? = 0,
    var page_size: Int? = 0,
    var total: Int? = 0
) {
    /**
     * Row type for list, following the same naming and default rules.
     */
    @Keep
    data class InviteRecordItemModel(
        var cumulative_invited: Int? = 0,
        var install_auid: String? = "",
        var install_time: Int? = 0,
        var install_time_desc: String? = "",
        var invite_code: String? = "",
        var is_rewarded: Int? = 0,
        var record_id: Int? = 0,
        var record_type: String? = "",
        var reward_days: Int? = 0,
        var reward_desc: String? = "",
        var title: String? = ""
    )
}

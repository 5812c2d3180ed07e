/*
 * Holds prediction match data: away and home counts, an open flag, per-side entry lists and one
 * separate entry; every field has a default.
 */
package com.sylaza.caa65eb4ac.javabean

data class PredictionMatchListsModel(
    var away_num: Int? = 0,
    var home_num: Int? = 0,
    var is_open: Int? = 0,
    var list: ListItem? = ListItem(),
    var usePrediction: UsePrediction? = null
) {
    /**
     * Each side's list defaults to empty rather than null.
     */
    data class ListItem(
        var awayList: List<ListItemData>? = emptyList(),
        var homeList: List<ListItemData>? = emptyList()
    )

    data class ListItemData(
        var level_avatar: String? = "",
        var match_id: Int? = 0,
        var match_type: Int? = 0,
        var success_fat: String? = "",
        var success_num: Int? = 0,
        var team_id: Int? = 0,
        var user_id: Int? = 0,
        var username: String? = ""
    )

    /**
     * Has the same fields as ListItemData but is a separate type, so values cannot be passed
     * between them.
     */
    data class UsePrediction(
        var level_avatar: String? = "",
        var match_id: Int? = 0,
        var match_type: Int? = 0,
        var success_fat: String? = "",
        var success_num: Int? = 0,
        var team_id: Int? = 0,
        var user_id: Int? = 0,
        var username: String? = ""
    )
}

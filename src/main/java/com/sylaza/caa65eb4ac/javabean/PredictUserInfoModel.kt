/*
 * Holds a payload of prediction items plus one user summary, with every field nullable, mutable
 * and given a non-null default so an empty instance can be built and filled later.
 */
package com.sylaza.caa65eb4ac.javabean

/**
 * Defaults are an empty list and an empty UserInfo, but the types still allow null, so readers
 * must null-check.
 */
data class PredictUserInfoModel(
    var list: List<PredictUserInfoModelItem>? = emptyList(),
    var userInfo: UserInfo? = UserInfo()
) {
    data class UserInfo(
        var level_avatar: String? = "",
        var success_num: Int? = 0,
        var success_rate: String? = "",
        var user_id: Int? = 0,
        var username: String? = ""
    )

    /**
     * Time fields differ in type: created_at is an Int, while match_time and updated_at are
     * Strings.
     */
    data class PredictUserInfoModelItem(
        var away_id: Int? = 0,
        var away_name: String? = "",
        var comp_name: String? = "",
        var created_at: Int? = 0,
        var home_id: Int? = 0,
        var home_name: String? = "",
        var id: Int? = 0,
        var match_id: Int? = 0,
        var match_time: String? = "",
        var match_type: Int? = 0,
        var sport_id: Int? = 0,
        var status: Int? = 0,
        var statusParam: String? = "",
        var team_id: Int? = 0,
        var updated_at: String? = "",
        var user_id: Int? = 0
    )
}

package com.sylaza.caa65eb4ac.javabean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A football match's live data (gz/live/situation): the team statistics, the text commentary
 * (situation) and the key events (incident). Event types are the feed's football codes: 1 goal,
 * 8 penalty goal, 17 own goal, 9 substitution, 28 VAR; position 0 is neutral, 1 home, 2 away.
 */
data class FootDataModel(
    var statistics: List<Statistic>? = null,
    var situation: MutableList<Situation>? = null,
    var incident: MutableList<Incident>? = null,
) {
    /** One statistic (by type) with the home and away values. */
    data class Statistic(
        var type: Int? = 0,
        var home: Int? = 0,
        var away: Int? = 0,
    )

    /** One line of the text commentary; neutral lines use layout 0, a team's lines layout 1. */
    data class Situation(
        var time: Int? = 0,
        var type: Int? = 0,
        var position: Int? = 0,
        var text: String? = "",
    ) : MultiItemEntity {
        override fun getItemType(): Int = if (position == 0) 0 else 1
    }

    /**
     * One key event. Layouts: 0 neutral (and the -1/-2 marker rows), 1 other team events,
     * 2 goals, 3 substitutions, 4 VAR.
     */
    data class Incident(
        var time: Int? = 0,
        var type: Int? = 0,
        var position: Int? = 0,
        var player_name: String? = "",
        var home_score: Int? = 0,
        var away_score: Int? = 0,
        var assist1_id: Int? = -1,
        var assist1_name: String? = "",
        var in_player_name: String? = "",
        var out_player_name: String? = "",
        var var_reason: Int? = 0,
        var var_result: Int? = 0,
    ) : MultiItemEntity {
        override fun getItemType(): Int = when {
            type == -1 || type == -2 || position == 0 -> 0
            type == 1 || type == 8 || type == 17 -> 2
            type == 9 -> 3
            type == 28 -> 4
            else -> 1
        }
    }
}

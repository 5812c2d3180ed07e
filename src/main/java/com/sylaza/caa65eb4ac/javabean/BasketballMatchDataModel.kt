package com.sylaza.caa65eb4ac.javabean

/**
 * A basketball match's statistics (gz/live/statistics): the score of each quarter per team
 * (score), the best player of each side per category (bpsbp), the team statistics (bts) and each
 * side's player statistics (bps).
 */
data class BasketballMatchDataModel(
    var score: Score? = null,
    var bpsbp: List<Bpsbp?>? = null,
    var bts: List<Bt>? = null,
    var bps: Bps? = null,
) {
    /** Points per quarter (and overtime), home and away. */
    data class Score(
        var home: List<Int>? = null,
        var away: List<Int>? = null,
    )

    /** The leading home and away player of one category. */
    data class Bpsbp(
        var home: Player? = null,
        var away: Player? = null,
    ) {
        data class Player(
            var logo: String? = "",
            var name_zh: String? = "",
            var shirt_number: Int? = 0,
            var score: Int? = 0,
        )
    }

    /** One team statistic with the home and away values. */
    data class Bt(
        var name: String? = "",
        var home: Int? = 0,
        var away: Int? = 0,
    )

    /** The players of each side. */
    data class Bps(
        var home: List<BpsData?>? = null,
        var away: List<BpsData?>? = null,
    ) {
        /** One player's line: 0 starting, otherwise substitute; minutes played; the counts. */
        data class BpsData(
            var name_zh: String? = "",
            var shirt_number: Int? = 0,
            var substitute: Int? = 0,
            var sustain_time: Int? = 0,
            var score: Int? = 0,
            var rebounds: Int? = 0,
            var assists: Int? = 0,
            var shoot: String? = "",
            var three_p_shoot: String? = "",
            var penalty_shoot: String? = "",
            var offensive: Int? = 0,
            var defense: Int? = 0,
            var steals: Int? = 0,
            var block_shoot: Int? = 0,
            var miss: Int? = 0,
            var foul: Int? = 0,
            var vrd: Int? = 0,
        )
    }
}

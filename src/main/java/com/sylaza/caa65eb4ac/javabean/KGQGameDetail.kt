/*
 * Nested data classes hold one match's details; every property has a default, so each class can be
 * built with no arguments.
 */
package com.sylaza.caa65eb4ac.javabean

/**
 * All properties except live_line are nullable vars, so readers must handle null; live_line is a
 * fixed reference to a mutable list.
 */
data class KGQGameDetail(
    var away: Away? = Away(),
    var box: Int? = 0,
    var frame: Long? = 0,
    var game_type: Int? = 0,
    var home: Home? = Home(),
    var lines: List<Line>? = listOf(),
    var m_status: Int? = 0,
    var match_id: Int? = 0,
    var match_time: Int? = 0,
    var id: Int? = 0,
    var round: Int? = 0,
    var stage_id: Int? = 0,
    var stream_status: Int? = 0,
    var tournament: Tournament? = Tournament(),

    val live_line:ArrayList<SignalBean> = ArrayList(),
) {
    /**
     * Away and Home have the same fields but are distinct types, so one cannot be passed where the
     * other is expected.
     */
    data class Away(
        var id: Int? = 0,
        var logo: String? = "",
        var name: String? = "",
        var score: Int? = 0
    )

    data class Home(
        var id: Int? = 0,
        var logo: String? = "",
        var name: String? = "",
        var score: Int? = 0
    )

    /**
     * Each Line has a name and a list of Item0 entries, which defaults to empty.
     */
    data class Line(
        var list: List<Item0>? = listOf(),
        var name: String? = ""
    ) {
        data class Item0(
            var m3u8: String? = "",
            var name: String? = "",
            var sourceId: Int? = 0,
            var url: String? = ""
        )
    }

    data class Tournament(
        var id: Int? = 0,
        var logo: String? = "",
        var name: String? = ""
    )
}

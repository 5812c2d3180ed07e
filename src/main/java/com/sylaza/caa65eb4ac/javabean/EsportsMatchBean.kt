/*
 * Holds one match record: two team records, a tournament record and a list of name/url pairs, plus
 * numeric fields. Every property is mutable and nullable but starts with a non-null default.
 */
package com.sylaza.caa65eb4ac.javabean

data class EsportsMatchBean(
    var away: Away? = Away(),
    var box: Int? = 0,
    var frame: Long? = 0,
    var game_type: Int? = 0,
    var home: Home? = Home(),
    var line_list: List<Line>? = emptyList(),
    var m_status: Int? = 0,
    var match_id: Int? = 0,
    var match_time: Int? = 0,
    var id: Int? = 0,
    var round: Int? = 0,
    var stage_id: Int? = 0,
    var stream_status: Int? = 0,
    var tournament: Tournament? = Tournament()
) {
    /**
     * Away and Home have identical fields but are separate types, so one cannot be passed where
     * the other is expected.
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

    data class Line(
        var name: String? = "",
        var url: String? = ""
    )

    data class Tournament(
        var id: Int? = 0,
        var logo: String? = "",
        var name: String? = ""
    )
}

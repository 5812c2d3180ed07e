package com.sylaza.caa65eb4ac.javabean

/**
 * A basketball match's text commentary (gz/live/situation). Each line names its quarter
 * ("一" to "四"), the section label and game clock shown before it, the score after it and the
 * team it belongs to (0 neutral, 1 home, 2 away).
 */
data class BasketballMatchStatusData(
    var situation: List<Situation>? = null,
) {
    data class Situation(
        var quarter: String? = "",
        var section: String? = "",
        var time: String? = "",
        var score: String? = "",
        var text: String? = "",
        var team: Int? = 0,
    )
}

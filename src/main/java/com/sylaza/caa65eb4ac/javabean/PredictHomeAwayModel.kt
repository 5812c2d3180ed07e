package com.sylaza.caa65eb4ac.javabean

/**
 * One row of the prediction list: the home side's and the away side's entry at the same rank.
 * Either side is null when its list is shorter.
 */
data class PredictHomeAwayModel(
    var home: PredictionMatchListsModel.ListItemData? = null,
    var away: PredictionMatchListsModel.ListItemData? = null,
)

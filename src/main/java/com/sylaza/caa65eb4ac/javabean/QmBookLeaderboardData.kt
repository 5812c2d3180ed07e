/*
 * Groups a leaderboard response into its category list, rank list and books, each read by Gson.
 */
package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName

/**
 * rankList accepts either the rankList or the rank_list key; any absent list stays empty rather
 * than null.
 */
data class QmBookLeaderboardData(
    @SerializedName("category_list")
    var categoryList: List<QmBookCategoryItem> = emptyList(),
    @SerializedName(value = "rankList", alternate = ["rank_list"])
    var rankList: List<QmBookRankItem> = emptyList(),
    @SerializedName("books")
    var books: List<QmBookLeaderboardBookItem> = emptyList()
)

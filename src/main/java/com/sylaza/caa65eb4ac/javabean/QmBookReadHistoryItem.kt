/*
 * Holds one reading-history record that Gson maps from JSON.
 */
package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName

/**
 * chapterNum, readProgress and savetime stay text, so callers parse them before any arithmetic;
 * absent keys leave them empty.
 */
data class QmBookReadHistoryItem(
    @SerializedName("history_record_id")
    var historyRecordId: String = "",
    @SerializedName("chapter_id")
    var chapterId: String = "",
    @SerializedName("chapter_num")
    var chapterNum: String = "",
    @SerializedName("read_progress")
    var readProgress: String = "",
    @SerializedName("savetime")
    var savetime: String = ""
)

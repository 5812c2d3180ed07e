/*
 * Gson model of one reading-history record that ties a book and chapter to progress and time
 * values.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * bookDetail defaults to null, and chapterNum and readProgress are strings, so callers must parse
 * them before using them as numbers.
 */
@Keep
data class QmBookHistoryItem(
    @SerializedName("history_record_id") var historyRecordId: String = "",
    @SerializedName("book_id") var bookId: String = "",
    @SerializedName("chapter_id") var chapterId: String = "",
    @SerializedName("chapter_num") var chapterNum: String = "",
    @SerializedName("read_progress") var readProgress: String = "",
    @SerializedName("addtime") var addtime: String = "",
    @SerializedName("savetime") var savetime: String = "",
    @SerializedName("book_detail") var bookDetail: QmBookBookItem? = null
)

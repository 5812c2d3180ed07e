/*
 * Gson model of one chapter entry with its ids, index, title and word count; numbers default to
 * zero and strings to empty.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QmBookChapterItem(
    @SerializedName("chapter_id") var chapterId: String = "",
    @SerializedName("book_id") var bookId: String = "",
    @SerializedName("index") var index: Int = 0,
    @SerializedName("title") var title: String = "",
    @SerializedName("words") var words: Int = 0
)

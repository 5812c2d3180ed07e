package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName

/**
 * Desc: book data
 */
data class QmBookBookItem(
    @SerializedName("book_id")
    var bookId: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("author")
    var author: String = "",
    @SerializedName("intro")
    var intro: String = "",
    @SerializedName("image_link")
    var imageLink: String = "",
    @SerializedName("big_image_link")
    var bigImageLink: String = "",
    @SerializedName("category1_name")
    var category1Name: String = "",
    @SerializedName("category2_name")
    var category2Name: String = "",

    @SerializedName("category_over_words")
    var categoryOverWords: String = "",
    @SerializedName("concurrent_reader_count")
    var concurrentReaderCount: Int = 0,
    @SerializedName("ticket_count")
    var ticketCount: Int = 0,
    @SerializedName("book_tag_list")
    var bookTagList: List<QmBookTagItem> = listOf(),

    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("chapters")
    var chapters: Int = 0,
    @SerializedName("words_num")
    var wordsNum: String = "",
    @SerializedName("rating")
    var rating: String = "",
    @SerializedName("is_over")
    var isOver: Int = 0,
    @SerializedName("latest_chapter_title")
    var latestChapterTitle: String = "",

    @SerializedName("chapter_list_desc")
    var chapterListDesc: String = "",
    @SerializedName("first_chapter_id")
    var firstChapterId: String = "",
    @SerializedName("latest_chapter_id")
    var latestChapterId: String = "",

    @SerializedName("update_time")
    var updateTime: Long = 0,
    @SerializedName("characters")
    var characters: String = "",

    @SerializedName("author_id")
    var authorId: String = "",

    @SerializedName("category_channel_id")
    var categoryChannelId: Int = 0,

    @SerializedName("is_collect")
    var isCollect: String = "0",
    @SerializedName("read_history")
    var readHistory: QmBookReadHistoryItem? = null
)

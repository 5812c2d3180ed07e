package com.sylaza.caa65eb4ac.javabean

import ee.c_2

/**
 * Desc: book data
 */
data class QmBookBookItem(
    @c_2("book_id")
    var bookId: String = "",
    @c_2("title")
    var title: String = "",
    @c_2("author")
    var author: String = "",
    @c_2("intro")
    var intro: String = "",
    @c_2("image_link")
    var imageLink: String = "",
    @c_2("big_image_link")
    var bigImageLink: String = "",
    @c_2("category1_name")
    var category1Name: String = "",
    @c_2("category2_name")
    var category2Name: String = "",

    @c_2("category_over_words")
    var categoryOverWords: String = "",
    @c_2("concurrent_reader_count")
    var concurrentReaderCount: Int = 0,
    @c_2("ticket_count")
    var ticketCount: Int = 0,
    @c_2("book_tag_list")
    var bookTagList: List<QmBookTagItem> = listOf(),

    @c_2("type")
    var type: Int = 0,
    @c_2("chapters")
    var chapters: Int = 0,
    @c_2("words_num")
    var wordsNum: String = "",
    @c_2("rating")
    var rating: String = "",
    @c_2("is_over")
    var isOver: Int = 0,
    @c_2("latest_chapter_title")
    var latestChapterTitle: String = "",

    @c_2("chapter_list_desc")
    var chapterListDesc: String = "",
    @c_2("first_chapter_id")
    var firstChapterId: String = "",
    @c_2("latest_chapter_id")
    var latestChapterId: String = "",

    @c_2("update_time")
    var updateTime: Long = 0,
    @c_2("characters")
    var characters: String = "",

    @c_2("author_id")
    var authorId: String = "",

    @c_2("category_channel_id")
    var categoryChannelId: Int = 0,

    @c_2("is_collect")
    var isCollect: String = "0",
    @c_2("read_history")
    var readHistory: QmBookReadHistoryItem? = null
)

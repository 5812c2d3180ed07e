/*
 * Holds one leaderboard book entry that Gson fills from JSON, binding each property to its
 * snake_case key.
 */
package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON keep the defaults: empty strings, index 0, and null for both tag lists
 * and tagType.
 */
data class QmBookLeaderboardBookItem(
    @SerializedName("index")
    var index: Int = 0,
    @SerializedName("book_tag_list")
    var bookTagList: List<String>? = null,
    @SerializedName("heat_number")
    var heatNumber: String = "",
    @SerializedName("book_id")
    var bookId: String = "",
    @SerializedName("image_link")
    var imageLink: String = "",
    @SerializedName("read_tags")
    var readTags: List<String>? = null,
    @SerializedName("reader_type")
    var readerType: String = "",
    @SerializedName("sub_title")
    var subTitle: String = "",
    @SerializedName("tag_type")
    var tagType: String? = null,
    @SerializedName("title")
    var title: String = ""
)

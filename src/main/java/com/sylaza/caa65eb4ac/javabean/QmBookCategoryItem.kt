/*
 * Holds one book category that Gson fills from the JSON keys category_id, category_type and title.
 */
package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName

data class QmBookCategoryItem(
    @SerializedName("category_id")
    var categoryId: Int = 0,
    @SerializedName("category_type")
    var categoryType: Int = 0,
    @SerializedName("title")
    var title: String ="")

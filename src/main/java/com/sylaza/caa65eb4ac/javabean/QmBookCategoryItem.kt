package com.sylaza.caa65eb4ac.javabean

import ee.c_2

/**
 * Every field has a default, so missing JSON keys leave 0 or an empty title.
 */
data class QmBookCategoryItem(
    @c_2("category_id")
    var categoryId: Int = 0,
    @c_2("category_type")
    var categoryType: Int = 0,
    @c_2("title")
    var title: String ="")

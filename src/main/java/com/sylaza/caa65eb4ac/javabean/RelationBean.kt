package com.sylaza.caa65eb4ac.javabean

import ee.c_2

/**
 * Every field defaults to null, allowing construction with no arguments.
 */
data class RelationBean(
    @c_2("username")
    var username: String? = null,
    @c_2("pic")
    var pic: String? = null,
    @c_2("related_id")
    var relatedId: String? = null
)

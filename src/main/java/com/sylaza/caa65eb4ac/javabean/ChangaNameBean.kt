/*
 * Data holder pairing a nullable savetime with a nullable username, both with defaults.
 */
package com.sylaza.caa65eb4ac.javabean

data class ChangaNameBean(
    var savetime: Int? = 0,
    var username: String? = ""
)

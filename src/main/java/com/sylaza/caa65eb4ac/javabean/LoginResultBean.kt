package com.sylaza.caa65eb4ac.javabean

import si.i_2

/**
 * All fields are nullable, so a response without a token still parses.
 */
@i_2
data class LoginResultBean(
    val token: String? = null,
    val token_id: String? = null,
    val app_user_id: String? = null,
)

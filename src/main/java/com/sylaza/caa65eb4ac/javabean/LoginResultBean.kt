/*
 * Holds the token, token_id and app_user_id strings, all nullable and defaulting to null.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

@Keep
data class LoginResultBean(
    val token: String? = null,
    val token_id: String? = null,
    val app_user_id: String? = null,
)

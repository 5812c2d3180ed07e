/*
 * Holds a single nullable access_token string, defaulting to null.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

@Keep
data class AccessTokenBean(val access_token: String? = null)

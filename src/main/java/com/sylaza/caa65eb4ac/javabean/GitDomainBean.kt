package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

/**
 * The third-party domain file that the splash screen reads when no preset host answers: the
 * hosts to check, in order.
 */
@Keep
data class GitDomainBean(
    var list: List<String> = emptyList()
)

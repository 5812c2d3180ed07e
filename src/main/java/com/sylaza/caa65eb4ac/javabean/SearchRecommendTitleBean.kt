/*
 * Carries one required, non-null text value for a search recommendation title.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

@Keep
data class SearchRecommendTitleBean (
    val text:String
        )

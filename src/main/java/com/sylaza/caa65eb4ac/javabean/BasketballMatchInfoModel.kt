/*
 * Groups weighted text items into home and visit sides, each split into bad and good lists, plus a
 * shared neutral list; every field is mutable and nullable, defaulting to empty values.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

@Keep
data class BasketballMatchInfoModel(var home: Home? = Home(), var neutral: List<BasketballMatchInfoModelItem>? = emptyList(), var visit: Visit? = Visit()) {
    @Keep
    data class Home(var bad: List<BasketballMatchInfoModelItem>? = emptyList(), var good: List<BasketballMatchInfoModelItem>? = emptyList())

    @Keep
    data class Visit(var bad: List<BasketballMatchInfoModelItem>? = emptyList(), var good: List<BasketballMatchInfoModelItem>? = emptyList())

    @Keep
    data class BasketballMatchInfoModelItem(var text: String? = "", var weight: Int? = 0)
}

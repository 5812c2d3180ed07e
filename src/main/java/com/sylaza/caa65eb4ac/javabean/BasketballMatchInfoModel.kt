package com.sylaza.caa65eb4ac.javabean

import si.i_2

@i_2
data class BasketballMatchInfoModel(var home: Home? = Home(), var neutral: List<BasketballMatchInfoModelItem>? = emptyList(), var visit: Visit? = Visit()) {
    @i_2
    data class Home(var bad: List<BasketballMatchInfoModelItem>? = emptyList(), var good: List<BasketballMatchInfoModelItem>? = emptyList())

    @i_2
    data class Visit(var bad: List<BasketballMatchInfoModelItem>? = emptyList(), var good: List<BasketballMatchInfoModelItem>? = emptyList())

    @i_2
    data class BasketballMatchInfoModelItem(var text: String? = "", var weight: Int? = 0)
}

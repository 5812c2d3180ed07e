package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep

/**
 * A film in a king-kong list: its id and type id (t_id "64" is a short video), and the card text
 * and picture in extra_info.
 */
@Keep
data class VajraListBean(
    val vod_id: String?,
    val t_id: String?,
    val extra_info: ExtraInfo?
)

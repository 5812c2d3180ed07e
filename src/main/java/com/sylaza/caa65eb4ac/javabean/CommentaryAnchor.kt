/*
 * Describes one live anchor as a CommentarySource and converts it into a SignalBean through
 * toSingleBean.
 */
package com.sylaza.caa65eb4ac.javabean

data class CommentaryAnchor(
    val id: Int = 0,
    val nickname: String = "",
    val title: String = "",
    val intro: String = "",
    val fans_num: Double = 0.0,
    val avatar_img: String = "",
    val cover_img: String = "",
    val is_live: Int = 0,
    val live_title: String = "",
    val live_url: String = "",
    val live_mid: Int = 0,
    val notice: String = "",
    val chat_room_id: String = "0"
) : CommentarySource() {
    /**
     * Only nickname, as name, and live_url, as m3u8, carry over; every other field is dropped.
     */
    override fun toSingleBean(): SignalBean {
        return SignalBean().apply {
            name = nickname
            m3u8 = live_url
        }
    }
}

/*
 * Holds a named commentary stream from JSON and converts it into a SignalBean.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CommentaryLine(
    @SerializedName("name") var name: String = "",
    @SerializedName("url") var url: String = "",
) : CommentarySource() {

    override fun toSingleBean(): SignalBean {
        return SignalBean().apply {
            this.name = this@CommentaryLine.name
            // The url is carried over as the SignalBean's m3u8 value.
            this.m3u8 = this@CommentaryLine.url
        }
    }
}

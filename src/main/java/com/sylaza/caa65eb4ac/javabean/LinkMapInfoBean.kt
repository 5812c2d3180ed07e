package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LinkMapInfoBean(
    @SerializedName("cps")
    val cpsUrl: CPSurl,

    @SerializedName("invitation")
    val invitation: InvitationUrl,

    @SerializedName("service")
    val serviceUrl: ServiceUrl

) : Serializable {
    /**
     * The outer bean and every nested class implement Serializable, so this bean can be serialized
     * while ServiceUrl or InvitationUrl is held.
     */
    @Keep
    class ServiceUrl : Serializable {
        val url: String = ""
    }

    /**
     * The url and type defaults apply only when Kotlin calls the constructor, not when Gson fills
     * the fields.
     */
    @Keep
    class CPSurl(
        val url: String = "",

        val type: String = ""
    ) : Serializable

    @Keep
    class InvitationUrl : Serializable {
        val url: String = ""
    }
}

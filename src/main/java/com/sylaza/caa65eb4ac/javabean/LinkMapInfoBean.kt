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
     * Only the outer bean and CPSurl implement Serializable, so serializing this bean fails while
     * ServiceUrl or InvitationUrl is held.
     */
    @Keep
    class ServiceUrl {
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
    class InvitationUrl {
        val url: String = ""
    }
}

/*
 * Describes one web_url record with id, del_flag, type and two time fields, read by Gson through
 * explicit SerializedName keys and marked Serializable. Its hand-written toString, equals and
 * hashCode take the place of the data-class versions but use the same six fields, so equal objects
 * still give equal hashes.
 */
package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LouUrlBean(
    @SerializedName("id") var id: Int,
    @SerializedName("web_url") var web_url: String,
    @SerializedName("del_flag") var del_flag: Int,
    @SerializedName("type") var type: Int,
    @SerializedName("add_time") var add_time: Long,
    @SerializedName("update_time") var update_time: String,
) : Serializable {
    override fun toString(): String {
        return "LouUrlBean(id=$id, web_url='$web_url', del_flag=$del_flag, type=$type, add_time=$add_time, update_time='$update_time')"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LouUrlBean) return false

        if (id != other.id) return false
        if (web_url != other.web_url) return false
        if (del_flag != other.del_flag) return false
        if (type != other.type) return false
        if (add_time != other.add_time) return false
        if (update_time != other.update_time) return false

        return true
    }

    /**
     * Folds the fields with the usual 31 multiplier; add_time is a Long, so it goes through
     * hashCode() to fit an Int.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + web_url.hashCode()
        result = 31 * result + del_flag
        result = 31 * result + type
        result = 31 * result + add_time.hashCode()
        result = 31 * result + update_time.hashCode()
        return result
    }
}

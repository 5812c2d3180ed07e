/*
 * Holds a user's invitation and sharing profile as mutable, nullable fields. The class implements
 * Serializable, so an instance can be written with Java object serialization.
 */
package com.sylaza.caa65eb4ac.javabean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ShareInviteModel(

    var ad_free_switch:Int? = 0,
    var force_bind_phone: Int? = 0,
    var has_mobile: Boolean? = false,
    var invite_code:  String? = "",
    var invite_unit: Int? = 0,
    var invited_total: Int? = 0,
    var parent_invite_code:  String? = "",
    var parent_username:  String? = "",
    var remain_to_next_reward:  Int? = 0,
    var reward_days_per_unit:  Int? = 0,
    var rule_content:  String? = "",
    var share_base_url:  String? = "",
    var share_poster_url:  String? = "",
    var share_url: String? = "",
    var username:  String? = ""

) : Serializable{


}

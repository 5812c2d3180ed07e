/*
 * Holds a set of configuration values that Gson fills from JSON, with each property tied to its
 * JSON key by a SerializedName annotation. Nearly all values are strings, even on-off switches;
 * read_experience_time and vajra_ad_text_switch are integers, t_zero_eight_hosts is a list and
 * luo_url is a nested object that may be null. Only oneSportLiveBtnShow has a default, "0", which
 * applies when Kotlin code builds an instance without that argument. The class is Serializable, so
 * a whole instance can be passed on or stored through Java serialization. Its own equals and
 * hashCode visit all 32 constructor properties in the same order, so equal instances always
 * produce equal hashes.
 */
package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import androidx.annotation.Keep

/**
 * Keep stops shrinking tools from removing or renaming this class and its members, which Gson
 * reaches only through reflection. Java serialization of an instance whose luo_url is not null
 * also needs LouUrlBean to be serializable.
 */
@Keep
data class ConfigInfoBean(

    @SerializedName("im_h5")
    var im_h5: String,

    //share 分享软件页面
    @SerializedName("share")
    val share: String,

    @SerializedName("one_address")
    val one_address: String,

    /**
     * 一级页面第一个tab名称
     * */
    @SerializedName("one_tab_name")
    val oneTabName: String,

    //邀请信息
    @SerializedName("invitation")
    val invitation: String,

    @SerializedName("copyright")
    val copyright: String,

    //点击咨询客服弹框文字信息
    @SerializedName("app_user_report_video")
    val textAskMovie: String,

    //我的页面活动签到开关（0=无签到 1=有签到）
    @SerializedName("app_user_signature_switch")
    val isShowCheck: String,

    //我的页面活动签到开始时间
    @SerializedName("app_user_signature_start_date")
    val activityStart: String,

    //我的页面活动签到结束时间
    @SerializedName("app_user_signature_end_date")
    val activityEnd: String,

    //客服页面是否开启商品购买和关注功能（0=商品购买和关注功能关闭 1= 商品购买和关注功能开启）
    @SerializedName("product_info_switch")
    val productSwitch: String,

    @SerializedName("app_user_vip")
    val userVipText: String,

    @SerializedName("verification_textarea")
    val verificationText: String,

    @SerializedName("web_url")
    val web_url: String,

    @SerializedName("t_zero_eight_hosts")
    val t_zero_eight_hosts: List<String>,

    @SerializedName("app_user_mobile_switch")
    var app_user_mobile_switch: String,
    @SerializedName("cps_switch")
    var cps_switch: String, //是否显示cps
    @SerializedName("tv_joy_switch")
    var tv_joy_switch: String, //开心 开关
    @SerializedName("tv_joy_permission")
    var tv_joy_permission: String,//开心 权限
    @SerializedName("tv_joy_textarea")
    var tv_joy_textarea: String,//开心 提示信息
    @SerializedName("tv_easy_switch")
    var tv_easy_switch: String, //随便看看 开关
    @SerializedName("tv_easy_permission")
    var tv_easy_permission: String,//  开关 权限
    @SerializedName("tv_easy_textarea")
    var tv_easy_textarea: String,//  提示信息

    @SerializedName("game_url")
    var game_url: String,//       手机 下载游戏网站
    @SerializedName("info_url")
    var info_url: String,//      吃瓜信息网站

    @SerializedName("app_user_vip_max_text")
    var app_user_vip_max_text: String,
    @SerializedName("app_user_video_with_mobile")
    var app_user_video_with_mobile: String,
    @SerializedName("luo_url")
    var luo_url: LouUrlBean?,

    //是否开启看小说，0是隐藏，1是显示
    @SerializedName("read_switch")
    val read_switch: String,

    //体验时间读秒
    @SerializedName("read_experience_time")
    val read_experience_time: Int,

    @SerializedName("vajra_ad_text_switch")
    val vajra_ad_text_switch:Int,

    //一级页面是否显示体育的按钮，1是显示，0是隐藏
    @SerializedName("one_sport_live_btn_show")
    var oneSportLiveBtnShow: String = "0",

) : Serializable{
    override fun toString(): String {
        return "ConfigInfoBean(share='$share', invitation='$invitation',vajra_ad_text_switch='$vajra_ad_text_switch', textAskMovie='$textAskMovie', isShowCheck='$isShowCheck', activityStart='$activityStart', activityEnd='$activityEnd', productSwitch='$productSwitch', userVipText='$userVipText', verificationText='$verificationText', web_url='$web_url', t_zero_eight_hosts=$t_zero_eight_hosts, app_user_mobile_switch='$app_user_mobile_switch', cps_switch='$cps_switch', tv_joy_switch='$tv_joy_switch', tv_joy_permission='$tv_joy_permission', tv_joy_textarea='$tv_joy_textarea', tv_easy_switch='$tv_easy_switch', tv_easy_permission='$tv_easy_permission', tv_easy_textarea='$tv_easy_textarea', game_url='$game_url', info_url='$info_url', app_user_vip_max_text='$app_user_vip_max_text', app_user_video_with_mobile='$app_user_video_with_mobile', luo_url='$luo_url', one_tab_name='$oneTabName', oneSportLiveBtnShow='$oneSportLiveBtnShow')"
    }

    // This body replaces the usual data-class equality, so a new constructor property affects
    // equality only once a check for it is added here. The same property must also be added to
    // hashCode to keep the two methods consistent.
    override fun equals(other: Any?): Boolean {
        // The identity shortcut returns true before any property is read.
        if (this === other) return true
        // The type check also rejects null, so comparing an instance with null gives false.
        if (other !is ConfigInfoBean) return false

        // Properties are compared one at a time with Kotlin's ==, and the method returns false at
        // the first mismatch.
        if (im_h5 != other.im_h5) return false
        if (share != other.share) return false
        if (one_address != other.one_address) return false
        if (oneTabName != other.oneTabName) return false
        if (invitation != other.invitation) return false
        if (copyright != other.copyright) return false
        if (textAskMovie != other.textAskMovie) return false
        if (isShowCheck != other.isShowCheck) return false
        if (activityStart != other.activityStart) return false
        if (activityEnd != other.activityEnd) return false
        if (productSwitch != other.productSwitch) return false
        if (userVipText != other.userVipText) return false
        if (verificationText != other.verificationText) return false
        if (web_url != other.web_url) return false
        // List equality compares element by element, and order counts, so the same hosts listed in
        // a different order make two beans unequal.
        if (t_zero_eight_hosts != other.t_zero_eight_hosts) return false
        if (app_user_mobile_switch != other.app_user_mobile_switch) return false
        if (cps_switch != other.cps_switch) return false
        if (tv_joy_switch != other.tv_joy_switch) return false
        if (tv_joy_permission != other.tv_joy_permission) return false
        if (tv_joy_textarea != other.tv_joy_textarea) return false
        if (tv_easy_switch != other.tv_easy_switch) return false
        if (tv_easy_permission != other.tv_easy_permission) return false
        if (tv_easy_textarea != other.tv_easy_textarea) return false
        if (game_url != other.game_url) return false
        if (info_url != other.info_url) return false
        if (app_user_vip_max_text != other.app_user_vip_max_text) return false
        if (app_user_video_with_mobile != other.app_user_video_with_mobile) return false
        // Because luo_url is nullable, == treats two nulls as equal and null against non-null as
        // unequal. Otherwise it uses LouUrlBean's own equals.
        if (luo_url != other.luo_url) return false
        if (read_switch != other.read_switch) return false
        // Both Int properties are compared by value.
        if (read_experience_time != other.read_experience_time) return false
        if (vajra_ad_text_switch != other.vajra_ad_text_switch) return false
        if (oneSportLiveBtnShow != other.oneSportLiveBtnShow) return false

        // This line is reached only when all 32 checks pass.
        return true
    }

    // The method starts from 0, and each step multiplies the running total by 31 and adds the next
    // property's hash, in the same order that equals uses. For example, if im_h5 hashes to 5 and
    // share to 7, then after two steps the result is 31*5+7 = 162. Overflow simply wraps around.
    // Because var properties feed the hash, changing one while the bean is stored in a HashSet or
    // used as a HashMap key leaves it filed under its old hash.
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + im_h5.hashCode()
        result = 31 * result + share.hashCode()
        result = 31 * result + one_address.hashCode()
        result = 31 * result + oneTabName.hashCode()
        result = 31 * result + invitation.hashCode()
        result = 31 * result + copyright.hashCode()
        result = 31 * result + textAskMovie.hashCode()
        result = 31 * result + isShowCheck.hashCode()
        result = 31 * result + activityStart.hashCode()
        result = 31 * result + activityEnd.hashCode()
        result = 31 * result + productSwitch.hashCode()
        result = 31 * result + userVipText.hashCode()
        result = 31 * result + verificationText.hashCode()
        result = 31 * result + web_url.hashCode()
        result = 31 * result + t_zero_eight_hosts.hashCode()
        result = 31 * result + app_user_mobile_switch.hashCode()
        result = 31 * result + cps_switch.hashCode()
        result = 31 * result + tv_joy_switch.hashCode()
        result = 31 * result + tv_joy_permission.hashCode()
        result = 31 * result + tv_joy_textarea.hashCode()
        result = 31 * result + tv_easy_switch.hashCode()
        result = 31 * result + tv_easy_permission.hashCode()
        result = 31 * result + tv_easy_textarea.hashCode()
        result = 31 * result + game_url.hashCode()
        result = 31 * result + info_url.hashCode()
        result = 31 * result + app_user_vip_max_text.hashCode()
        result = 31 * result + app_user_video_with_mobile.hashCode()
        // A null luo_url adds 0, which matches how equals treats two nulls as equal.
        result = 31 * result + (luo_url?.hashCode() ?: 0)
        result = 31 * result + read_switch.hashCode()
        // An Int's hash is its own value, so these Int properties are added directly.
        result = 31 * result + read_experience_time
        result = 31 * result + vajra_ad_text_switch
        // The final step folds in the property that has a default; the total is returned
        // unchanged.
        result = 31 * result + oneSportLiveBtnShow.hashCode()
        return result
    }


}

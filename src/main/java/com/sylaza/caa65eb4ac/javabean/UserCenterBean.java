/*
 * Carries a user's account profile as Gson reads it from JSON. Each @SerializedName maps a JSON
 * key to a field whose Java name may differ, while email has no annotation and matches by its own
 * name. Counters are mixed: some are int and some are String. The three ad-free fields have no
 * setters, so Gson's direct field writes are what fill them. Because the class is Serializable,
 * its implicit serialization UID depends on its members, so adding or removing any stops older
 * serialized copies from reading back.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCenterBean implements Serializable {
    /**
     * Filled from the JSON key "id", not "userId"; the getter and setter use the Java name.
     */
    @SerializedName("id")
    private String userId;

    @SerializedName("username")
    private String username;

    @SerializedName("mobile")
    private String mobile;

    /**
     * With no annotation, Gson reads the key "email", so renaming this field changes which key
     * fills it.
     */
    private String email;

    /**
     * A primitive int: an absent key leaves 0, and a value Gson cannot read as an int makes
     * parsing of the whole object fail.
     */
    @SerializedName("invite_friend_switch")
    private int invite_friend_switch;
    @SerializedName("code_number")
    private String code_number;

    /**
     * JSON numbers, or numeric strings, are read into this int; this counter and the two below
     * stay 0 when their keys are missing.
     */
    @SerializedName("collect_num")
    private int collectNum;  // 收藏数量

    @SerializedName("up_num")
    private int uploadNum;

    @SerializedName("follow_num")
    private int followNum;   // 追剧数量

    /**
     * Read from "add_datetime" and kept as raw text; no date parsing happens in this class.
     */
    @SerializedName("add_datetime")
    private String add_time;

    @SerializedName("vip_datetime")
    private String vipTime;

    @SerializedName("vip")
    private String vipType;  // VIP类型

    @SerializedName("signature")
    private String signature;

    @SerializedName("pic")
    private String pic;

    /**
     * Stored as a String although it holds a count, as are the two share fields below. Gson turns
     * a JSON number into its text, so the value has to be converted before arithmetic. It is null
     * when the key was absent.
     */
    @SerializedName("total_num")
    private String totalNum;

    @SerializedName("share_num")
    private String shareNum;  // 分享数量

    @SerializedName("share_total_num")
    private String shareTotalNum;  // 总分享数量

    @SerializedName("state")
    private String state;
    @SerializedName("login_datetime")
    private String login_time;

    @SerializedName("country_code")
    private String countryCode;  // 国家区号

    @SerializedName("app_user_mobile")
    private String app_user_mobile;

    @SerializedName("feedback_message")
    private String feedback_message;

    @SerializedName("system_message")
    private String system_message;  // 系统消息

    @SerializedName("pay_status")
    private String payStatus;
    /**
     * Has both a getter and a setter, unlike the three ad-free fields after it.
     */
    @SerializedName("username_limit_size")
    private String username_limit_size;
    @SerializedName("ad_free_expire_at")
    private String ad_free_expire_at;
    /**
     * A primitive int, so a missing ad_free_switch reads as 0. ad_free_expire_at and
     * ad_free_expire_time come from two separate keys and are held as separate strings.
     */
    @SerializedName("ad_free_switch")
    private int ad_free_switch;
    @SerializedName("ad_free_expire_time")
    private String ad_free_expire_time;

    /**
     * These getters cover the three ad-free fields; with no setters, their values come from Gson's
     * field writes or stay null or 0.
     */
    public String getAd_free_expire_at() {
        return ad_free_expire_at;
    }

    public String getAd_free_expire_time() {
        return ad_free_expire_time;
    }

    public int getAd_free_switch() {
        return ad_free_switch;
    }

    public String getUsername_limit_size() {
        return username_limit_size;
    }

    public void setUsername_limit_size(String username_limit_size) {
        this.username_limit_size = username_limit_size;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getLogin_time() {
        return login_time;
    }

    public void setLogin_time(String login_time) {
        this.login_time = login_time;
    }

    public void setCode_number(String code_number) {
        this.code_number = code_number;
    }

    public String getCode_number() {
        return code_number;
    }

    public String getFeedback_message() {
        return feedback_message;
    }

    public void setFeedback_message(String feedback_message) {
        this.feedback_message = feedback_message;
    }

    public void setInvite_friend_switch(int invite_friend_switch) {
        this.invite_friend_switch = invite_friend_switch;
    }

    public int getInvite_friend_switch() {
        return invite_friend_switch;
    }

    // Getter和Setter方法
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getUploadNum() {
        return uploadNum;
    }

    public void setUploadNum(int uploadNum) {
        this.uploadNum = uploadNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }


    public String getVipTime() {
        return vipTime;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public String getShareTotalNum() {
        return shareTotalNum;
    }

    public void setShareTotalNum(String shareTotalNum) {
        this.shareTotalNum = shareTotalNum;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getApp_user_mobile() {
        return app_user_mobile;
    }

    public void setApp_user_mobile(String app_user_mobile) {
        this.app_user_mobile = app_user_mobile;
    }

    public String getSystem_message() {
        return system_message;
    }

    public void setSystem_message(String system_message) {
        this.system_message = system_message;
    }

    /**
     * Kept as text, so compare it as a string, not as a number.
     */
    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

}

/*
 * Holds one splash-screen ad parsed by Gson, with its picture, display timing, show limits and
 * jump target, and serves it to page-jump code through IPageJumpBean. getId, getType, getWebUrl
 * and getZtId return stored fields directly, and the other jump methods return null. A shared
 * EMPTY_INSTANCE gives callers a non-null placeholder with every field at its default.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SplashBean implements IPageJumpBean, Serializable {
    /**
     * Built with the default constructor, so its strings are null and its ints are 0. It is one
     * shared object, so a setter called on it changes it for every holder.
     */
    public static final SplashBean EMPTY_INSTANCE = new SplashBean();

    @SerializedName("ad_name")
    private String adName;
    private String id;
    @SerializedName("pic_url")
    private String picUrl;
    @SerializedName("end_time")
    private String endTime;

    @SerializedName("count_time")
    private int countTime;
    /**
     * The JSON key show_num fills maxShowNum, not showNum. showNum has no annotation, so only a
     * key named showNum fills it; otherwise it stays 0 until setShowNum is called.
     */
    @SerializedName("show_num")
    private int maxShowNum;
    private int showNum;
    @SerializedName("show_time")
    private int showTime;
    /**
     * start_time is parsed as an int while end_time is a String, so the two bounds arrive in
     * different forms.
     */
    @SerializedName("start_time")
    private int startTime;
    @SerializedName("type")
    private String type;
    @SerializedName("web_url")
    private String webUrl;
    /**
     * Primitive, so a missing zt_id key leaves 0.
     */
    @SerializedName("zt_id")
    private int zt_id;

    public String getAdName() {
        return adName;
    }

    public int getCountTime() {
        return countTime;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public String getId() {
        // Unlike the beans that ask JumpRouter, this id comes straight from the JSON id key and
        // may be null.
        return id;
    }

    public int getMaxShowNum() {
        return maxShowNum;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getShowNum() {
        return showNum;
    }

    public int getShowTime() {
        return showTime;
    }

    public int getStartTime() {
        return startTime;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getWebUrl() {
        return webUrl;
    }

    @Override
    public int getZtId() {
        return zt_id;
    }

    public int getZt_id() {
        return zt_id;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setCountTime(int countTime) {
        this.countTime = countTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxShowNum(int maxShowNum) {
        this.maxShowNum = maxShowNum;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setZt_id(int zt_id) {
        this.zt_id = zt_id;
    }

    /*------------------------------For IPageJump------------------------------*/
    @Override
    public String getAndroidRouter() {
        // Returns null, as do the other jump methods below, so this ad offers no Android route,
        // download URL, target name, topic, video type or video id.
        return null;
    }

    @Override
    public String getDownloadUrl() {
        return null;
    }

    @Override
    public String getTargetName() {
        return null;
    }

    @Override
    public BannerTopicBean getTopicRouter() {
        return null;
    }

    @Override
    public String getVideoType() {
        return null;
    }

    @Override
    public String getVodId() {
        return null;
    }
}

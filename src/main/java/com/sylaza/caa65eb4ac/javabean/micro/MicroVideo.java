/*
 * Gson model of one entry in the micro video list. JSON keys named in @SerializedName map onto
 * camelCase fields, while name, vod_continue and vod_total bind through their own field names.
 * Most fields are private and go through getters and setters. collectId, isCollect, name and vodId
 * are public, so callers can also read or write them directly. isShowDetail has no annotation and
 * starts as true, and setShowDetail can change it.
 */
package com.sylaza.caa65eb4ac.javabean.micro;

import com.google.gson.annotations.SerializedName;

public class MicroVideo {

    @SerializedName("collect_id")
    public String collectId;
    @SerializedName("default_play_name")
    private String defaultPlayName;
    @SerializedName("default_play_url")
    private String defaultPlayUrl;
    /**
     * related_type is an int from the JSON key "related_type" and reads as 0 when that key is
     * absent. Its getter and setter keep the underscore name.
     */
    @SerializedName("related_type")
    private int related_type;
    @SerializedName("default_resolution")
    private String defaultResolution;
    @SerializedName("detail_info")
    private String detailInfo;
    @SerializedName("collected")
    public int isCollect;
    @SerializedName("default_vurl_id")
    private int defaultVurlId;
    public String name;
    @SerializedName("real_total")
    private String realTotal;
    @SerializedName("related_id")
    private String relatedId;
    @SerializedName("vod_id")
    public String vodId;
    /**
     * vod_continue and vod_total have no annotation, so Gson matches them to JSON keys with the
     * same snake_case names.
     */
    private String vod_continue;
    private String vod_total;
    /**
     * Set to true when the object is built through the implicit no-arg constructor, so it stays
     * true when the JSON has no key for it.
     */
    private boolean isShowDetail = true;


    public String getCollectId() {
        return collectId;
    }

    public String getDefaultPlayName() {
        return defaultPlayName;
    }

    public String getDefaultPlayUrl() {
        return defaultPlayUrl;
    }

    public String getDefaultResolution() {
        return defaultResolution;
    }

    public int getDefaultVurlId() {
        return defaultVurlId;
    }

    public String getDetailInfo() {
        return detailInfo;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public boolean getIsShowDetail() {
        return isShowDetail;
    }

    public String getName() {
        return name;
    }

    public String getRealTotal() {
        return realTotal;
    }

    public String getRelatedId() {
        return relatedId;
    }

    public int getRelated_type() {
        return related_type;
    }

    public String getVodId() {
        return vodId;
    }

    public String getVod_continue() {
        return vod_continue;
    }

    public String getVod_total() {
        return vod_total;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public void setDefaultPlayName(String defaultPlayName) {
        this.defaultPlayName = defaultPlayName;
    }

    public void setDefaultPlayUrl(String defaultPlayUrl) {
        this.defaultPlayUrl = defaultPlayUrl;
    }

    public void setDefaultResolution(String defaultResolution) {
        this.defaultResolution = defaultResolution;
    }

    public void setDefaultVurlId(int defaultVurlId) {
        this.defaultVurlId = defaultVurlId;
    }

    public void setDetailInfo(String detailInfo) {
        this.detailInfo = detailInfo;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRealTotal(String realTotal) {
        this.realTotal = realTotal;
    }

    public void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }

    public void setRelated_type(int related_type) {
        this.related_type = related_type;
    }

    public void setShowDetail(boolean isShowDetail) {
        this.isShowDetail = isShowDetail;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public void setVod_continue(String vod_continue) {
        this.vod_continue = vod_continue;
    }

    public void setVod_total(String vod_total) {
        this.vod_total = vod_total;
    }
}

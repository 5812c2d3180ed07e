/*
 * Holds one ad entry parsed by Gson: an id, a numeric zt_id, a type, a countdown, a picture, a web
 * link, a router string and a download link. It implements IPageJumpBean so that page-jump code
 * can read the target through the interface getters. Several interface getters return the same
 * fields as the class's own getters. The four interface getters this bean has no data for all
 * return null.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean;

import com.google.gson.annotations.SerializedName;

public class AdInfoBean implements IPageJumpBean {
    /**
     * There is one shared instance with every field at its default and showTime at 5. The class
     * has public setters, so a change made through this instance is seen by every user of
     * EMPTY_INSTANCE.
     */
    public static final AdInfoBean EMPTY_INSTANCE = new AdInfoBean();
    private String id;

    @SerializedName("zt_id")
    private int zt_id;
    private String type;

    /**
     * 广告显示时间
     */
    @SerializedName("count_down_time")
    private int showTime = 5;

    @SerializedName("ad_pic")
    private String adPic;

    @SerializedName("web_url")
    private String adUrl;

    /**
     * 跳转路由
     */
    @SerializedName("android_router")
    private String router;

    /**
     * 下载地址
     */
    @SerializedName("android_url")
    private String downloadUrl;

    public String getAdPic() {
        return adPic;
    }

    public String getAdUrl() {
        return adUrl;
    }

    /**
     * Returns the same field as getRouter, so both names always give the same value.
     */
    @Override
    public String getAndroidRouter() {
        return router;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getRouter() {
        return router;
    }

    public int getShowTime() {
        return showTime;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Returns adUrl, the same value as getAdUrl, which is filled from web_url.
     */
    @Override
    public String getWebUrl() {
        return adUrl;
    }

    /**
     * Returns zt_id, the same value as getZt_id.
     */
    @Override
    public int getZtId() {
        return zt_id;
    }

    public int getZt_id() {
        return zt_id;
    }

    public void setAdPic(String adPic) {
        this.adPic = adPic;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZt_id(int zt_id) {
        this.zt_id = zt_id;
    }

    /**
     * Returns null, as do the three getters below, so callers using the interface must handle a
     * null target name, topic, video type and vod id.
     */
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

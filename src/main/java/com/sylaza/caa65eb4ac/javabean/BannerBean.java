/*
 * Gson fills this bean from the server's banner JSON, with SerializedName mapping the snake_case
 * keys onto the camelCase fields. Through IPageJumpBean, the jump code reads the same getters here
 * as on other jumpable items: id, type, video id, web url, router path, download url, topic id and
 * target name. The two interface getters that banners have no data for, topic and video type,
 * return null.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;
import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean;

/**
 * A banner at the top of a page: its picture and title, and what a tap opens.
 */
public class BannerBean implements IPageJumpBean {
    private String id;
    private String pid;
    private String title;
    private String pic;
    private String type;
    @SerializedName("vod_id")
    private String vodId;
    @SerializedName("web_url")
    private String webUrl;
    @SerializedName("android_router")
    private String androidRouter;
    /**
     * The JSON key android_url fills this field, which getDownloadUrl returns.
     */
    @SerializedName("android_url")
    private String downloadUrl;
    @SerializedName("zt_id")
    private int ztId;
    @SerializedName("target_name")
    private String targetName;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    @Override
    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    @Override
    public String getAndroidRouter() {
        return androidRouter;
    }

    public void setAndroidRouter(String androidRouter) {
        this.androidRouter = androidRouter;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public int getZtId() {
        return ztId;
    }

    public void setZtId(int ztId) {
        this.ztId = ztId;
    }

    @Override
    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    /** Banners carry no topic of their own. */
    @Override
    public BannerTopicBean getTopicRouter() {
        return null;
    }

    @Override
    public String getVideoType() {
        // Returns null for every banner, since this bean has no video type field.
        return null;
    }
}

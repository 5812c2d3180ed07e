/*
 * Holds the home pop-up as Gson fills it and answers the IPageJumpBean getters for whatever code
 * performs the jump. Most overrides just return a field, with JSON keys such as "android_url"
 * mapped onto differently named fields. getTopicRouter and getVideoType always return null, so
 * that interface's readers get neither a topic nor a video type from this pop-up.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;
import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean;

/**
 * The home screen's pop-up: an image ad (pic) or a notice (title, content and an optional button
 * text). A tap opens what the ad points at, read as an IPageJumpBean.
 */
public class HomeDialogBean implements IPageJumpBean {
    private String id;
    /**
     * Raw text; which jump it selects is decided by the IPageJumpBean reader, not in this class.
     */
    private String type;
    private String pic;
    private String title;
    private String content;
    private String button;
    @SerializedName("web_url")
    private String webUrl;
    @SerializedName("android_router")
    private String androidRouter;
    /**
     * The JSON key "android_url" is stored as downloadUrl, the same name the interface getter
     * uses.
     */
    @SerializedName("android_url")
    private String downloadUrl;
    @SerializedName("vod_id")
    private String vodId;
    /**
     * A primitive int, so a missing or null "zt_id" leaves 0, and a non-numeric value makes Gson
     * fail the whole parse.
     */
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

    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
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
    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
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

    /** The pop-up carries no topic of its own. */
    @Override
    public BannerTopicBean getTopicRouter() {
        return null;
    }

    /**
     * Always null, since no field holds a video type.
     */
    @Override
    public String getVideoType() {
        return null;
    }
}

/*
 * Holds one home-page ad as strings plus an int zt_id and a nested ZipInfoBean, and is
 * Serializable so it can be passed whole with its nested bean. It fulfils IPageJumpBean from its
 * own fields: web URL, router, target name, zt id, type, id, video type and vod id come straight
 * from storage. The download URL and topic router are always null. Several values can be reached
 * through two getter names that share one field.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean;

import java.io.Serializable;

/**
 * 首页广告 bean
 */
public class HomeAdBean implements Serializable, IPageJumpBean {

    /**
     * A String, unlike the Integer id in the history ad model, and getId returns it as stored.
     */
    private String id;
    private String banner_content;
    private String slide_pic;
    private String type;
    @SerializedName("vod_id")
    private String vodId;
    /**
     * videoType is filled from the t_id key, not from a key named after video type, and
     * getVideoType returns it unchanged.
     */
    @SerializedName("t_id")
    private String videoType;
    private String target_name;

    private String web_url;
    private String android_router;
    private String phone_type;

    private String pid_banner;
    /**
     * Primitive, so it is 0 when never set. Both getZtId and getZt_id return it.
     */
    private int zt_id;

    /**
     * One field sits behind two accessor pairs, getZipInfo/setZipInfo and getZt_info/setZt_info,
     * so writing through either replaces what both read.
     */
    private ZipInfoBean zt_info;

    // The floating home ad is opened like any other ad (AdClickHelper): these name its fields as
    // IPageJumpBean reads them.
    @Override
    public String getWebUrl() {
        return web_url;
    }

    @Override
    public String getAndroidRouter() {
        return android_router;
    }

    @Override
    public int getZtId() {
        return zt_id;
    }

    /**
     * Always null, because this bean keeps no download link.
     */
    @Override
    public String getDownloadUrl() {
        return null;
    }

    @Override
    public String getTargetName() {
        return target_name;
    }

    /**
     * Always null, because no topic data is kept in this bean.
     */
    @Override
    public BannerTopicBean getTopicRouter() {
        return null;
    }

    /**
     * Reads the same field as getAndroidRouter, so setting it changes what the interface method
     * returns.
     */
    public String getAndroid_router() {
        return android_router;
    }

    public void setAndroid_router(String android_router) {
        this.android_router = android_router;
    }

    public String getBanner_content() {
        return banner_content;
    }

    public String getId() {
        return id;
    }

    public String getPhone_type() {
        return phone_type;
    }

    public String getPid_banner() {
        return pid_banner;
    }

    public String getSlide_pic() {
        return slide_pic;
    }

    public String getTarget_name() {
        return target_name;
    }

    public String getType() {
        return type;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVodId() {
        return vodId;
    }

    public String getWeb_url() {
        return web_url;
    }

    public ZipInfoBean getZipInfo() {
        return zt_info;
    }

    public int getZt_id() {
        return zt_id;
    }

    public ZipInfoBean getZt_info() {
        return zt_info;
    }

    public void setBanner_content(String banner_content) {
        this.banner_content = banner_content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone_type(String phone_type) {
        this.phone_type = phone_type;
    }

    public void setPid_banner(String pid_banner) {
        this.pid_banner = pid_banner;
    }

    public void setSlide_pic(String slide_pic) {
        this.slide_pic = slide_pic;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public void setZipInfo(ZipInfoBean zipInfo) {
        this.zt_info = zipInfo;
    }

    public void setZt_id(int zt_id) {
        this.zt_id = zt_id;
    }

    public void setZt_info(ZipInfoBean zt_info) {
        this.zt_info = zt_info;
    }

    /**
     * A non-static inner Serializable class, so each instance holds a hidden reference to its
     * enclosing HomeAdBean. Serializing it writes that outer bean too, which is possible because
     * HomeAdBean is Serializable.
     */
    public class ZipInfoBean implements Serializable {

        private int zt_pid;
        private int zt_tag;
        private String zt_type;

        public int getZt_pid() {
            return zt_pid;
        }

        public int getZt_tag() {
            return zt_tag;
        }

        public String getZt_type() {
            return zt_type;
        }

        public void setZt_pid(int zt_pid) {
            this.zt_pid = zt_pid;
        }

        public void setZt_tag(int zt_tag) {
            this.zt_tag = zt_tag;
        }

        public void setZt_type(String zt_type) {
            this.zt_type = zt_type;
        }
    }
}

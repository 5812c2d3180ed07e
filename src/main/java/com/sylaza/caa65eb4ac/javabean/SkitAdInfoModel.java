/*
 * Holds three lists of short-video ad entries parsed by Gson, each entry a SkitDataBean with the
 * ad's display, timing, platform and version settings. Each entry also fills the IPageJumpBean
 * contract so page-jump code can route a tap on it. getType turns the JSON "type" value into text,
 * getWebUrl returns play_ad_web and getZtId returns zt_id. getDownloadUrl and getId hand the entry
 * to JumpRouter. The remaining jump methods return null, so this bean offers no Android router,
 * target name, topic, video type or video id.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean;

import com.google.gson.annotations.SerializedName;

import pagejump.JumpRouter;

import java.util.List;

/**
 * Groups three ad lists under the JSON keys skitData, skitViewData and videoExplanData; nothing
 * ties the lists together, and each is read on its own through its getter.
 */
public class SkitAdInfoModel {
    /**
     * No initializer or constructor sets these lists, so each stays null when its key is missing
     * from the JSON; callers must check before iterating.
     */
    @SerializedName("skitData")
    private List<SkitDataBean> skitData;
    @SerializedName("skitViewData")
    private List<SkitDataBean> skitViewData;

    /**
     * With no SerializedName, Gson matches this field by the key named exactly videoExplanData
     * under its default naming policy.
     */
    private List<SkitDataBean> videoExplanData;

    public List<SkitDataBean> getSkitData() {
        return skitData;
    }

    public List<SkitDataBean> getSkitViewData() {
        return skitViewData;
    }

    /**
     * May return null, as the other two list getters may.
     */
    public List<SkitDataBean> getVideoExplanData() {
        return videoExplanData;
    }

    public void setSkitData(List<SkitDataBean> skitData) {
        this.skitData = skitData;
    }

    public void setSkitViewData(List<SkitDataBean> skitViewData) {
        this.skitViewData = skitViewData;
    }

    public void setVideoExplanData(List<SkitDataBean> videoExplanData) {
        this.videoExplanData = videoExplanData;
    }

    @Override
    public String toString() {
        // Prints each list through List.toString, which calls SkitDataBean.toString on every
        // entry; a null list prints as the text null.
        return "SkitAdInfoModel{" +
                "skitData=" + skitData +
                ", videoExplanData=" + videoExplanData +
                ", skitViewData=" + skitViewData +
                '}';
    }

    /**
     * One ad entry. Most numeric fields are wrapper types, so a key missing from the JSON leaves
     * them null rather than 0; only zt_id is a primitive int and defaults to 0.
     */
    public static class SkitDataBean implements IPageJumpBean {
        @SerializedName("add_time")
        private Integer addTime;
        @SerializedName("android_url")
        private Object androidUrl;
        @SerializedName("close_continue_time")
        private Integer closeContinueTime;
        @SerializedName("count_down_time")
        private Integer countDownTime;
        @SerializedName("del_flag")
        private Integer delFlag;
        @SerializedName("ios_url")
        private String iosUrl;
        @SerializedName("is_vip_close_continue")
        private Integer isVipCloseContinue;
        @SerializedName("order_num")
        private Integer orderNum;
        @SerializedName("phone_type")
        private Integer phoneType;
        @SerializedName("play_ad_location")
        private Integer playAdLocation;
        /**
         * Filled from the JSON key "type", not from a play_ad_show key; getType exposes the same
         * value as text.
         */
        @SerializedName("type")
        private Integer playAdShow;
        @SerializedName("play_ad_status")
        private Integer playAdStatus;
        @SerializedName("play_ad_title")
        private String playAdTitle;
        @SerializedName("play_ad_type")
        private Integer playAdType;
        @SerializedName("play_ad_url")
        private String playAdUrl;
        @SerializedName("play_ad_web")
        private String playAdWeb;
        @SerializedName("play_show_title")
        private String playShowTitle;
        /**
         * Object-typed like androidUrl, so its runtime type follows whatever JSON value arrives.
         */
        @SerializedName("regions")
        private Object regions;
        /**
         * Also Object-typed, so it may hold a Double, a String or a map depending on the JSON.
         */
        @SerializedName("save_time")
        private Object saveTime;
        @SerializedName("show_one_begin")
        private Integer showOneBegin;
        @SerializedName("show_one_end")
        private Integer showOneEnd;
        @SerializedName("target_users")
        private Integer targetUsers;
        /**
         * Kept as raw strings; nothing in this class compares them with an app version.
         */
        @SerializedName("version_max")
        private String versionMax;
        @SerializedName("version_min")
        private String versionMin;
        /**
         * Primitive, so an absent zt_id key leaves 0; getZtId and getZt_id both return this one
         * field.
         */
        @SerializedName("zt_id")
        private int zt_id;

        public Integer getAddTime() {
            return addTime;
        }

        public Object getAndroidUrl() {
            return androidUrl;
        }

        public Integer getCloseContinueTime() {
            return closeContinueTime;
        }

        public Integer getCountDownTime() {
            return countDownTime;
        }

        public Integer getDelFlag() {
            return delFlag;
        }

        public String getIosUrl() {
            return iosUrl;
        }

        public Integer getIsVipCloseContinue() {
            return isVipCloseContinue;
        }

        public Integer getOrderNum() {
            return orderNum;
        }

        public Integer getPhoneType() {
            return phoneType;
        }

        public Integer getPlayAdLocation() {
            return playAdLocation;
        }

        /**
         * Returns the raw Integer behind the "type" key, which may be null, while getType returns
         * the same value as a String.
         */
        public Integer getPlayAdShow() {
            return playAdShow;
        }

        public Integer getPlayAdStatus() {
            return playAdStatus;
        }

        public String getPlayAdTitle() {
            return playAdTitle;
        }

        public Integer getPlayAdType() {
            return playAdType;
        }

        public String getPlayAdUrl() {
            return playAdUrl;
        }

        public String getPlayAdWeb() {
            return playAdWeb;
        }

        public String getPlayShowTitle() {
            return playShowTitle;
        }

        public Object getRegions() {
            return regions;
        }

        public Object getSaveTime() {
            return saveTime;
        }

        public Integer getShowOneBegin() {
            return showOneBegin;
        }

        public Integer getShowOneEnd() {
            return showOneEnd;
        }

        public Integer getTargetUsers() {
            return targetUsers;
        }

        @Override
        public String getType() {
            // String.valueOf on the Integer: a value of 3 gives "3", and a null field gives the
            // four-letter text "null" rather than a null reference. A null check on the result
            // therefore cannot detect a missing type.
            return String.valueOf(playAdShow);
        }

        public String getVersionMax() {
            return versionMax;
        }

        public String getVersionMin() {
            return versionMin;
        }

        @Override
        public String getWebUrl() {
            // The web target comes from play_ad_web, not play_ad_url; the two are separate fields
            // and may differ.
            return playAdWeb;
        }

        @Override
        public int getZtId() {
            return zt_id;
        }

        /**
         * Returns the same value as getZtId; one name follows the interface and the other follows
         * the field.
         */
        public int getZt_id() {
            return zt_id;
        }

        public void setAddTime(Integer addTime) {
            this.addTime = addTime;
        }

        public void setAndroidUrl(Object androidUrl) {
            this.androidUrl = androidUrl;
        }

        public void setCloseContinueTime(Integer closeContinueTime) {
            this.closeContinueTime = closeContinueTime;
        }

        public void setCountDownTime(Integer countDownTime) {
            this.countDownTime = countDownTime;
        }

        public void setDelFlag(Integer delFlag) {
            this.delFlag = delFlag;
        }

        public void setIosUrl(String iosUrl) {
            this.iosUrl = iosUrl;
        }

        public void setIsVipCloseContinue(Integer isVipCloseContinue) {
            this.isVipCloseContinue = isVipCloseContinue;
        }

        public void setOrderNum(Integer orderNum) {
            this.orderNum = orderNum;
        }

        public void setPhoneType(Integer phoneType) {
            this.phoneType = phoneType;
        }

        public void setPlayAdLocation(Integer playAdLocation) {
            this.playAdLocation = playAdLocation;
        }

        /**
         * Also changes what getType returns, since both read playAdShow.
         */
        public void setPlayAdShow(Integer playAdShow) {
            this.playAdShow = playAdShow;
        }

        public void setPlayAdStatus(Integer playAdStatus) {
            this.playAdStatus = playAdStatus;
        }

        public void setPlayAdTitle(String playAdTitle) {
            this.playAdTitle = playAdTitle;
        }

        public void setPlayAdType(Integer playAdType) {
            this.playAdType = playAdType;
        }

        public void setPlayAdUrl(String playAdUrl) {
            this.playAdUrl = playAdUrl;
        }

        /**
         * Also changes getWebUrl, which reads this same field.
         */
        public void setPlayAdWeb(String playAdWeb) {
            this.playAdWeb = playAdWeb;
        }

        public void setPlayShowTitle(String playShowTitle) {
            this.playShowTitle = playShowTitle;
        }

        public void setRegions(Object regions) {
            this.regions = regions;
        }

        public void setSaveTime(Object saveTime) {
            this.saveTime = saveTime;
        }

        public void setShowOneBegin(Integer showOneBegin) {
            this.showOneBegin = showOneBegin;
        }

        public void setShowOneEnd(Integer showOneEnd) {
            this.showOneEnd = showOneEnd;
        }

        public void setTargetUsers(Integer targetUsers) {
            this.targetUsers = targetUsers;
        }

        public void setVersionMax(String versionMax) {
            this.versionMax = versionMax;
        }

        public void setVersionMin(String versionMin) {
            this.versionMin = versionMin;
        }

        public void setZt_id(int zt_id) {
            this.zt_id = zt_id;
        }

        @Override
        public String toString() {
            // Lists the fields in a hand-picked order and leaves out zt_id; the Object fields
            // print through their own toString.
            return "SkitDataBean{" +
                    ", playAdType=" + playAdType +
                    ", playAdLocation=" + playAdLocation +
                    ", playAdShow=" + playAdShow +
                    ", playAdTitle='" + playAdTitle + '\'' +
                    ", playAdUrl='" + playAdUrl + '\'' +
                    ", playShowTitle='" + playShowTitle + '\'' +
                    ", playAdWeb='" + playAdWeb + '\'' +
                    ", iosUrl='" + iosUrl + '\'' +
                    ", androidUrl=" + androidUrl +
                    ", playAdStatus=" + playAdStatus +
                    ", showOneBegin=" + showOneBegin +
                    ", showOneEnd=" + showOneEnd +
                    ", addTime=" + addTime +
                    ", saveTime=" + saveTime +
                    ", orderNum=" + orderNum +
                    ", delFlag=" + delFlag +
                    ", regions=" + regions +
                    ", phoneType=" + phoneType +
                    ", targetUsers=" + targetUsers +
                    ", countDownTime=" + countDownTime +
                    ", closeContinueTime=" + closeContinueTime +
                    ", isVipCloseContinue=" + isVipCloseContinue +
                    ", versionMin='" + versionMin + '\'' +
                    ", versionMax='" + versionMax + '\'' +
                    '}';
        }

        /*------------------------------For IPageJump------------------------------*/
        @Override
        public String getAndroidRouter() {
            // Returns null, so callers get no Android route from this entry.
            return null;
        }

        @Override
        public String getDownloadUrl() {
            // Delegates to JumpRouter, passing this entry itself as the IPageJumpBean.
            return JumpRouter.getDownloadUrl(this);
        }

        @Override
        public String getId() {
            // The id also comes from JumpRouter, because SkitDataBean has no id field of its own.
            return JumpRouter.getId(this);
        }

        @Override
        public String getTargetName() {
            // Returns null, as do the remaining jump methods below, so this entry supplies no
            // target name, topic, video type or video id.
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
}

/*
 * Pairs a list of HistoryListBean entries with one VideoPlayAdModel ad. The nested model maps many
 * ad settings from JSON keys through @SerializedName and implements IPageJumpBean so that jump
 * code can read its target. Type, web URL and zt id come straight from its own fields. Router,
 * download URL, id, target name, topic, video type and vod id are computed by JumpRouter static
 * helpers that receive this same object. What those helpers return therefore depends on the fields
 * set here.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pagejump.JumpRouter;

public class HistoryListModel2 {

    private List<HistoryListBean> list;
    private VideoPlayAdModel videoPlayAd;


    /**
     * Returns the stored list itself, or null if none was set, so edits made through it change
     * this model's list.
     */
    public List<HistoryListBean> getList() {
        return list;
    }

    public VideoPlayAdModel getVideoPlayAd() {
        return videoPlayAd;
    }

    public void setList(List<HistoryListBean> list) {
        this.list = list;
    }

    public void setVideoPlayAd(VideoPlayAdModel videoPlayAd) {
        this.videoPlayAd = videoPlayAd;
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing HistoryListModel2, and
     * code outside must create it with outer.new VideoPlayAdModel().
     */
    public class VideoPlayAdModel implements IPageJumpBean {
        /**
         * Every number here except zt_id is a boxed Integer that stays null when never set, so
         * callers unboxing these getters must check for null first.
         */
        @SerializedName("close_continue_time")
        private Integer closeContinueTime;
        @SerializedName("count_down_time")
        private Integer countDownTime;
        @SerializedName("play_ad_status")
        private Integer playAdStatus;
        @SerializedName("id")
        private Integer id;
        @SerializedName("play_ad_title")
        private String playAdTitle;
        @SerializedName("play_show_title")
        private String playShowTitle;
        @SerializedName("play_ad_type")
        private Integer playAdType;
        @SerializedName("play_ad_location")
        private Integer playAdLocation;
        @SerializedName("play_ad_url")
        private String playAdUrl;
        @SerializedName("add_time")
        private Integer addTime;
        /**
         * Typed as Object, as regions is below, so any value can be stored and callers must check
         * its runtime type before casting.
         */
        @SerializedName("android_url")
        private Object androidUrl;
        @SerializedName("regions")
        private Object regions;
        @SerializedName("phone_type")
        private Integer phoneType;
        @SerializedName("target_users")
        private Integer targetUsers;
        @SerializedName("del_flag")
        private Integer delFlag;
        @SerializedName("order_num")
        private Integer orderNum;
        @SerializedName("save_time")
        private Integer saveTime;
        /**
         * show_one_begin and show_one_end are kept as raw Integers, and nothing here checks that
         * begin comes before end.
         */
        @SerializedName("show_one_begin")
        private Integer showOneBegin;
        @SerializedName("show_one_end")
        private Integer showOneEnd;
        @SerializedName("is_vip_close_continue")
        private Integer isVipCloseContinue;
        @SerializedName("ios_url")
        private String iosUrl;
        /**
         * Primitive, so unlike the other numbers it reads as 0 when never set. Both getZt_id and
         * getZtId return it.
         */
        @SerializedName("zt_id")
        private int zt_id;
        /**
         * Versions are kept as Strings, and nothing here parses or compares them, so any check
         * against the app version falls to the caller.
         */
        @SerializedName("version_min")
        private String versionMin;
        @SerializedName("version_max")
        private String versionMax;
        /**
         * getWebUrl returns this field, so the web target comes from play_ad_web and not from
         * play_ad_url.
         */
        @SerializedName("play_ad_web")
        private String playAdWeb;

        /**
         * 广告栏target
         */
        @SerializedName("type")
        private Integer playAdShow;


        public Integer getAddTime() {
            return addTime;
        }

        public void setAddTime(Integer addTime) {
            this.addTime = addTime;
        }

        public Object getAndroidUrl() {
            return androidUrl;
        }

        public void setAndroidUrl(Object androidUrl) {
            this.androidUrl = androidUrl;
        }

        public Integer getCloseContinueTime() {
            return closeContinueTime;
        }

        public void setCloseContinueTime(Integer closeContinueTime) {
            this.closeContinueTime = closeContinueTime;
        }

        public Integer getCountDownTime() {
            return countDownTime;
        }

        public void setCountDownTime(Integer countDownTime) {
            this.countDownTime = countDownTime;
        }

        public Integer getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(Integer delFlag) {
            this.delFlag = delFlag;
        }

        public String getIosUrl() {
            return iosUrl;
        }

        public void setIosUrl(String iosUrl) {
            this.iosUrl = iosUrl;
        }

        public Integer getIsVipCloseContinue() {
            return isVipCloseContinue;
        }

        public void setIsVipCloseContinue(Integer isVipCloseContinue) {
            this.isVipCloseContinue = isVipCloseContinue;
        }

        public Integer getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(Integer orderNum) {
            this.orderNum = orderNum;
        }

        public Integer getPhoneType() {
            return phoneType;
        }

        public void setPhoneType(Integer phoneType) {
            this.phoneType = phoneType;
        }

        public Integer getPlayAdLocation() {
            return playAdLocation;
        }

        public void setPlayAdLocation(Integer playAdLocation) {
            this.playAdLocation = playAdLocation;
        }

        public Integer getPlayAdType() {
            return playAdType;
        }

        public void setPlayAdType(Integer playAdType) {
            this.playAdType = playAdType;
        }

        public void setPlayAdWeb(String playAdWeb) {
            this.playAdWeb = playAdWeb;
        }

        public void setPlayShowTitle(String playShowTitle) {
            this.playShowTitle = playShowTitle;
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

        public void setRegions(Object regions) {
            this.regions = regions;
        }

        public Integer getSaveTime() {
            return saveTime;
        }

        public void setSaveTime(Integer saveTime) {
            this.saveTime = saveTime;
        }

        public Integer getShowOneBegin() {
            return showOneBegin;
        }

        public void setShowOneBegin(Integer showOneBegin) {
            this.showOneBegin = showOneBegin;
        }

        public Integer getShowOneEnd() {
            return showOneEnd;
        }

        public void setShowOneEnd(Integer showOneEnd) {
            this.showOneEnd = showOneEnd;
        }

        public Integer getTargetUsers() {
            return targetUsers;
        }

        public void setTargetUsers(Integer targetUsers) {
            this.targetUsers = targetUsers;
        }

        public String getVersionMax() {
            return versionMax;
        }

        public void setVersionMax(String versionMax) {
            this.versionMax = versionMax;
        }

        public String getVersionMin() {
            return versionMin;
        }

        public void setVersionMin(String versionMin) {
            this.versionMin = versionMin;
        }

        public Integer getPlayAdStatus() {
            return playAdStatus;
        }

        public void setPlayAdStatus(Integer playAdStatus) {
            this.playAdStatus = playAdStatus;
        }

        public String getPlayAdTitle() {
            return playAdTitle;
        }

        public void setPlayAdTitle(String playAdTitle) {
            this.playAdTitle = playAdTitle;
        }

        public String getPlayAdUrl() {
            return playAdUrl;
        }

        public void setPlayAdUrl(String playAdUrl) {
            this.playAdUrl = playAdUrl;
        }

        /**
         * 广告栏target
         *
         * @return
         */
        public Integer getPlayAdShow() {
            return playAdShow;
        }

        public void setPlayAdShow(Integer playAdShow) {
            this.playAdShow = playAdShow;
        }

        public int getZt_id() {
            return zt_id;
        }

        public void setZt_id(int zt_id) {
            this.zt_id = zt_id;
        }

        /**
         * Passes the whole model to JumpRouter, so the route comes from how JumpRouter reads these
         * fields, not from a stored router field.
         */
        @Override
        public String getAndroidRouter() {
            return JumpRouter.androidRouter(this);
        }

        /**
         * No download field exists here, so the value is whatever JumpRouter.downloadUrl derives
         * from this model.
         */
        @Override
        public String getDownloadUrl() {
            return JumpRouter.downloadUrl(this);
        }

        /**
         * This is not the id field. The value comes from JumpRouter.id as a String, while the
         * stored id is an Integer.
         */
        @Override
        public String getId() {
            return JumpRouter.id(this);
        }

        /**
         * No target name is stored, so JumpRouter.targetName supplies it from this model.
         */
        @Override
        public String getTargetName() {
            return JumpRouter.targetName(this);
        }

        /**
         * Returns whatever BannerTopicBean JumpRouter.topicRouter yields for this model; no topic
         * data is held here.
         */
        @Override
        public BannerTopicBean getTopicRouter() {
            return JumpRouter.topicRouter(this);
        }

        /**
         * Turns playAdShow, which is filled from the JSON key type, into text. For example, 3
         * gives "3". Because an Integer argument selects the String.valueOf(Object) overload, null
         * gives the four-letter string "null" rather than null.
         */
        @Override
        public String getType() {
            return String.valueOf(playAdShow);
        }

        /**
         * Reads playAdWeb directly, so it returns the same value as getPlayAdWeb.
         */
        @Override
        public String getWebUrl() {
            return playAdWeb;
        }

        /**
         * The model stores no video type, so the value depends entirely on JumpRouter.videoType.
         */
        @Override
        public String getVideoType() {
            return JumpRouter.videoType(this);
        }

        /**
         * Like the video type, the vod id has no field here and is derived by JumpRouter.vodId.
         */
        @Override
        public String getVodId() {
            return JumpRouter.vodId(this);
        }

        /**
         * Same value as getZt_id, exposed under the interface's method name.
         */
        @Override
        public int getZtId() {
            return zt_id;
        }
    }
}

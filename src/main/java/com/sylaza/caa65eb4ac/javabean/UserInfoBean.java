/*
 * Holds one profile response as Gson fills it: scalar fields come from snake_case keys such as
 * user_id and fans_num, the four counts are ints, and list is read into the nested VideoBean type
 * declared here. Inside this class the name VideoBean resolves to that nested class, which shadows
 * the package-level VideoBean used by TopicDetailBean, so the two are not interchangeable. Missing
 * keys leave Strings and the list null, ints at 0 and my false.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A user's profile page: who it is, whether it is the signed-in user's own, the follow and like ids
 * when the viewer follows or liked them (empty when not), the counts, and a page of their videos.
 */
public class UserInfoBean {
    @SerializedName("user_id")
    private String userId;
    @SerializedName("user_type")
    private String userType;
    private String username;
    private String pic;
    private String vip;
    private String signature;
    @SerializedName("is_my")
    private boolean my;
    /**
     * followId and zanId are ids rather than flags, so a caller tests whether one is set instead
     * of reading a boolean; a missing key leaves null.
     */
    @SerializedName("follow_id")
    private String followId;
    @SerializedName("zan_id")
    private String zanId;
    /**
     * The counts are ints parsed by Gson, so a quoted number reads as its value and non-numeric
     * text makes the whole parse fail. Nothing here keeps them in step with list: videoNum can be
     * 30 while the list holds 10 items.
     */
    @SerializedName("fans_num")
    private int fansNum;
    @SerializedName("follow_num")
    private int followNum;
    @SerializedName("zan_num")
    private int zanNum;
    @SerializedName("video_num")
    private int videoNum;
    private List<VideoBean> list;

    /** One of the user's videos. */
    public static class VideoBean {
        /**
         * Each entry carries only these four keys, all mapped to camel-case fields; Gson ignores
         * any other keys in an entry.
         */
        @SerializedName("vod_id")
        private String vodId;
        @SerializedName("vod_name")
        private String vodName;
        @SerializedName("vod_pic")
        private String vodPic;
        @SerializedName("vod_scroe")
        private String vodScroe;

        public String getVodId() {
            return vodId;
        }

        public void setVodId(String vodId) {
            this.vodId = vodId;
        }

        public String getVodName() {
            return vodName;
        }

        public void setVodName(String vodName) {
            this.vodName = vodName;
        }

        public String getVodPic() {
            return vodPic;
        }

        public void setVodPic(String vodPic) {
            this.vodPic = vodPic;
        }

        public String getVodScroe() {
            return vodScroe;
        }

        public void setVodScroe(String vodScroe) {
            this.vodScroe = vodScroe;
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public boolean isMy() {
        return my;
    }

    public void setMy(boolean my) {
        this.my = my;
    }

    public String getFollowId() {
        return followId;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }

    public String getZanId() {
        return zanId;
    }

    public void setZanId(String zanId) {
        this.zanId = zanId;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getZanNum() {
        return zanNum;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    /**
     * Returns the list held by the bean, not a copy; it is null when the response had no list key.
     */
    public List<VideoBean> getList() {
        return list;
    }

    public void setList(List<VideoBean> list) {
        this.list = list;
    }
}

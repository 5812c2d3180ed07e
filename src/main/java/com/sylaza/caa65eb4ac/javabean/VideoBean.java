/*
 * Holds one video item as Gson reads it from JSON. Several similar values are filled from
 * different keys: pic and vodPic, title and vodName, score and the two vod score fields, total and
 * vodTotal. Each getter therefore returns null when the reply carried only the other key.
 * isPlaying is an ordinary field, so besides setPlaying, Gson would also fill it from an
 * "isPlaying" key and include it when serializing.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

public class VideoBean {
    @SerializedName("vod_id")
    private String vodId;

    private String pic;

    private String title;

    @SerializedName("vod_pic")
    private String vodPic;

    @SerializedName("vod_name")
    private String vodName;

    /**
     * Public as well as having a getter and setter, so code can write it directly without going
     * through setPreVideoPic.
     */
    @SerializedName("pre_video_pic")
    public String preVideoPic;

    /**
     * The key "vod_scroe" fills vodScore, while "vod_score" fills vodDiscoverScore below, so
     * getVodScore never returns the "vod_score" value.
     */
    @SerializedName("vod_scroe")
    private String vodScore;
    @SerializedName("vod_score")
    private String vodDiscoverScore;

    @SerializedName("vod_year")
    private String vodYear;

    @SerializedName("vod_area")
    private String vodArea;

    /**
     * vodContinue comes from "vod_continu", and videoEpisodes from a different key,
     * "new_continue"; neither is copied into the other here.
     */
    @SerializedName("vod_continu")
    private String vodContinue;

    private String score;

    @SerializedName("sub_title")
    private String subTitle;

    /**
     * vodType is filled from "t_id" and kept as a String.
     */
    @SerializedName("t_id")
    private String vodType;

    @SerializedName("d_total")
    private String vodTotal;

    /**
     * Gson fills this from a JSON boolean, or from a string via Boolean.parseBoolean, so only
     * "true" in any letter case gives true; a missing key leaves false.
     */
    @SerializedName("is_end")
    private boolean vodIsEnd;

    /**
     * The plain keys "total" and "pre_video" fill these fields by name, so renaming either field
     * breaks that match.
     */
    private String total;

    private String pre_video;

    @SerializedName("new_continue")
    private String videoEpisodes;

    private boolean isPlaying;

    public String getPic() {
        return pic;
    }

    public String getPreVideoPic() {
        return preVideoPic;
    }

    public String getPre_video() {
        return pre_video;
    }

    public String getScore() {
        return score;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }

    public String getVideoEpisodes() {
        return videoEpisodes;
    }

    public String getVodArea() {
        return vodArea;
    }

    public String getVodContinue() {
        return vodContinue;
    }

    public String getVodDiscoverScore() {
        return vodDiscoverScore;
    }

    public String getVodId() {
        return vodId;
    }

    public String getVodName() {
        return vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    public String getVodScore() {
        return vodScore;
    }

    public String getVodTotal() {
        return vodTotal;
    }

    public String getVodType() {
        return vodType;
    }

    public String getVodYear() {
        return vodYear;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isVodIsEnd() {
        return vodIsEnd;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setPreVideoPic(String preVideoPic) {
        this.preVideoPic = preVideoPic;
    }

    public void setPre_video(String pre_video) {
        this.pre_video = pre_video;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setVideoEpisodes(String videoEpisodes) {
        this.videoEpisodes = videoEpisodes;
    }

    public void setVodArea(String vodArea) {
        this.vodArea = vodArea;
    }

    public void setVodContinue(String vodContinue) {
        this.vodContinue = vodContinue;
    }

    public void setVodDiscoverScore(String vodDiscoverScore) {
        this.vodDiscoverScore = vodDiscoverScore;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public void setVodIsEnd(boolean vodIsEnd) {
        this.vodIsEnd = vodIsEnd;
    }

    public void setVodName(String vodName) {
        this.vodName = vodName;
    }

    public void setVodPic(String vodPic) {
        this.vodPic = vodPic;
    }

    public void setVodScore(String vodScore) {
        this.vodScore = vodScore;
    }

    public void setVodTotal(String vodTotal) {
        this.vodTotal = vodTotal;
    }

    public void setVodType(String vodType) {
        this.vodType = vodType;
    }

    public void setVodYear(String vodYear) {
        this.vodYear = vodYear;
    }

    @Override
    public String toString() {
        // Prints only ten fields. The first seven are labelled with their JSON keys, so vodScore
        // shows as vod_scroe. Others, such as pic, title, score, total and isPlaying, are left
        // out.
        return "VideoBean{" +
                "vod_id='" + vodId + '\'' +
                ", vod_pic='" + vodPic + '\'' +
                ", vod_name='" + vodName + '\'' +
                ", vod_scroe='" + vodScore + '\'' +
                ", vod_year='" + vodYear + '\'' +
                ", vod_area='" + vodArea + '\'' +
                ", vod_continu='" + vodContinue + '\'' +
                ", vodType='" + vodType + '\'' +
                ", vodTotal='" + vodTotal + '\'' +
                ", vodIsEnd=" + vodIsEnd +
                '}';
    }
}

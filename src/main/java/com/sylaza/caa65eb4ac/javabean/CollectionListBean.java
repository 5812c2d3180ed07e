/*
 * Describes one entry in a collection list, with its fields parsed by Gson, and carries a
 * selection flag for ISelectableBean. Server keys fill the ids, picture, name, progress, end
 * state, type, chapter counts, score and episode text. isSelected changes only through setSelected
 * or a matching JSON key, so entries can be marked and queried through the interface. toString
 * prints only the two ids, the picture, the name and the flag.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.sylaza.caa65eb4ac.javabean.base.ISelectableBean;

import com.google.gson.annotations.SerializedName;

public class CollectionListBean implements ISelectableBean {

    private String id;
    private String vod_id;
    private String vod_pic;
    private String vod_name;
    /**
     * The key string, not the field name, decides what JSON fills this field: vodContinue reads
     * vod_continu, and vodScore below reads vod_scroe.
     */
    @SerializedName("vod_continu")
    private String vodContinue;
    /**
     * Stays false when is_end is absent.
     */
    @SerializedName("is_end")
    private boolean vodIsEnd;
    /**
     * Filled from t_id and kept as a string, not as a number or an enum.
     */
    @SerializedName("t_id")
    private String vodType;
    /**
     * This field and total_chapter stay 0 when their keys are missing, so 0 cannot be told apart
     * from "not sent".
     */
    private int last_chapter_id;
    private int total_chapter;
    @SerializedName("vod_scroe")
    private String vodScore;
    /**
     * Filled from new_continue, a separate key from vod_continu, so the two progress strings can
     * differ.
     */
    @SerializedName("new_continue")
    private String videoEpisodes;

    /**
     * Has no SerializedName, so Gson fills it only from a key named isSelected. Otherwise it
     * starts false and is set through setSelected.
     */
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public int getLast_chapter_id() {
        return last_chapter_id;
    }

    public int getTotal_chapter() {
        return total_chapter;
    }

    public String getVideoEpisodes() {
        return videoEpisodes;
    }

    public String getVodContinue() {
        return vodContinue;
    }

    public String getVodScore() {
        return vodScore;
    }

    public String getVodType() {
        return vodType;
    }

    public String getVod_id() {
        return vod_id;
    }

    public String getVod_name() {
        return vod_name;
    }

    public String getVod_pic() {
        return vod_pic;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public boolean isVodIsEnd() {
        return vodIsEnd;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast_chapter_id(int last_chapter_id) {
        this.last_chapter_id = last_chapter_id;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTotal_chapter(int total_chapter) {
        this.total_chapter = total_chapter;
    }

    public void setVideoEpisodes(String videoEpisodes) {
        this.videoEpisodes = videoEpisodes;
    }

    public void setVodContinue(String vodContinue) {
        this.vodContinue = vodContinue;
    }

    public void setVodIsEnd(boolean vodIsEnd) {
        this.vodIsEnd = vodIsEnd;
    }

    public void setVodScore(String vodScore) {
        this.vodScore = vodScore;
    }

    public void setVodType(String vodType) {
        this.vodType = vodType;
    }

    public void setVod_id(String vod_id) {
        this.vod_id = vod_id;
    }

    public void setVod_name(String vod_name) {
        this.vod_name = vod_name;
    }

    public void setVod_pic(String vod_pic) {
        this.vod_pic = vod_pic;
    }

    /**
     * Labels the flag getIsSelected and leaves out the progress, type, chapter and score fields,
     * so those fields never appear in log output.
     */
    @Override
    public String toString() {
        return "CollectionListBean{" +
                "id='" + id + '\'' +
                ", vod_id='" + vod_id + '\'' +
                ", vod_pic='" + vod_pic + '\'' +
                ", vod_name='" + vod_name + '\'' +
                ", getIsSelected=" + isSelected +
                '}';
    }
}

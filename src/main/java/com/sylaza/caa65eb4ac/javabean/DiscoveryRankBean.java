/*
 * Row of a discovery ranking list, filled by Gson from JSON. Most fields keep their JSON key
 * names. The rest take new Java names via SerializedName: the episode text, the type id and the
 * end flag. Every field except vodIsEnd is a String, including score, vod_hot and sort, so callers
 * must parse them before any numeric comparison or ordering.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

public class DiscoveryRankBean {
    private String vod_id;
    private String vod_name;
    private String vod_pic;
    private String vod_area;
    private String vod_time;
    private String vod_filmtime;
    private String vod_continue;
    private String score;
    /**
     * JSON key new_continue fills videoEpisodes. The getter and setter use the new name, not the
     * key.
     */
    @SerializedName("new_continue")
    private String videoEpisodes;
    private String vod_hot;
    private String vod_directed;
    private String vod_starring;
    /**
     * JSON key t_id fills vodType, kept as a String.
     */
    @SerializedName("t_id")
    private String vodType;
    /**
     * JSON key is_end fills this boolean. A missing key leaves it false, and getVodIsEnd returns
     * it with a get prefix rather than is.
     */
    @SerializedName("is_end")
    private boolean vodIsEnd;
    private String sort;

    public String getScore() {
        return score;
    }

    public String getSort() {
        return sort;
    }

    public String getVideoEpisodes() {
        return videoEpisodes;
    }
    public boolean getVodIsEnd() {
        return vodIsEnd;
    }

    public String getVodType() {
        return vodType;
    }

    public String getVod_area() {
        return vod_area;
    }

    public String getVod_continue() {
        return vod_continue;
    }

    public String getVod_directed() {
        return vod_directed;
    }

    public String getVod_filmtime() {
        return vod_filmtime;
    }

    public String getVod_hot() {
        return vod_hot;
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

    public String getVod_starring() {
        return vod_starring;
    }

    public String getVod_time() {
        return vod_time;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setVideoEpisodes(String videoEpisodes) {
        this.videoEpisodes = videoEpisodes;
    }

    public void setVodIsEnd(boolean vodIsEnd) {
        this.vodIsEnd = vodIsEnd;
    }

    public void setVodType(String vodType) {
        this.vodType = vodType;
    }

    public void setVod_area(String vod_area) {
        this.vod_area = vod_area;
    }

    public void setVod_continue(String vod_continue) {
        this.vod_continue = vod_continue;
    }

    public void setVod_directed(String vod_directed) {
        this.vod_directed = vod_directed;
    }

    public void setVod_filmtime(String vod_filmtime) {
        this.vod_filmtime = vod_filmtime;
    }

    public void setVod_hot(String vod_hot) {
        this.vod_hot = vod_hot;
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

    public void setVod_starring(String vod_starring) {
        this.vod_starring = vod_starring;
    }

    public void setVod_time(String vod_time) {
        this.vod_time = vod_time;
    }

    /**
     * Prints only id, name, picture and score. Its label and field names in the output do not
     * match this class's own names, so log text cannot be searched by them.
     */
    @Override
    public String toString() {
        return "PlayerRecommendListBean{" +
                "vod_id='" + vod_id + '\'' +
                ", vod_name='" + vod_name + '\'' +
                ", vod_pic='" + vod_pic + '\'' +
                ", vod_scroe='" + score + '\'' +
                '}';
    }
}

/*
 * Holds one search hit as Gson fills it from JSON. The vod_* fields take keys of the same names,
 * while videoEpisodes and videoType are mapped from new_continue and t_id. Keys missing from the
 * JSON leave a field at null, or at 0 for videoType. The getters and setters only read and write
 * the fields.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

/**
 * A video in the search results. videoType is the video's type id (64 short videos).
 */
public class SearchResultVideoBean {
    private String vod_id;
    private String vod_name;
    private String vod_pic;
    private String vod_actor;
    private String vod_director;
    private String vod_class;
    private String vod_area;
    private String vod_year;
    private String vod_scroe;
    /**
     * Kept as a String, so whatever text the server sends is passed through without being parsed.
     */
    @SerializedName("new_continue")
    private String videoEpisodes;
    /**
     * An int, unlike t_id in VajraListBean. Gson parses the value as a number, so a quoted value
     * such as "64" still reads as 64, but non-numeric text makes the parse of the whole response
     * fail.
     */
    @SerializedName("t_id")
    private int videoType;

    public String getVod_id() {
        return vod_id;
    }

    public void setVod_id(String vod_id) {
        this.vod_id = vod_id;
    }

    public String getVod_name() {
        return vod_name;
    }

    public void setVod_name(String vod_name) {
        this.vod_name = vod_name;
    }

    public String getVod_pic() {
        return vod_pic;
    }

    public void setVod_pic(String vod_pic) {
        this.vod_pic = vod_pic;
    }

    public String getVod_actor() {
        return vod_actor;
    }

    public void setVod_actor(String vod_actor) {
        this.vod_actor = vod_actor;
    }

    public String getVod_director() {
        return vod_director;
    }

    public void setVod_director(String vod_director) {
        this.vod_director = vod_director;
    }

    public String getVod_class() {
        return vod_class;
    }

    public void setVod_class(String vod_class) {
        this.vod_class = vod_class;
    }

    public String getVod_area() {
        return vod_area;
    }

    public void setVod_area(String vod_area) {
        this.vod_area = vod_area;
    }

    public String getVod_year() {
        return vod_year;
    }

    public void setVod_year(String vod_year) {
        this.vod_year = vod_year;
    }

    public String getVod_scroe() {
        return vod_scroe;
    }

    public void setVod_scroe(String vod_scroe) {
        this.vod_scroe = vod_scroe;
    }

    public String getVideoEpisodes() {
        return videoEpisodes;
    }

    public void setVideoEpisodes(String videoEpisodes) {
        this.videoEpisodes = videoEpisodes;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
}

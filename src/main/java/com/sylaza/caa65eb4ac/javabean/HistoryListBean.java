/*
 * Holds one play-history record in mutable String fields. The nine-argument constructor fills
 * every field but episode, and the no-argument constructor builds an empty record to be filled
 * through setters. Field names keep their snake_case spelling, so the accessors read getVod_id,
 * getPlay_degree and so on. Progress stays text, so callers parse nowtime, totaltime and the
 * percent string themselves.
 */
package com.sylaza.caa65eb4ac.javabean;

/**
 * A play-history record: the video, the episode title and URL, how far it was watched
 * (play_degree like "25.00%", nowtime and totaltime in milliseconds as text). Kept in the local
 * database and also sent by the server's history list.
 */
public class HistoryListBean {
    private String vod_id;
    private String vod_name;
    private String vod_pic;
    private String videoType;
    private String play_title;
    private String play_url;
    private String play_degree;
    private String nowtime;
    private String totaltime;
    /**
     * Left out of the nine-argument constructor, so records built that way keep episode null until
     * setEpisode is called.
     */
    private String episode;

    public HistoryListBean() {
    }

    /**
     * All arguments are positional Strings, so swapping two (for example nowtime and totaltime)
     * compiles but stores wrong values; the order is vod_id, vod_name, vod_pic, videoType,
     * play_title, play_url, play_degree, nowtime, totaltime.
     */
    public HistoryListBean(String vod_id, String vod_name, String vod_pic, String videoType, String play_title, String play_url, String play_degree, String nowtime, String totaltime) {
        this.vod_id = vod_id;
        this.vod_name = vod_name;
        this.vod_pic = vod_pic;
        this.videoType = videoType;
        this.play_title = play_title;
        this.play_url = play_url;
        this.play_degree = play_degree;
        this.nowtime = nowtime;
        this.totaltime = totaltime;
    }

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

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getPlay_title() {
        return play_title;
    }

    public void setPlay_title(String play_title) {
        this.play_title = play_title;
    }

    public String getPlay_url() {
        return play_url;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public String getPlay_degree() {
        return play_degree;
    }

    public void setPlay_degree(String play_degree) {
        this.play_degree = play_degree;
    }

    public String getNowtime() {
        return nowtime;
    }

    public void setNowtime(String nowtime) {
        this.nowtime = nowtime;
    }

    public String getTotaltime() {
        return totaltime;
    }

    public void setTotaltime(String totaltime) {
        this.totaltime = totaltime;
    }

    public String getEpisode() {
        return episode;
    }

    public void setEpisode(String episode) {
        this.episode = episode;
    }
}

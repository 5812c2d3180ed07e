/*
 * Describes one playable entry: Gson maps the keys vod_key, vod_val, vod_down and vod_play onto a
 * name and three addresses. downloadStatus has no annotation, so it is read only from a key of its
 * own name and otherwise stays 0 until setDownloadStatus changes it.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

public class PlayerUrlListBean {
    /**
     * The JSON key differs from the field name; renaming the field keeps the mapping, but changing
     * the annotation breaks it.
     */
    @SerializedName("vod_key")
    private String videoName;
    @SerializedName("vod_val")
    private String videoUrl;  // 视频地址
    @SerializedName("vod_down")
    private String videoUrlDownload;
    @SerializedName("vod_play")
    private String videoUrlPlay;
    private int downloadStatus;

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoUrlDownload() {
        return videoUrlDownload;
    }

    public String getVideoUrlPlay() {
        return videoUrlPlay;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoUrlDownload(String videoUrlDownload) {
        this.videoUrlDownload = videoUrlDownload;
    }

    public void setVideoUrlPlay(String videoUrlPlay) {
        this.videoUrlPlay = videoUrlPlay;
    }
}

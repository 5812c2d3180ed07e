package com.sylaza.caa65eb4ac.javabean;

import java.io.Serializable;

/**
 * One downloaded (or downloading) episode: the video it belongs to, the episode name, the
 * source URL, the local m3u8 file, the episode position in the list and whether it finished.
 * Passed between screens as a Serializable extra.
 */
public class M3U8DownloadBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String videoId;
    private String videoName;
    private String videoTotalName;
    private String videoUrl;
    private String m3u8FilePath;
    private String playUrl;
    private int position;
    private boolean downloaded;
    private double playProgress;
    private long playPosition;
    /** Bytes of the downloaded files (the offline list sums them per video). */
    private long totalFileSize;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoTotalName() {
        return videoTotalName;
    }

    public void setVideoTotalName(String videoTotalName) {
        this.videoTotalName = videoTotalName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getM3u8FilePath() {
        return m3u8FilePath;
    }

    public void setM3u8FilePath(String m3u8FilePath) {
        this.m3u8FilePath = m3u8FilePath;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public double getPlayProgress() {
        return playProgress;
    }

    public void setPlayProgress(double playProgress) {
        this.playProgress = playProgress;
    }

    public long getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(long playPosition) {
        this.playPosition = playPosition;
    }

    public long getTotalFileSize() {
        return totalFileSize;
    }

    public void setTotalFileSize(long totalFileSize) {
        this.totalFileSize = totalFileSize;
    }
}

/*
 * Pairs a video id with a long time value. The two-argument constructor takes the id first, and
 * the no-argument one leaves the id null and the time zero.
 */
package com.sylaza.caa65eb4ac.javabean;

public class NetworkSlowBean {
    private long time;
    private String videoId;

    public NetworkSlowBean(String videoId, long time) {
        this.videoId = videoId;
        this.time = time;
    }

    public NetworkSlowBean() {
    }

    public long getTime() {
        return time;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}

/*
 * Request body for playing a video on a cast-to-TV target. The constructor takes all six play_
 * values as Strings. The base class fills timestamp and access token as the object is created, and
 * appid only through setAppid.
 */
package com.sylaza.caa65eb4ac.javabean.tv;

/**
 * @Description: 投屏 播放
 */
public class TVRequestPlay extends TVBaseRequestInfoBean {
    /**
     * play_position is a String, not a number, so callers format any offset into text before
     * passing it in.
     */
    private String play_position;
    private String play_type;
    private String play_title;
    private String play_description;
    private String play_url;
    private String play_enc;

    /**
     * The superclass field initialisers run first, so timestamp and access_token are already set
     * before these six assignments. appid stays null until setAppid is called.
     */
    public TVRequestPlay(String play_position, String play_type, String play_title, String play_description, String play_url, String play_enc) {
        this.play_position = play_position;
        this.play_type = play_type;
        this.play_title = play_title;
        this.play_description = play_description;
        this.play_url = play_url;
        this.play_enc = play_enc;
    }

    public String getPlay_description() {
        return play_description;
    }

    public String getPlay_enc() {
        return play_enc;
    }

    public String getPlay_position() {
        return play_position;
    }

    public String getPlay_title() {
        return play_title;
    }

    public String getPlay_type() {
        return play_type;
    }

    public String getPlay_url() {
        return play_url;
    }

    public void setPlay_description(String play_description) {
        this.play_description = play_description;
    }

    public void setPlay_enc(String play_enc) {
        this.play_enc = play_enc;
    }

    public void setPlay_position(String play_position) {
        this.play_position = play_position;
    }

    public void setPlay_title(String play_title) {
        this.play_title = play_title;
    }

    public void setPlay_type(String play_type) {
        this.play_type = play_type;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }
}

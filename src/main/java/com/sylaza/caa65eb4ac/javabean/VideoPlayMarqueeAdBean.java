package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

/**
 * A line of text that scrolls across the player, and where a tap leads.
 */
public class VideoPlayMarqueeAdBean {
    private String id;
    private String content;
    @SerializedName("web_url")
    private String webUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}

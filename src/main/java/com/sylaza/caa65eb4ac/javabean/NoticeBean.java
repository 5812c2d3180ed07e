/*
 * A notice read by Gson, with only add_time renamed (to addTime) and the other keys matching field
 * names. Every field is a String, the timestamp included, so sorting or formatting it is left to
 * the caller, and absent keys stay null.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

/**
 * A system or personal notice.
 */
public class NoticeBean {
    private String id;
    private String type;
    private String title;
    private String content;
    @SerializedName("add_time")
    private String addTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}

/*
 * The record returned after filing a request, read by Gson with only add_time renamed to addTime.
 * All four fields are Strings, so type is compared as text, and keys the server leaves out come
 * back null.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

/**
 * A film request just filed.
 */
public class RepostPieceBean {
    private String id;
    private String content;
    private String type;
    @SerializedName("add_time")
    private String addTime;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}

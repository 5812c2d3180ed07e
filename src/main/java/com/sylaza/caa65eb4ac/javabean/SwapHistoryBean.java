/*
 * Holds one taken invite reward as Gson reads it: id, title and days come under their own key
 * names, and add_time is mapped to addTime.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

/**
 * An invite reward the user took.
 */
public class SwapHistoryBean {
    private String id;
    private String title;
    private String days;
    /**
     * Kept as raw text; nothing here parses it into a time, so any formatting or sorting by it
     * happens in the caller.
     */
    @SerializedName("add_time")
    private String addTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}

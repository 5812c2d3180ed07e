package com.sylaza.caa65eb4ac.javabean;

/**
 * The invite reward just taken: which one and how many days of VIP it gives.
 */
public class GiftBean {
    private String id;
    private String title;
    private String days;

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
}

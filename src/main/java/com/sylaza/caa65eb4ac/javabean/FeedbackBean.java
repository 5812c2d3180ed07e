/*
 * Holds one feedback record as Gson fills it from JSON, each private field with a plain getter and
 * setter. The @SerializedName annotations bind the snake_case JSON keys to camelCase fields, while
 * id, reply and state use keys equal to their field names. Every value, ids and add_time included,
 * stays a String, so callers compare or parse them themselves.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

/**
 * One of the user's feedback messages and the reply to it.
 */
public class FeedbackBean {
    private String id;
    /**
     * Gson reads the JSON key "tag_id" into this field, so the field can be renamed freely but
     * changing the annotation string breaks the binding.
     */
    @SerializedName("tag_id")
    private String tagId;
    @SerializedName("feed_cont")
    private String feedCont;
    @SerializedName("contact_number")
    private String contactNumber;
    @SerializedName("feed_pic")
    private String feedPic;
    @SerializedName("vod_id")
    private String vodId;
    @SerializedName("feed_title")
    private String feedTitle;
    @SerializedName("feed_url")
    private String feedUrl;
    @SerializedName("add_time")
    private String addTime;
    /**
     * No annotation, so the JSON key must be exactly "reply"; a missing key leaves it null.
     */
    private String reply;
    /**
     * Kept as raw text; nothing here limits it to a fixed set of values.
     */
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getFeedCont() {
        return feedCont;
    }

    public void setFeedCont(String feedCont) {
        this.feedCont = feedCont;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getFeedPic() {
        return feedPic;
    }

    public void setFeedPic(String feedPic) {
        this.feedPic = feedPic;
    }

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public String getFeedTitle() {
        return feedTitle;
    }

    public void setFeedTitle(String feedTitle) {
        this.feedTitle = feedTitle;
    }

    public String getFeedUrl() {
        return feedUrl;
    }

    public void setFeedUrl(String feedUrl) {
        this.feedUrl = feedUrl;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}

/*
 * Holds one recommend entry as Gson reads it. parent_id, vod_id, vod_name and vod_pic are mapped
 * by @SerializedName, while id, title and pic bind under their own field names.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

/**
 * A recommend entry in a home video group (an entry with a parent_id above 0): the video it
 * points at, with its own title and picture.
 */
public class VideoRecommendBean {
    /**
     * This is a primitive int, so an entry whose JSON has no parent_id reads as 0, which the class
     * rule of above 0 does not count as a recommend entry.
     */
    @SerializedName("parent_id")
    private int parentId;
    private String id;
    private String title;
    private String pic;
    @SerializedName("vod_id")
    private String vodId;
    @SerializedName("vod_name")
    private String vodName;
    /**
     * This is kept apart from pic: pic is the entry's own picture and vodPic is the target video's
     * cover, so either can be shown.
     */
    @SerializedName("vod_pic")
    private String vodPic;

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getVodId() {
        return vodId;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public String getVodName() {
        return vodName;
    }

    public void setVodName(String vodName) {
        this.vodName = vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    public void setVodPic(String vodPic) {
        this.vodPic = vodPic;
    }
}

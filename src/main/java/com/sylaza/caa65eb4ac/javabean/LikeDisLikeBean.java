package com.sylaza.caa65eb4ac.javabean;

/**
 * A comment's counts after a like or dislike, and the viewer's vote (state "0" none, "LIKE" or "DISLIKE", as PlayerReplyAdapter reads it).
 */
public class LikeDisLikeBean {
    private String like;
    private String dislike;
    private String state;

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public String getDislike() {
        return dislike;
    }

    public void setDislike(String dislike) {
        this.dislike = dislike;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}

package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

/**
 * The follow just made; its id is what cancelling it takes.
 */
public class FollowResultBean {
    @SerializedName("follow_id")
    private String followId;

    public String getFollowId() {
        return followId;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }
}

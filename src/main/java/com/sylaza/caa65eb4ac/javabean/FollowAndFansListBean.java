/*
 * Maps a follow or fans row from JSON through @SerializedName, giving fields clearer names than
 * their keys, such as "pic" read into avatar and "username" into userName. Implementing
 * Serializable lets a row be passed whole with Java serialization; no serialVersionUID is
 * declared, so the JVM derives one from the class shape.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One row of a follow or fans list: the other user, and the follow id when followed (empty when not).
 */
public class FollowAndFansListBean implements Serializable {
    @SerializedName("user_id")
    private String userId;
    @SerializedName("user_type")
    private String userType;
    @SerializedName("username")
    private String userName;
    /**
     * The JSON key "pic" lands here, and the getter and setter follow the field name (getAvatar),
     * not the key.
     */
    @SerializedName("pic")
    private String avatar;
    @SerializedName("follow_id")
    private String followId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFollowId() {
        return followId;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }
}

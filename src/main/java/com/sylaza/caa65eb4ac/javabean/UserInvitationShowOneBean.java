/*
 * Holds one invitation record as Gson reads it from JSON. Keys such as add_time and related_id map
 * to camelCase fields, while code, id and state match by their own names. Every field is a String
 * with a plain getter and setter.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import androidx.annotation.Keep;

@Keep
public final class UserInvitationShowOneBean implements Serializable {
    @SerializedName("add_time")
    private String addTime;

    @SerializedName("app_user_id")
    private String appUserId;

    private String code;

    @SerializedName("edit_time")
    private String editTime;

    private String id;
    @SerializedName("related_id")
    private String relatedId;
    private String state;

    public final String getAddTime() {
        return this.addTime;
    }

    public final String getAppUserId() {
        return this.appUserId;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getEditTime() {
        return this.editTime;
    }

    public final String getId() {
        return this.id;
    }

    public final String getRelatedId() {
        return this.relatedId;
    }

    public final String getState() {
        return this.state;
    }

    public final void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public final void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }

    public final void setState(String state) {
        this.state = state;
    }
}

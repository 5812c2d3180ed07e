/*
 * Holds the fields of one JSON object as Gson reads them, with a getter and setter for each.
 * Because the class is Serializable, its implicit UID changes whenever its fields change.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoCommentAdBean implements Serializable {
    @SerializedName("desc")
    private String desc;
    /**
     * avatar and commentor have no annotation, so Gson matches the keys "avatar" and "commentor"
     * by field name.
     */
    private String avatar;
    private String commentor;
    @SerializedName("name")
    private String name;
    /**
     * Start and end times stay as raw strings; no comparison or parsing happens in this class.
     */
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    /**
     * A primitive int: a missing jump_type leaves 0, which cannot be told apart from an explicit
     * 0.
     */
    @SerializedName("jump_type")
    private int jumpType;
    @SerializedName("jump_desc")
    private String jump_desc;
    @SerializedName("jump_params")
    private String jumpParams;
    @SerializedName("add_time")
    private String addTime;

    // Getters and Setters
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }

    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }

    public String getCommentor() { return commentor; }
    public void setCommentor(String commentor) { this.commentor = commentor; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }

    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }

    public int getJumpType() { return jumpType; }
    public void setJumpType(int jumpType) { this.jumpType = jumpType; }

    public String getJump_desc() { return jump_desc; }
    public void setJump_desc(String jump_desc) { this.jump_desc = jump_desc; }

    public String getJumpParams() { return jumpParams; }
    public void setJumpParams(String jumpParams) { this.jumpParams = jumpParams; }


    public String getAddTime() { return addTime; }
    public void setAddTime(String addTime) { this.addTime = addTime; }
}

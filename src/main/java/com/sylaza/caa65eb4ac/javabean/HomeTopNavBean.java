/*
 * Holds one entry mapped from JSON by Gson. @SerializedName binds the keys pid, t_id,
 * is_show_kenny and extra to their fields, while name, type and child bind by field name. Each
 * field has a plain getter and setter, and toString prints every field except extra.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeTopNavBean {

    private String name; //名称
    private String type;
    /**
     * The JSON key pid lands here, and the accessors keep the m prefix, as getmPid and setmPid.
     */
    @SerializedName("pid")
    private int mPid;
    /**
     * The t_id value is held as a String, so a numeric t_id in the JSON is read as its text.
     */
    @SerializedName("t_id")
    private String videoType;
    @SerializedName("is_show_kenny")
    private int isShowKenny;
    private List<DiscoveryTitleBean.SubListTitleBean> child; //下级分类
    @SerializedName("extra")
    private String extra;

    @Override
    public String toString() {
        return "HomeTopNavBean{" +
                "name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", mPid=" + mPid +
                ", videoType='" + videoType + '\'' +
                ", isShowKenny=" + isShowKenny +
                ", child=" + child +
                '}';
    }

    public List<DiscoveryTitleBean.SubListTitleBean> getChild() {
        return child;
    }

    public String getExtra() {
        return extra;
    }

    public int getIsShowKenny() {
        return isShowKenny;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getVideoType() {
        return videoType;
    }

    public int getmPid() {
        return mPid;
    }

    public void setChild(List<DiscoveryTitleBean.SubListTitleBean> child) {
        this.child = child;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setIsShowKenny(int isShowKenny) {
        this.isShowKenny = isShowKenny;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setmPid(int mPid) {
        this.mPid = mPid;
    }
}

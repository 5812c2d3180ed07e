/*
 * Holds one topic as Gson fills it: id and title come under their own keys, the zt_* keys are
 * mapped to camel-case fields, and list is read as entries of this package's VideoBean.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A topic (a themed collection of videos): its title, pictures, text and videos.
 */
public class TopicDetailBean {
    private String id;
    private String title;
    @SerializedName("zt_pic")
    private String ztPic;
    @SerializedName("zt_f_pic")
    private String ztFPic;
    /**
     * Kept as a String, so a caller that needs it as a number must parse it first and handle text
     * that is not numeric.
     */
    @SerializedName("zt_num")
    private String ztNum;
    @SerializedName("zt_content")
    private String ztContent;
    /**
     * getList returns this same list object, not a copy, so changes made through it change the
     * bean; it is null when the JSON has no list key.
     */
    private List<VideoBean> list;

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

    public String getZtPic() {
        return ztPic;
    }

    public void setZtPic(String ztPic) {
        this.ztPic = ztPic;
    }

    public String getZtFPic() {
        return ztFPic;
    }

    public void setZtFPic(String ztFPic) {
        this.ztFPic = ztFPic;
    }

    public String getZtNum() {
        return ztNum;
    }

    public void setZtNum(String ztNum) {
        this.ztNum = ztNum;
    }

    public String getZtContent() {
        return ztContent;
    }

    public void setZtContent(String ztContent) {
        this.ztContent = ztContent;
    }

    public List<VideoBean> getList() {
        return list;
    }

    public void setList(List<VideoBean> list) {
        this.list = list;
    }
}

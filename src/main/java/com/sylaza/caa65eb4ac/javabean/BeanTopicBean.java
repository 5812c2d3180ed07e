/*
 * Holds one topic entry parsed by Gson, using the same six JSON keys and alternates as
 * BeanDiscoveryBean but with a different field order. Every value is kept as a string. Each field
 * has only a plain getter and setter.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

public class BeanTopicBean {

    /**
     * Filled from the JSON key id or, as the alternate, tag.
     */
    @SerializedName(alternate = {"tag"}, value = "id")
    private String id;
    /**
     * Filled from the JSON key type or, as the alternate, zt_title.
     */
    @SerializedName(alternate = {"zt_title"}, value = "type")
    private String title;
    @SerializedName("zt_f_pic")
    private String icon;
    /**
     * Typed as String, so any numeric use needs parsing by the caller.
     */
    @SerializedName("zt_num")
    private String resourceCount;
    @SerializedName("zt_pic")
    private String pic;
    @SerializedName("zt_content")
    private String content;

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getResourceCount() {
        return resourceCount;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setResourceCount(String resourceCount) {
        this.resourceCount = resourceCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

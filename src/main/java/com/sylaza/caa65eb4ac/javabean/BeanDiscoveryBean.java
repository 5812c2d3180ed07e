/*
 * Holds one discovery entry parsed by Gson: title, icon, id, picture, content and resource count,
 * all kept as strings. The zt_-prefixed JSON keys map to readable field names. Two fields also
 * accept an alternate key, so payloads using either name load into the same field.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

public class BeanDiscoveryBean {

    /**
     * Filled from the JSON key type or, as the alternate, zt_title.
     */
    @SerializedName(alternate = {"zt_title"}, value = "type")
    private String title;
    @SerializedName("zt_f_pic")
    private String icon;
    /**
     * Filled from the JSON key id or, as the alternate, tag.
     */
    @SerializedName(alternate = {"tag"}, value = "id")
    private String id;
    @SerializedName("zt_pic")
    private String pic;
    @SerializedName("zt_content")
    private String content;
    /**
     * Typed as String, so a caller that needs the count as a number must parse it and handle text
     * that is not a number.
     */
    @SerializedName("zt_num")
    private String resourceCount;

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

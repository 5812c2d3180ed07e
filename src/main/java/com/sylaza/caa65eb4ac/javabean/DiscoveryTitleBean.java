/*
 * Discovery tab title with a banner, type and list of child entries. Gson maps the JSON key id to
 * discoveryId here, and to recommendId in each child.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiscoveryTitleBean {
    @SerializedName("id")
    private String discoveryId;
    private String name;
    private String banner;
    private String type;
    /**
     * Null until set; each element is an inner SubListTitleBean tied to an enclosing instance.
     */
    private List<SubListTitleBean> child;


    public String getBanner() {
        return banner;
    }

    public List<SubListTitleBean> getChild() {
        return child;
    }

    public String getDiscoveryId() {
        return discoveryId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setChild(List<SubListTitleBean> child) {
        this.child = child;
    }

    public void setDiscoveryId(String discoveryId) {
        this.discoveryId = discoveryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing
     * DiscoveryTitleBean. Outside Gson it can only be built as outer.new SubListTitleBean().
     */
    public class SubListTitleBean {
        @SerializedName("id")
        private String recommendId;
        private String name;


        public String getName() {
            return name;
        }

        public String getRecommendId() {
            return recommendId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRecommendId(String recommendId) {
            this.recommendId = recommendId;
        }
    }
}

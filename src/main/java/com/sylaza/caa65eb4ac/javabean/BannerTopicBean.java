package com.sylaza.caa65eb4ac.javabean;

import java.io.Serializable;

/**
 * The topic a banner or ad opens (jump type "21"): the topic's pid, tag and type.
 */
public class BannerTopicBean implements Serializable {
    private String zt_pid;
    private String zt_tag;
    private String zt_type;

    public String getZt_pid() {
        return zt_pid;
    }

    public void setZt_pid(String zt_pid) {
        this.zt_pid = zt_pid;
    }

    public String getZt_tag() {
        return zt_tag;
    }

    public void setZt_tag(String zt_tag) {
        this.zt_tag = zt_tag;
    }

    public String getZt_type() {
        return zt_type;
    }

    public void setZt_type(String zt_type) {
        this.zt_type = zt_type;
    }
}

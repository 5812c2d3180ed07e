package com.sylaza.caa65eb4ac.javabean;

import java.util.List;

/**
 * The ads shown over the player.
 */
public class VideoAdDataBean {
    private List<AdInfoBean> list;

    public List<AdInfoBean> getList() {
        return list;
    }

    public void setList(List<AdInfoBean> list) {
        this.list = list;
    }
}

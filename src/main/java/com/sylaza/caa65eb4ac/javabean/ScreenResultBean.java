/*
 * Holds one page of VideoBean results plus the overall count.
 */
package com.sylaza.caa65eb4ac.javabean;

import java.util.List;

public class ScreenResultBean {
    private List<VideoBean> list;
    /**
     * The count is a string, so callers must parse it before using it as a number.
     */
    private String listCount;

    public List<VideoBean> getList() {
        return list;
    }

    public String getListCount() {
        return listCount;
    }

    public void setList(List<VideoBean> list) {
        this.list = list;
    }

    public void setListCount(String listCount) {
        this.listCount = listCount;
    }
}

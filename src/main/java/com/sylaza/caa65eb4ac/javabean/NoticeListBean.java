/*
 * Gson maps the JSON "list" array onto noticeList. The getter returns that field as stored, so it
 * is null when the key is absent.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeListBean {
    @SerializedName("list")
    private List<HomePageNoticeBean> noticeList;

    public List<HomePageNoticeBean> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<HomePageNoticeBean> noticeList) {
        this.noticeList = noticeList;
    }
}

/*
 * Gson model of one page of the micro video list. The JSON array "list" fills microVideoList, and
 * page, page_size and total_micro_vod bind by their field names.
 */
package com.sylaza.caa65eb4ac.javabean.micro;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Description: 微短剧视频列表
 */
public class MicroVideoBean {
    @SerializedName("list")
    public List<MicroVideo> microVideoList;
    /**
     * These are ints, so any key missing from the JSON leaves its field at 0 rather than null.
     */
    private int page;
    private int page_size;
    private int total_micro_vod;
    /**
     * jump_switch starts false and keeps that value when the JSON has no jump_switch key.
     * setJump_switch can change it afterwards.
     */
    private boolean jump_switch = false;

    public List<MicroVideo> getMicroVideoList() {
        return microVideoList;
    }

    public int getPage() {
        return page;
    }

    public int getPage_size() {
        return page_size;
    }

    public int getTotal_micro_vod() {
        return total_micro_vod;
    }

    public boolean isJump_switch() {
        return jump_switch;
    }

    public void setJump_switch(boolean jump_switch) {
        this.jump_switch = jump_switch;
    }

    public void setMicroVideoList(List<MicroVideo> microVideoList) {
        this.microVideoList = microVideoList;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setTotal_micro_vod(int total_micro_vod) {
        this.total_micro_vod = total_micro_vod;
    }
}

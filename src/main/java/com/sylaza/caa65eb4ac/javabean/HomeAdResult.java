/*
 * Couples an int ad_status with the HomeAdBean it describes. Both types are Serializable, so a
 * whole result can be passed intact.
 */
package com.sylaza.caa65eb4ac.javabean;

import java.io.Serializable;

/**
 * 首页广告 数据结果
 */
public class HomeAdResult implements Serializable {

    /**
     * As a primitive int it reads as 0 until set.
     */
    private int ad_status;
    private HomeAdBean ad_info;

    public HomeAdBean getAd_info() {
        return ad_info;
    }

    public int getAd_status() {
        return ad_status;
    }

    public void setAd_info(HomeAdBean ad_info) {
        this.ad_info = ad_info;
    }

    public void setAd_status(int ad_status) {
        this.ad_status = ad_status;
    }
}

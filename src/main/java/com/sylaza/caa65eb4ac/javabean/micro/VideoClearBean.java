/*
 * Plain holder for one video resolution choice. It carries two display names, a resolution label,
 * a playback URL, an int quality and a selection flag, all set and read through setters and
 * getters.
 */
package com.sylaza.caa65eb4ac.javabean.micro;

/**
 * @Description: 视频清晰度
 */

public class VideoClearBean {

    private String cusName;
    private String cusValue;
    private String name;
    private String resolution;
    private String url;

    /**
     * quality starts at 0 until setQuality is called.
     */
    private int quality;

    /**
     * isSelected is public and has no getter, so callers read the field directly. They write it
     * directly or through setSelected. It starts false.
     */
    public boolean isSelected = false;

    public String getCusName() {
        return cusName;
    }

    public String getCusValue() {
        return cusValue;
    }

    public String getName() {
        return name;
    }

    public int getQuality() {
        return quality;
    }

    public String getResolution() {
        return resolution;
    }

    public String getUrl() {
        return url;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public void setCusValue(String cusValue) {
        this.cusValue = cusValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

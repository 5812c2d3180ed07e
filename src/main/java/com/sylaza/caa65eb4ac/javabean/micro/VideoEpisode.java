/*
 * Gson model of one episode. It holds a name, a sort value kept as a String, an int id from the
 * JSON key "vurl_id", and up to three playback URLs.
 */
package com.sylaza.caa65eb4ac.javabean.micro;

import com.google.gson.annotations.SerializedName;

public class VideoEpisode {
    public String name;

    /**
     * sort is a String, so ordering by it compares text rather than numbers: "10" sorts before
     * "9".
     */
    public String sort;

    @SerializedName("vurl_id")
    public int vurlId;

    /**
     * url has no annotation and binds to the JSON key "url", while url480 and url720 come from
     * "url_480" and "url_720". Any key that is absent leaves its field null.
     */
    public String url;

    @SerializedName("url_480")
    public String url480;

    @SerializedName("url_720")
    public String url720;

    public String getName() {
        return name;
    }

    public String getSort() {
        return sort;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl480() {
        return url480;
    }

    public String getUrl720() {
        return url720;
    }

    public int getVurlId() {
        return vurlId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl480(String url480) {
        this.url480 = url480;
    }

    public void setUrl720(String url720) {
        this.url720 = url720;
    }

    public void setVurlId(int vurlId) {
        this.vurlId = vurlId;
    }
}

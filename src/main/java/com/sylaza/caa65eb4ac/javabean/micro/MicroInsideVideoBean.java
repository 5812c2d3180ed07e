/*
 * Gson model of one page of a micro video's episodes, with the JSON array "urls" filling
 * videoEpisodeList.
 */
package com.sylaza.caa65eb4ac.javabean.micro;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MicroInsideVideoBean {

    public int page;
    public int page_size;
    public int total_micro_vod;
    @SerializedName("urls")
    public List<VideoEpisode> videoEpisodeList;
}

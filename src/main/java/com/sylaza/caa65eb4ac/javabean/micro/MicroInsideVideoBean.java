package com.sylaza.caa65eb4ac.javabean.micro;

import ee.c_2;

import java.util.List;

public class MicroInsideVideoBean {

    public int page;
    public int page_size;
    public int total_micro_vod;
    /**
     * The JSON key is "urls", so renaming this field does not change what is read or written.
     */
    @c_2("urls")
    public List<VideoEpisode> videoEpisodeList;
}

package com.sylaza.caa65eb4ac.activity.discoveryset;

import com.sylaza.caa65eb4ac.javabean.VideoBean;

import fh.n_2;

import java.util.List;

public interface DiscoveryMoreContract$Model {
    /**
     * Returns one page of videos for a category. The activity passes a 1-based page number.
     */
    n_2<List<VideoBean>> fetchVideos(int page, int categoryId, int pageSize);
}

package com.sylaza.caa65eb4ac.activity.discoveryset.activity;

import com.media.app.javabean.discover.DiscoverRankingVideoBean;

import io.reactivex.Observable;

/**
 * The third argument is passed through unchanged as the ranking type for the request.
 */
public interface DiscoveryMorePlayContract$Model  {
    Observable<DiscoverRankingVideoBean> fetchPlayVideos(int page, int pageSize, int type);
}

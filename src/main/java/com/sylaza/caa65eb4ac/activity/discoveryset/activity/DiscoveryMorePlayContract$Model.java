/*
 * Model contract for the play-list screen: a single paged fetch of ranking videos, returned as an
 * Observable.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset.activity;

import com.sylaza.caa65eb4ac.javabean.discover.DiscoverRankingVideoBean;

import io.reactivex.Observable;

public interface DiscoveryMorePlayContract$Model  {
    Observable<DiscoverRankingVideoBean> fetchPlayVideos(int page, int pageSize, int type);
}

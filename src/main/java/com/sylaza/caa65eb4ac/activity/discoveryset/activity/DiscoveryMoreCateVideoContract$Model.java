/*
 * Declares the model call that returns one page of ranking videos for a pid as an Observable.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset.activity;

import com.sylaza.caa65eb4ac.javabean.discover.DiscoverRankingVideoBean;

import io.reactivex.Observable;

public interface DiscoveryMoreCateVideoContract$Model {

    Observable<DiscoverRankingVideoBean> loadVideoList(int page, int pid, int pageSize);
}

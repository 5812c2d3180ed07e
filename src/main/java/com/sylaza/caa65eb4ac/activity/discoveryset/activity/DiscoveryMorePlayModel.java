/*
 * Implements the play-list model by asking RetrofitHelper.getRankingVideos for one page, then
 * applying the RxSchedulers ioThread and mainThread transformers in that order so presenter
 * callbacks can update views.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset.activity;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.discover.DiscoverRankingVideoBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

public class DiscoveryMorePlayModel implements DiscoveryMorePlayContract$Model {

    @Override
    public Observable<DiscoverRankingVideoBean> fetchPlayVideos(int page, int pageSize, int type) {
        return RetrofitHelper.getInstance().getRankingVideos(page, pageSize, type)
                .compose(RxSchedulers.ioThread())
                .compose(RxSchedulers.mainThread());
    }
}

/*
 * Fetches one page of discover videos for a category through RetrofitHelper.getDiscoverVideos and
 * passes the Observable through the RxSchedulers ioThread and then mainThread transformers before
 * handing it to the presenter.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset.activity;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.discover.DiscoverRankingVideoBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

public class DiscoveryMoreCateVideoModel implements DiscoveryMoreCateVideoContract$Model {
    @Override
    public Observable<DiscoverRankingVideoBean> loadVideoList(int page,int pageSize,int categoryId) {
        return RetrofitHelper.getInstance().getDiscoverVideos(page,pageSize,categoryId)
                .compose(RxSchedulers.ioThread())
                .compose(RxSchedulers.mainThread());
    }
}

/*
 * Fetches one page of a category's videos through RetrofitHelper. It then applies the
 * RxSchedulers.io() and RxSchedulers.mainThread() transformers, in that order, before returning
 * the stream.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.VideoBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

import java.util.List;

public class DiscoveryMoreModel implements DiscoveryMoreContract$Model {
    @Override
    public Observable<List<VideoBean>> fetchVideos(int page, int categoryId, int pageSize) {
        return RetrofitHelper.getInstance()
                .getVideoListByType(page, categoryId, pageSize)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread());
    }
}

/*
 * Fetches the ranking list for a type through RetrofitHelper. It applies the RxSchedulers.io() and
 * then RxSchedulers.mainThread() transformers to the stream.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.DiscoveryRankBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

import java.util.List;

public class DiscoveryRankModel implements DiscoveryRankContract$Model {

    @Override
    public Observable<List<DiscoveryRankBean>> fetchRankList(String type) {
        return RetrofitHelper.getInstance()
                .getRankingList(type)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread());
    }
}

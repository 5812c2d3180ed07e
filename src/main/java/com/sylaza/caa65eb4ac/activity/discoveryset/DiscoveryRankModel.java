package com.sylaza.caa65eb4ac.activity.discoveryset;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.DiscoveryRankBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import fh.n_2;

import java.util.List;

public class DiscoveryRankModel implements DiscoveryRankContract$Model {

    @Override
    public n_2<List<DiscoveryRankBean>> fetchRankList(String type) {
        // Uses the same RxSchedulers.io() and then RxSchedulers.mainThread() order as
        // DiscoveryMoreModel.
        return RetrofitHelper.getInstance()
                .getRankingList(type)
                .c(RxSchedulers.io())
                .c(RxSchedulers.mainThread());
    }
}

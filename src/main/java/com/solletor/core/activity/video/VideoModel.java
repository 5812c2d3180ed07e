package com.solletor.core.activity.video;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.HotSearchWordListBean;
import com.sylaza.caa65eb4ac.javabean.UpdateCountBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import di.a_2;

import fh.n_2;

public class VideoModel implements VideoContractModel {


    /**
     * Each call builds a new request; the schedulers and the a_2.b() step are applied to every
     * result in the same order.
     */
    @Override
    public n_2<HotSearchWordListBean> fetchHotSearchWords() {
        return RetrofitHelper.getInstance()
                .getHotSearchList()
                .c(RxSchedulers.applySchedulers())
                .R(a_2.b());
    }

    /**
     * Same chain as fetchHotSearchWords, so both calls deliver on the same schedulers.
     */
    @Override
    public n_2<UpdateCountBean> fetchUpdateCount() {
        return RetrofitHelper.getInstance().getUpdateCount()
                .c(RxSchedulers.applySchedulers())
                .R(a_2.b());
    }
}

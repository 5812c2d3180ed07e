package com.solletor.core.activity.video;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.HotSearchWordListBean;
import com.sylaza.caa65eb4ac.javabean.UpdateCountBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class VideoModel implements VideoContractModel {


    /**
     * Each call builds a new request; the schedulers and the Schedulers.io() step are applied to every
     * result in the same order.
     */
    @Override
    public Observable<HotSearchWordListBean> fetchHotSearchWords() {
        return RetrofitHelper.getInstance()
                .getHotSearchList()
                .compose(RxSchedulers.applySchedulers())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same chain as fetchHotSearchWords, so both calls deliver on the same schedulers.
     */
    @Override
    public Observable<UpdateCountBean> fetchUpdateCount() {
        return RetrofitHelper.getInstance().getUpdateCount()
                .compose(RxSchedulers.applySchedulers())
                .subscribeOn(Schedulers.io());
    }
}

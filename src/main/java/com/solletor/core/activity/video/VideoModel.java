package com.solletor.core.activity.video;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.HomeTopNavBean;
import com.sylaza.caa65eb4ac.javabean.HotSearchWordListBean;
import com.sylaza.caa65eb4ac.javabean.UpdateCountBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

import java.util.List;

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
                .compose(RxSchedulers.handleResult())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Same chain as fetchHotSearchWords, so both calls deliver on the same schedulers.
     */
    @Override
    public Observable<UpdateCountBean> fetchUpdateCount() {
        return RetrofitHelper.getInstance().getUpdateCount()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The tabs of the video screen (App/Index/indexPid), same chain.
     */
    @Override
    public Observable<List<HomeTopNavBean>> fetchTopNav() {
        return RetrofitHelper.getInstance().getHomeTopNav()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeOn(Schedulers.io());
    }
}

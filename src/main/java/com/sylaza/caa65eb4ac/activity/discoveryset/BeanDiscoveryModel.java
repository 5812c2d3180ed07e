/*
 * Model for the discovery lists. Each method builds the matching RetrofitHelper request for one
 * page and returns the Observable after applying RxSchedulers.io() and then
 * RxSchedulers.mainThread().
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.RecommendDIYMainBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

public class BeanDiscoveryModel implements BeanDiscoveryContract$Model {

    @Override
    public Observable<RecommendDIYMainBean> getDiscoveryVideos(String lbId, int pageIndex, int pageSize) {
        // DIY video pages come from getRecommendDiyList, and recommend pages come from
        // getRecommendDiy below.
        return RetrofitHelper.getInstance().getRecommendDiyList(lbId, pageIndex, pageSize)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<RecommendDIYMainBean> getDiscoveryRecommend(String lbId, int pageIndex, int pageSize) {
        return RetrofitHelper.getInstance().getRecommendDiy(lbId, pageIndex, pageSize)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread());
    }
}

/*
 * Fetches the home page video list through RetrofitHelper, applying the network transformer and
 * then the io_main scheduler transformer before returning the Observable.
 */
package com.solletor.app.activity.simplevideo

import com.sylaza.caa65eb4ac.javabean.HomePageVideoListBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable
import app.media.RxSchedulers

/**
 * 简单视频列表 Model。
 */
class SimpleVideoModel : SimpleVideoContract.Model {

    fun loadHomePageVideos(): Observable<HomePageVideoListBean> {
        return RetrofitHelper.getInstance().homePageVideos
            .compose(RxSchedulers.networkTransformer())
            .compose(RxSchedulers.io_main())
    }
}

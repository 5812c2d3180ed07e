/*
 * Wraps the two remote calls the ad screen needs, the splash ad and the app parameters. Each call
 * starts from the RetrofitHelper singleton and passes through the same two shared transformers
 * before the presenter subscribes.
 */
package com.sylaza.caa65eb4ac.activity.ad

import com.sylaza.caa65eb4ac.javabean.ParamBean
import com.sylaza.caa65eb4ac.javabean.SplashBean
import com.sylaza.caa65eb4ac.network.AdResult
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable
import app.media.RxSchedulers

class AdModel : AdContract.Model {

    /**
     * 获取启动广告接口
     */
    fun fetchSplashAd(): Observable<AdResult<SplashBean>> {
        // Both fetches compose the transformers in the same order, so the two streams are shaped
        // alike for the presenter.
        return RetrofitHelper.getInstance().splashAd
                .compose(RxSchedulers.commonTransformer())
                .compose(RxSchedulers.io_main())
    }

    /**
     * 获取参数接口
     */
    fun fetchParamBean(): Observable<ParamBean> {
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        return RetrofitHelper.getInstance().getParams()
                .compose(RxSchedulers.commonTransformer())
                .compose(RxSchedulers.io_main())
    }
}

package com.sylaza.caa65eb4ac.activity.ad

import com.sylaza.caa65eb4ac.javabean.ParamBean
import com.sylaza.caa65eb4ac.javabean.SplashBean
import com.sylaza.caa65eb4ac.network.AdResult
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import fh.n_2
import app.media.RxSchedulers

class AdModel : AdContract.Model {

    /**
     * 获取启动广告接口
     */
    fun fetchSplashAd(): n_2<AdResult<SplashBean>> {
        // Both transformers are applied in this order; io_main sets the threads on which the
        // caller gets results.
        return RetrofitHelper.getInstance().splashAd
                .c(RxSchedulers.commonTransformer())
                .c(RxSchedulers.io_main())
    }

    /**
     * 获取参数接口
     */
    fun fetchParamBean(): n_2<ParamBean> {
        // This timestamp is computed in seconds but never passed on.
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        return RetrofitHelper.getInstance().getParams()
                .c(RxSchedulers.commonTransformer())
                .c(RxSchedulers.io_main())
    }
}

/*
 * Fetches a home video list for an int parameter through one of two Retrofit helpers. Each call
 * adds a thread-switching transformer and a result-handling transformer to the stream.
 */
package com.lorrarex.app.activity.us_drama

import app.api.USDramaRetrofitHelper
import app.media.RxSchedulers
import io.reactivex.Observable
import com.sylaza.caa65eb4ac.javabean.HomePageVideoListBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper

class USDramaModel: USDramaContract.Model {

    override fun fetchUsDramaList(params: Int): Observable<HomePageVideoListBean> {
        return USDramaRetrofitHelper.instance
            .fetchHomeVideoList(params)
            .compose(RxSchedulers.io_main())
            .compose(RxSchedulers.handleUSDramaResult())
    }

    /**
     * Here handleResult is applied before io_main, the opposite order from fetchUsDramaList.
     */
    override fun fetchUsDramaListDirect(params: Int): Observable<HomePageVideoListBean> {
        return RetrofitHelper.getInstance().getHomeVideoPage(params)
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
    }


}

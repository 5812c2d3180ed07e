/*
 * Wraps the player screen's two network requests; each returns the client's Observable after a
 * response transformer and RxSchedulers.io_main() are composed onto it.
 */
package com.lorrarex.app.activity.us_drama

import app.api.VideoApiClient
import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.ParamBean
import com.sylaza.caa65eb4ac.javabean.VideoUrlBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable

class USDramaPlayerModel : `USDramaPlayerContract$Model` {
    /**
     * Takes no arguments; the parameter request comes from the RetrofitHelper singleton.
     */
    fun fetchParams(): Observable<ParamBean> {
        val timestamp = System.currentTimeMillis()
        val timeSecond = (timestamp / 1000).toString()
        val observable = RetrofitHelper.getInstance()
            .getParams()
            .compose(RxSchedulers.transformer())
            .compose(RxSchedulers.io_main())
        return observable
    }

    fun fetchVideoUrl(
        videoId: String,
        type: String
    ): Observable<VideoUrlBean> {
        // Unlike fetchParams, applies the US-drama transformer to the response for the given id
        // and type.
        val observable = VideoApiClient.instance()
            .fetchVideoUrl(videoId, type)
            .compose(RxSchedulers.usDramaTransformer())
            .compose(RxSchedulers.io_main())
        return observable
    }
}

package com.lorrarex.app.activity.us_drama

import app.api.VideoApiClient
import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.ParamBean
import com.sylaza.caa65eb4ac.javabean.VideoUrlBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import fh.n_2

class USDramaPlayerModel : `USDramaPlayerContract$Model` {
    /**
     * The timestamp values are computed but never used in the request.
     */
    fun fetchParams(): n_2<ParamBean> {
        val timestamp = System.currentTimeMillis()
        val timeSecond = (timestamp / 1000).toString()
        val observable = RetrofitHelper.getInstance()
            .getParams()
            .c(RxSchedulers.transformer())
            .c(RxSchedulers.io_main())
        return observable
    }

    fun fetchVideoUrl(
        videoId: String,
        type: String
    ): n_2<VideoUrlBean> {
        val observable = VideoApiClient.instance()
            .fetchVideoUrl(videoId, type)
            .c(RxSchedulers.usDramaTransformer())
            .c(RxSchedulers.io_main())
        return observable
    }
}

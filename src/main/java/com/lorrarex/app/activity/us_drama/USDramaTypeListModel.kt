package com.lorrarex.app.activity.us_drama

import api.USDramaRetrofitHelper
import com.sylaza.caa65eb4ac.javabean.VideoBean
import com.sylaza.caa65eb4ac.network.ListResult
import app.media.RxSchedulers
import fh.n_2

class USDramaTypeListModel: `USDramaTypeListContract$Model` {

    /**
     * Schedulers are applied first, then the result is passed through handleUSDramaResult before
     * anyone subscribes.
     */
    fun queryVideoList(showId: String): n_2<ListResult<VideoBean>>{
        return USDramaRetrofitHelper.instance.fetchMoreVideos(showId).c(RxSchedulers.applySchedulers()).c(RxSchedulers.handleUSDramaResult())
    }

}

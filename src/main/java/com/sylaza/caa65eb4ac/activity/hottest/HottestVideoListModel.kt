package com.sylaza.caa65eb4ac.activity.hottest

import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.HottestVideoBean
import com.sylaza.caa65eb4ac.network.ListResult
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import fh.n_2

class HottestVideoListModel : HottestVideoListContract.Model {

    /**
     * Pages are fetched per showId; here the thread switch is applied before handleResult, the
     * reverse of the help center model.
     */
    fun fetchVideos(showId: String, page: Int): n_2<ListResult<HottestVideoBean>> = RetrofitHelper.getInstance()
            .getHottestVideos(showId, page)
            .c(RxSchedulers.io_main())
            .c(RxSchedulers.handleResult())
}

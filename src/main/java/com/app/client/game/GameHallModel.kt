package com.app.client.game

import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.RecommendModuleBean
import com.sylaza.caa65eb4ac.network.ListResult
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import fh.n_2

class GameHallModel : GameHallContract.Model {
    fun fetchRecommendModules(): n_2<ListResult<RecommendModuleBean>> {
        // handleResult runs before io_main, so the result is checked before the thread switch
        // applies to delivery.
        return RetrofitHelper.getInstance().topRecommendModules
                .c(RxSchedulers.handleResult())
                .c(RxSchedulers.io_main())
    }
}

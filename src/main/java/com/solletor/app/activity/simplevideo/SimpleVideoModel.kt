package com.solletor.app.activity.simplevideo

import com.sylaza.caa65eb4ac.javabean.HomePageVideoListBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import fh.n_2
import app.media.RxSchedulers

/**
 * 简单视频列表 Model。
 */
class SimpleVideoModel : SimpleVideoContract.Model {

    fun loadHomePageVideos(): n_2<HomePageVideoListBean> {
        // Network transformer applies first, then io_main moves work to IO and delivery to the
        // main thread.
        return RetrofitHelper.getInstance().homePageVideos
            .c(RxSchedulers.networkTransformer())
            .c(RxSchedulers.io_main())
    }
}

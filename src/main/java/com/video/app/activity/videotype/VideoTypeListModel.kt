package com.video.app.activity.videotype

import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.HomePageVideoListBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable

/**
 * The video columns of one type (App/IndexList/index by pid; type 7 is the VIP column list).
 */
open class VideoTypeListModel {

    fun fetchVideoList(typeId: Int): Observable<HomePageVideoListBean> {
        return RetrofitHelper.getInstance()
            .getHomePageVideoByType(typeId)
            .compose(RxSchedulers.applySchedulers())
            .compose(RxSchedulers.handleResult())
    }
}

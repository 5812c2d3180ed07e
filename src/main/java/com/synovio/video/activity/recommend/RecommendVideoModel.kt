/*
 * Fetches one page of recommended videos from RetrofitHelper. It applies RxSchedulers' common
 * transformer and then its io_main transformer before returning the Observable.
 */
package com.synovio.video.activity.recommend

import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.VideoRecommendBean
import com.sylaza.caa65eb4ac.network.ListResult
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable

class RecommendVideoModel : RecommendVideoContract.Model {

    fun fetchRecommendVideos(page: Int): Observable<ListResult<VideoRecommendBean>> {
        return RetrofitHelper.getInstance().getVideoRecommend(page)
            .compose(RxSchedulers.commonTransformer())
            .compose(RxSchedulers.io_main())
    }

}

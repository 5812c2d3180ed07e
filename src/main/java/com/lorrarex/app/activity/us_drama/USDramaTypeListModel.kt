/*
 * Fetches more videos for a showId and applies RxSchedulers' scheduling and its US drama result
 * handling to the returned Observable.
 */
package com.lorrarex.app.activity.us_drama

import app.api.USDramaRetrofitHelper
import com.sylaza.caa65eb4ac.javabean.VideoBean
import com.sylaza.caa65eb4ac.network.ListResult
import app.media.RxSchedulers
import io.reactivex.Observable

class USDramaTypeListModel: `USDramaTypeListContract$Model` {

    fun queryVideoList(showId: String): Observable<ListResult<VideoBean>>{
        return USDramaRetrofitHelper.instance.fetchMoreVideos(showId).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleUSDramaResult())
    }

}

/*
 * Loads one page of hottest videos for a show through the shared Retrofit service. The scheduler
 * transformer is composed before handleResult, so result unwrapping sits downstream of the io_main
 * thread switch.
 */
package com.sylaza.caa65eb4ac.activity.hottest

import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.HottestVideoBean
import com.sylaza.caa65eb4ac.network.ListResult
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable

class HottestVideoListModel : HottestVideoListContract.Model {

    fun fetchVideos(showId: String, page: Int): Observable<ListResult<HottestVideoBean>> = RetrofitHelper.getInstance()
            .getHottestVideos(showId, page)
            .compose(RxSchedulers.io_main())
            .compose(RxSchedulers.handleResult())
}

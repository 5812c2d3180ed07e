/*
 * Returns an Observable of recommended-module lists from RetrofitHelper's topRecommendModules,
 * composed first with RxSchedulers.handleResult and then with io_main, in that order.
 */
package com.app.client.game

import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.RecommendModuleBean
import com.sylaza.caa65eb4ac.network.ListResult
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable

class GameHallModel : GameHallContract.Model {
    fun fetchRecommendModules(): Observable<ListResult<RecommendModuleBean>> {
        return RetrofitHelper.getInstance().topRecommendModules
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
    }
}

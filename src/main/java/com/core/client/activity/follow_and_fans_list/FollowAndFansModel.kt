/*
 * Wraps the follow-related Retrofit calls in Observables, each passed through
 * RxSchedulers.io_main. The class keeps no state.
 */
package com.core.client.activity.follow_and_fans_list

import app.api.ApiResponse
import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.FollowAndFansListBean
import com.sylaza.caa65eb4ac.javabean.FollowResultBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable

class FollowAndFansModel :
    FollowAndFansContract.Model {


    /**
     * The response goes through handleResult before it reaches the caller as a FollowResultBean.
     */
    fun addFollow2(userId: String, userType: String): Observable<FollowResultBean> {
        return RetrofitHelper.getInstance().addFollow(userId, userType)
            .compose(RxSchedulers.io_main())
            .compose(RxSchedulers.handleResult())
    }

    fun cancelFollow(
        followId: String,
        userType: String
    ): Observable<ApiResponse<*>> {
        // There is no handleResult here, so the caller receives the whole ApiResponse wrapper and
        // must check it.
        return RetrofitHelper.getInstance().cancelFollow(followId, userType)
            .compose(RxSchedulers.io_main())
    }

    fun getFansList(
        userId: String,
        userType: String,
        page: Int,
        pageSize: Int
    ): Observable<List<FollowAndFansListBean>> {
        // Paged by page and pageSize. map keeps only the list from the handled result.
        return RetrofitHelper.getInstance().getFansList(userId, userType, page, pageSize)
            .compose(RxSchedulers.io_main())
            .compose(RxSchedulers.handleResult())
            .map { it.list }
    }

    fun getFollowList(
        userId: String,
        userType: String
    ): Observable<List<FollowAndFansListBean>> {
        // Unlike getFansList, this call takes no page or size. map keeps only the list.
        return RetrofitHelper.getInstance().getFollowList(userId, userType)
            .compose(RxSchedulers.io_main())
            .compose(RxSchedulers.handleResult())
            .map { it.list }
    }
}

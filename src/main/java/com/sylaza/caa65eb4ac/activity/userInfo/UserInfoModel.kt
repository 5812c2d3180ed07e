/*
 * Builds the profile screen's network calls as Observables on the shared RetrofitHelper service: a
 * paged profile fetch, follow, like and the two cancels. The fetch, follow and like results go
 * through RxSchedulers.handleResult. Both cancels skip that step and pass the raw ApiResponse on,
 * so the presenter reads its success flag and message itself. Each chain ends with
 * RxSchedulers.io_main, and nothing is sent until it is subscribed.
 */
package com.sylaza.caa65eb4ac.activity.userInfo

import app.api.ApiResponse
import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.FollowResultBean
import com.sylaza.caa65eb4ac.javabean.LikeResultBean
import com.sylaza.caa65eb4ac.javabean.UserInfoBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable

/**
 * Requests of the user profile screen: one page of the profile with its videos, follow and like
 * and their cancels.
 */
class UserInfoModel : UserInfoContract.Model {

    /**
     * page and limit go to the server unchanged. The presenter passes page 1 for a full load and
     * its PAGE_SIZE of 12 as the limit.
     */
    fun fetchUserInfo(userId: String?, userType: String?, page: Int, limit: Int): Observable<UserInfoBean> {
        return RetrofitHelper.getInstance()
            .getUserInfo(userId, userType, page, limit)
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
    }

    fun follow(userId: String?, userType: String?): Observable<FollowResultBean> {
        return RetrofitHelper.getInstance()
            .addFollow(userId, userType)
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
    }

    fun cancelFollow(followId: String?, userType: String?): Observable<ApiResponse<*>> {
        return RetrofitHelper.getInstance()
            .cancelFollow(followId, userType)
            .map { it as ApiResponse<*> }
            .compose(RxSchedulers.io_main())
    }

    fun like(userId: String?, userType: String?): Observable<LikeResultBean> {
        return RetrofitHelper.getInstance()
            .likeResult(userId, userType)
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
    }

    fun cancelLike(zanId: String?, userType: String?): Observable<ApiResponse<*>> {
        return RetrofitHelper.getInstance()
            .cancelZan(zanId, userType)
            .map { it as ApiResponse<*> }
            .compose(RxSchedulers.io_main())
    }
}

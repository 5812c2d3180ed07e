/*
 * Supplies the presenter's two network streams, user center data and the VIP ad, from the shared
 * RetrofitHelper instance. Each stream passes through the same two RxSchedulers transformers in
 * the same order, so callers subscribe to them the same way.
 */
package com.video.app.activity.videotype

import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.UserCenterBean
import com.sylaza.caa65eb4ac.javabean.VipAdBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable

class VipRecommendModel : VipRecommendContract.Model() {

    override fun getUserCenter(): Observable<UserCenterBean> {
        return RetrofitHelper.getInstance()
                .getUserCenter()   //获取个人资料
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.io_main())
    }

    override fun getVipAd(): Observable<VipAdBean> {
        return RetrofitHelper.getInstance()
            .getVipAd()
            .compose(RxSchedulers.transformer())
            .compose(RxSchedulers.io_main())
    }


}

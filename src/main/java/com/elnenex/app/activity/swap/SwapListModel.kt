/*
 * Wraps two Retrofit calls for the activity page's share exchange: one loads the exchange list,
 * and the other requests the activity gift for a given shareId. Both calls take the user token and
 * token id. Both pass their Observable through the same two RxSchedulers transformers.
 */
package com.elnenex.app.activity.swap

import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.ActivityGiftBean
import com.sylaza.caa65eb4ac.javabean.ShareExchangeListBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable

class SwapListModel : SwapListContract.Model {
    /**
     * 活动页分享兑换列表
     */
    fun getShareExchangeList(userToken:String,userTokenId:String): Observable<ShareExchangeListBean> {
        return RetrofitHelper.getInstance()
            .getShareExchangeList(userToken, userTokenId)
            .compose(RxSchedulers.commonTransformer())
            .compose(RxSchedulers.io_main())
    }
    /**
     * 活动页分享兑换
     */
    fun getActivityGift(userToken:String,userTokenId:String,shareId:String): Observable<ActivityGiftBean> {
        return RetrofitHelper.getInstance()
            .getActivityGift(userToken, userTokenId,shareId)
            .compose(RxSchedulers.commonTransformer())
            .compose(RxSchedulers.io_main())
    }
}

package com.elnenex.app.activity.swap

import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.ActivityGiftBean
import com.sylaza.caa65eb4ac.javabean.ShareExchangeListBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import fh.n_2

class SwapListModel : SwapListContract.Model {
    /**
     * 活动页分享兑换列表
     */
    fun getShareExchangeList(userToken:String,userTokenId:String): n_2<ShareExchangeListBean> {
        return RetrofitHelper.getInstance()
            .getShareExchangeList(userToken, userTokenId)
            .c(RxSchedulers.commonTransformer())
            .c(RxSchedulers.io_main())
    }
    /**
     * 活动页分享兑换
     */
    fun getActivityGift(userToken:String,userTokenId:String,shareId:String): n_2<ActivityGiftBean> {
        return RetrofitHelper.getInstance()
            .getActivityGift(userToken, userTokenId,shareId)
            .c(RxSchedulers.commonTransformer())
            .c(RxSchedulers.io_main())
    }
}

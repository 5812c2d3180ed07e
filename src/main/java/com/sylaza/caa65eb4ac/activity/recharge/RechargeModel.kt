package com.sylaza.caa65eb4ac.activity.recharge

import app.api.ApiResponse
import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.ProductBean
import com.sylaza.caa65eb4ac.javabean.UserCenterBean
import com.sylaza.caa65eb4ac.javabean.WakePayBean
import com.sylaza.caa65eb4ac.network.ListResult
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import fh.n_2

class RechargeModel : RechargeContract.Model {

    /**
     * Each request goes through the shared transformer first and then io_main, so every subscriber
     * gets results the same way.
     */
    open fun getProductList(): n_2<ListResult<ProductBean>> {
        return RetrofitHelper.getInstance().productList
                .c(RxSchedulers.transformer())
                .c(RxSchedulers.io_main())
    }

    open fun getUserCenter(): n_2<UserCenterBean> {
        return RetrofitHelper.getInstance().userCenter
                .c(RxSchedulers.transformer())
                .c(RxSchedulers.io_main())
    }

    open fun getWakePay(productId: String?, isPingCode: String?): n_2<WakePayBean> {
        return RetrofitHelper.getInstance().getWakePay(productId, isPingCode)
                .c(RxSchedulers.transformer())
                .c(RxSchedulers.io_main())
    }

    /**
     * This request gets only io_main, without the shared transformer the other requests use.
     */
    open fun getPayStatus(orderId: String): n_2<ApiResponse<Any>> {
        return RetrofitHelper.getInstance().cancelTask(orderId)
                .c(RxSchedulers.io_main())
    }
}

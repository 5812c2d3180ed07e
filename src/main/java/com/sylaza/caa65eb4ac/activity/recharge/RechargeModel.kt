/*
 * Wraps the RetrofitHelper calls used by the recharge screen as Observables that callers subscribe
 * to. Each call goes through RxSchedulers.io_main().
 */
package com.sylaza.caa65eb4ac.activity.recharge

import app.api.ApiResponse
import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.ProductBean
import com.sylaza.caa65eb4ac.javabean.UserCenterBean
import com.sylaza.caa65eb4ac.javabean.WakePayBean
import com.sylaza.caa65eb4ac.network.ListResult
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable

/**
 * Three of the calls first go through RxSchedulers.transformer(); getPayStatus skips it.
 */
class RechargeModel : RechargeContract.Model {

    open fun getProductList(): Observable<ListResult<ProductBean>> {
        return RetrofitHelper.getInstance().productList
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.io_main())
    }

    open fun getUserCenter(): Observable<UserCenterBean> {
        return RetrofitHelper.getInstance().userCenter
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.io_main())
    }

    /**
     * productId and isPingCode are passed on unchanged and may be null.
     */
    open fun getWakePay(productId: String?, isPingCode: String?): Observable<WakePayBean> {
        return RetrofitHelper.getInstance().getWakePay(productId, isPingCode)
                .compose(RxSchedulers.transformer())
                .compose(RxSchedulers.io_main())
    }

    /**
     * This call is backed by the helper's cancelTask(orderId). It skips transformer(), so callers
     * get the ApiResponse<Any> just as the helper returns it.
     */
    open fun getPayStatus(orderId: String): Observable<ApiResponse<Any>> {
        return RetrofitHelper.getInstance().cancelTask(orderId)
                .compose(RxSchedulers.io_main())
    }
}

/*
 * Provides two requests from the shared Retrofit helper, each passed only through io_main. Unlike
 * the order list model, no handleResult is applied, so callers get the ApiResponse as is.
 */
package com.sylaza.caa65eb4ac.activity.recharge

import app.api.ApiResponse
import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable

class PayConfirmModel : `PayConfirmContract$Model` {

    fun fetchConfirmInfo(): Observable<ApiResponse<Any>> {
        return RetrofitHelper.getInstance().resetState().compose(RxSchedulers.io_main())
    }

    fun payOrder(orderId: String): Observable<ApiResponse<Any>> {
        return RetrofitHelper.getInstance().sendLookupRequest(orderId).compose(RxSchedulers.io_main())
    }

}

/*
 * Builds the order list request. The helper's orderList observable passes through handleResult
 * first and then the io_main transformer, and it yields a ListResult of OrderBean.
 */
package com.sylaza.caa65eb4ac.activity.recharge

import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.OrderBean
import com.sylaza.caa65eb4ac.network.ListResult
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable

class OrderListModel : `OrderListContract$Model` {

    fun fetchOrderList(): Observable<ListResult<OrderBean>> {
        return RetrofitHelper.getInstance().orderList
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
    }

}

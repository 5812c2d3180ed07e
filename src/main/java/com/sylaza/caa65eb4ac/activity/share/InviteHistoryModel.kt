/*
 * Requests one page of invite history through RetrofitHelper and returns it as an Observable. The
 * io and io_main scheduler transformers are applied in that order.
 */
package com.sylaza.caa65eb4ac.activity.share

import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.InviteHistoryBean
import com.sylaza.caa65eb4ac.network.ListResult
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable

class InviteHistoryModel :
    InviteHistoryContract.Model {
    fun fetchInviteHistory(
        page: Int
    ): Observable<ListResult<InviteHistoryBean>> {
        return RetrofitHelper.getInstance()
            .getInviteHistory(page)
            .compose(RxSchedulers.io())
            .compose(RxSchedulers.io_main())
    }
}

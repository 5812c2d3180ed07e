package com.sylaza.caa65eb4ac.activity.share

import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.InviteHistoryBean
import com.sylaza.caa65eb4ac.network.ListResult
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import fh.n_2

class InviteHistoryModel :
    InviteHistoryContract.Model {
    fun fetchInviteHistory(
        page: Int
    ): n_2<ListResult<InviteHistoryBean>> {
        // Request runs on the io scheduler and results come back through the io_main transformer;
        // page is passed as is.
        return RetrofitHelper.getInstance()
            .getInviteHistory(page)
            .c(RxSchedulers.io())
            .c(RxSchedulers.io_main())
    }
}

package com.elnenex.app.activity.swap

import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.SwapHistoryBean
import com.sylaza.caa65eb4ac.network.ListResult
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import fh.n_2

class SwapHistoryModel : SwapHistoryContract.Model {
    /**
     * Requests one page of swap history; results are delivered through the shared transformer and
     * the io_main scheduler pair.
     */
    fun getSwapHistory(page: Int, limit: Int): n_2<ListResult<SwapHistoryBean>> {
        return RetrofitHelper.getInstance()
            .getSwapHistory(page, limit)
            .c(RxSchedulers.commonTransformer())
            .c(RxSchedulers.io_main())
    }

}

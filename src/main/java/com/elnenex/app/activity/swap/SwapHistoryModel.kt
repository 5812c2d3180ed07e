/*
 * Fetches one page of swap history from the Retrofit service by page number and page size. The
 * Observable passes through two shared RxSchedulers transformers before it is returned.
 */
package com.elnenex.app.activity.swap

import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.SwapHistoryBean
import com.sylaza.caa65eb4ac.network.ListResult
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable

class SwapHistoryModel : SwapHistoryContract.Model {
    fun getSwapHistory(page: Int, limit: Int): Observable<ListResult<SwapHistoryBean>> {
        return RetrofitHelper.getInstance()
            .getSwapHistory(page, limit)
            .compose(RxSchedulers.commonTransformer())
            .compose(RxSchedulers.io_main())
    }

}

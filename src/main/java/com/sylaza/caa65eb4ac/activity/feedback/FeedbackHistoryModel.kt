/*
 * Fetches past feedback through RetrofitHelper, unwraps it with handleResult and applies io_main
 * scheduling.
 */
package com.sylaza.caa65eb4ac.activity.feedback

import com.sylaza.caa65eb4ac.javabean.FeedbackBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable
import app.media.RxSchedulers

class FeedbackHistoryModel : FeedbackHistoryContract.Model {
    fun getFeedbackHistory(): Observable<List<FeedbackBean>> {
        // Same call chain as FeedbackModel.getFeedbackHistory, so edits must be made in both.
        return RetrofitHelper.getInstance().getFeedbacks()
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
    }
}

/*
 * Fetches the help-center question list through the shared Retrofit service. It unwraps the
 * response with handleResult and then applies the io_main scheduler transformer, and the presenter
 * subscribes to the result.
 */
package com.sylaza.caa65eb4ac.activity.helpcenter

import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.HelpCenterBean
import com.sylaza.caa65eb4ac.network.ListResult
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable

class HelpCenterModel : HelpCenterContract.Model {

    fun fetchHelpCenterList(): Observable<ListResult<HelpCenterBean>> = RetrofitHelper.getInstance().helpCenter
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
}

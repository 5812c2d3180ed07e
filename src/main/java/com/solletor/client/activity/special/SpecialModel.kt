/*
 * Fetches the special page's top section through Retrofit and runs it through the shared
 * RxSchedulers transforms.
 */
package com.solletor.client.activity.special

import com.sylaza.caa65eb4ac.javabean.SpecialTopBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable
import app.media.RxSchedulers

class SpecialModel : SpecialVideoListContract.Model() {
    fun fetchSpecialTop(): Observable<SpecialTopBean> {
        return RetrofitHelper.getInstance().getSpecialTop()
            .compose(RxSchedulers.applySchedulers())
            .compose(RxSchedulers.handleResult())
    }
}

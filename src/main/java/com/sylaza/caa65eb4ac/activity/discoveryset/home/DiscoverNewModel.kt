/*
 * Requests the discover feed list from RetrofitHelper's shared instance and chains RxSchedulers'
 * ioThread transformer, then its mainThread transformer, onto it before handing the Observable
 * back to the caller.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset.home

import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.activity.discoveryset.DiscoverTypeListContract
import com.sylaza.caa65eb4ac.javabean.discover.HomeDiscoverListBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable

/**
 * The discover feed's sections from App/NewDiscover/getIndex, delivered on the main thread.
 */
class DiscoverNewModel : DiscoverTypeListContract.Model {
    override fun getDiscoverList(): Observable<HomeDiscoverListBean> {
        return RetrofitHelper.getInstance().getDiscoverList()
            .compose(RxSchedulers.ioThread())
            .compose(RxSchedulers.mainThread())
    }
}

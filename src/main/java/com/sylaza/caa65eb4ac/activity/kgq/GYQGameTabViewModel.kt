/*
 * Loads a title list through a Retrofit RxJava call and exposes it as LiveData. handleResult
 * unwraps the response and io_main sets the schedulers. addDisposable registers the subscription
 * with BaseViewModel, and the success callback posts the list to data.
 */
package com.sylaza.caa65eb4ac.activity.kgq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.RxSchedulers
import com.media.app.ui.base.kgq.BaseViewModel
import com.sylaza.caa65eb4ac.javabean.GyqTitleBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper

class GYQGameTabViewModel : BaseViewModel() {
    private val _data = MutableLiveData<List<GyqTitleBean>>()
    val data: LiveData<List<GyqTitleBean>> = _data

    /**
     * The sports tab titles (App/Index/indexPid, type 3); the list lands on data.
     */
    fun gyqTitleList() {
        addDisposable(
            RetrofitHelper.getInstance().getGyqTitles()
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(OnGyqTitleList()::invoke, OnGyqTitleListError::invoke)
        )
    }

    /**
     * This is an inner class because it writes the enclosing instance's _data.
     */
    inner class OnGyqTitleList : Function1<List<GyqTitleBean>, Unit> {
        override fun invoke(list: List<GyqTitleBean>) {
            _data.postValue(list)
        }
    }

    /**
     * The error handler does nothing with the error, so on failure data keeps its previous value.
     */
    object OnGyqTitleListError : Function1<Throwable, Unit> {

        override fun invoke(e: Throwable) {

        }
    }

}

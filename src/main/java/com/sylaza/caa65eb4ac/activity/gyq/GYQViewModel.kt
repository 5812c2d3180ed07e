package com.sylaza.caa65eb4ac.activity.gyq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.LogUtils
import app.media.RxSchedulers
import com.media.app.ui.base.kgq.BaseViewModel
import com.sylaza.caa65eb4ac.javabean.GyqTitleBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper

/**
 * The titles of the GYQ tab (App/Index/indexPid, type 2): find, imChat, apply and micVod pages.
 */
class GYQViewModel : BaseViewModel() {
    private val _data = MutableLiveData<List<GyqTitleBean>>()
    val data: LiveData<List<GyqTitleBean>> = _data

    /**
     * Loads the title list onto data; on failure data keeps its previous value.
     */
    fun gyqTitleList() {
        addDisposable(
            RetrofitHelper.getInstance().getGyqTitlesByType()
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe({ _data.postValue(it) }, { LogUtils.error("GYQViewModel", "gyqTitleList error: " + it.message) })
        )
    }
}

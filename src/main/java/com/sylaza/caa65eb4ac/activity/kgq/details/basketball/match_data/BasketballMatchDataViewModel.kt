/*
 * Loads statistics for one match and exposes them as read-only LiveData for the UI to observe.
 * getLiveStatistics suspends while it posts the match id as a form field to the statistics
 * endpoint. Each parsed response is pushed into the private MutableLiveData.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.basketball.match_data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylaza.caa65eb4ac.javabean.BasketballMatchDataModel
import com.sylaza.caa65eb4ac.ui.base.kgq.API.BaseUrl
import com.media.app.ui.base.kgq.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toFlowResponse

class BasketballMatchDataViewModel : BaseViewModel() {
    private val _data = MutableLiveData<BasketballMatchDataModel>()
    val data: LiveData<BasketballMatchDataModel> = _data

    suspend fun getLiveStatistics(
        mid: Int
    ) {
        RxHttp.postForm(BaseUrl.liveStatistics).add("mid", mid)
            .toFlowResponse<BasketballMatchDataModel>()
            // Request errors are ignored; the last posted value stays
            .catch { }
            .collect(object : FlowCollector<BasketballMatchDataModel> {
                override suspend fun emit(value: BasketballMatchDataModel) {
                    // postValue can be called from any coroutine dispatcher, and it delivers to
                    // observers on the main thread.
                    _data.postValue(value)
                }
            })
    }
}

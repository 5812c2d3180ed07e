/*
 * Fetches match information for one match id by posting a form and publishes the parsed result
 * through data. The empty catch drops any error, so on failure data keeps its last value and
 * observers get nothing.
 */
package com.caltazo.client.activity.kgq.details.basketball.match_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import http.HttpRequests.postForm

import httpflow.request
import httpflow.wrap

import com.sylaza.caa65eb4ac.javabean.BasketballMatchInfoModel
import com.sylaza.caa65eb4ac.ui.base.kgq.API.BaseUrl
import com.media.app.ui.base.kgq.BaseViewModel

import kotlinx.coroutines.flow.catch

class BasketballMatchInfoViewModel : BaseViewModel() {

    private val _data = MutableLiveData<BasketballMatchInfoModel>()
    val data: LiveData<BasketballMatchInfoModel> = _data

    /**
     * Suspends until the request flow completes, so it must run inside a coroutine. postValue lets
     * the result be delivered from any thread.
     */
    suspend fun getLiveInformation(mid: Int) {
        wrap(request<BasketballMatchInfoModel>(postForm(BaseUrl.liveInformation)
            .add("mid", mid)))
            .catch { }
            .collect {
                _data.postValue(it)
            }
    }
}

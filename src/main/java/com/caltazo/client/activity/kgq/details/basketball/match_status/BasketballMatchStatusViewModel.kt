/*
 * Fetches the play-by-play situation for one match id by posting a form with the id and a fixed
 * key field, then publishes the parsed result through data. Errors are dropped by the empty catch,
 * so data keeps its previous value when a request fails.
 */
package com.caltazo.client.activity.kgq.details.basketball.match_status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import http.HttpRequests.postForm

import httpflow.request
import httpflow.wrap

import com.sylaza.caa65eb4ac.javabean.BasketballMatchStatusData
import com.sylaza.caa65eb4ac.ui.base.kgq.API.BaseUrl
import com.media.app.ui.base.kgq.BaseViewModel

import kotlinx.coroutines.flow.catch

class BasketballMatchStatusViewModel : BaseViewModel() {

    private val _data = MutableLiveData<BasketballMatchStatusData>()
    val data: LiveData<BasketballMatchStatusData> = _data

    /**
     * Suspends until the flow ends, so callers must launch it in a coroutine. postValue allows the
     * result to come from a background thread.
     */
    suspend fun getLiveSituation(mid: Int) {
        wrap(request<BasketballMatchStatusData>(postForm(BaseUrl.liveSituation)
            .add("mid", mid)
            .add("key","0")))
            .catch { }
            .collect {
                _data.postValue(it)
            }
    }
}

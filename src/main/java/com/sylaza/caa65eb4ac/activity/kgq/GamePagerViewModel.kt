package com.sylaza.caa65eb4ac.activity.kgq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.RxSchedulers
import com.media.app.ui.base.kgq.BaseViewModel
import com.sylaza.caa65eb4ac.javabean.GameTopBannerModel
import com.sylaza.caa65eb4ac.javabean.LiveChannelModel
import com.sylaza.caa65eb4ac.javabean.TagBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import com.sylaza.caa65eb4ac.ui.base.kgq.API.BaseUrl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toFlowResponse

/**
 * Backs GamePagerFragment: the tag tabs of one ball type, the live screen's top banner and the
 * live counts per sport.
 */
class GamePagerViewModel : BaseViewModel() {
    private val _data = MutableLiveData<List<TagBean>>()
    val data: LiveData<List<TagBean>> = _data

    internal val _bannerData = MutableLiveData<GameTopBannerModel?>()
    val bannerData: LiveData<GameTopBannerModel?> = _bannerData

    private val _liveChannel = MutableLiveData<LiveChannelModel?>()
    val liveChannel: LiveData<LiveChannelModel?> = _liveChannel

    /**
     * The tag channels of a ball type (/gz/live/channel). Errors are swallowed by GetTabDataCatch,
     * so on failure the pager is simply not built.
     */
    suspend fun getTabData(type: Int) {
        RxHttp.postForm(BaseUrl.getLiveChannel).add("type", type)
            .toFlowResponse<List<TagBean?>?>()
            .catch(GetTabDataCatch())
            .collect(object : FlowCollector<List<TagBean?>?> {
                override suspend fun emit(value: List<TagBean?>?) {
                    _data.postValue(value?.filterNotNull() ?: emptyList())
                }
            })
    }

    /**
     * The live screen's top banner (App/Ad/liveEventAdInfo); a failure posts null.
     */
    fun getBanner() {
        addDisposable(
            RetrofitHelper.getInstance().getGameBanner()
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(GetBannerOnSuccess(this)::invoke, GetBannerOnError(this)::invoke)
        )
    }

    /**
     * How many matches are live now per sport (/gz/live/livingTotal); a failure leaves the
     * counters as they are.
     */
    suspend fun getLiveChannel() {
        RxHttp.postForm(BaseUrl.livingTotal)
            .toFlowResponse<LiveChannelModel>()
            .catch { }
            .collect(object : FlowCollector<LiveChannelModel> {
                override suspend fun emit(value: LiveChannelModel) {
                    _liveChannel.postValue(value)
                }
            })
    }
}

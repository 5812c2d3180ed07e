package app.api

import com.sylaza.caa65eb4ac.javabean.VideoUrlBean
import io.reactivex.Observable

/**
 * The US-drama play addresses, through the same server connection as USDramaRetrofitHelper.
 */
class VideoApiClient private constructor() {

    fun fetchVideoUrl(videoId: String, type: String): Observable<ApiResponse<VideoUrlBean>> {
        return USDramaRetrofitHelper.instance.api.getVideoUrl(videoId, type)
    }

    companion object {
        private val client by lazy { VideoApiClient() }

        @JvmStatic
        fun instance(): VideoApiClient = client
    }
}

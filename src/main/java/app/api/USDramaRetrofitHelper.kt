/*
 * One lazily made instance owns a single Retrofit service over its own OkHttp client with
 * 30-second connect and read timeouts. That client has no interceptors added, so requests carry
 * only what the USDramaApi annotations put on them.
 */
package app.api

import com.sylaza.caa65eb4ac.javabean.HomePageVideoListBean
import com.sylaza.caa65eb4ac.javabean.VideoBean
import com.sylaza.caa65eb4ac.network.ListResult
import io.reactivex.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

/**
 * The US-drama lists. Talks to the app's current server (ServerConfig), read when the helper is
 * first built.
 */
class USDramaRetrofitHelper private constructor() {

    /**
     * ServerConfig ends a non-empty host with "/", which Retrofit requires of a base URL; an empty
     * host makes baseUrl throw, so the first access to instance fails.
     */
    val api: USDramaApi = Retrofit.Builder()
        .client(
            OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .build()
        )
        .baseUrl(ServerConfig.instance.getCurrentHost())
        .addConverterFactory(JsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(USDramaApi::class.java)

    fun fetchHomeVideoList(pid: Int): Observable<ApiResponse<HomePageVideoListBean>> {
        return api.getHomeVideoList(pid)
    }

    fun fetchMoreVideos(showId: String): Observable<ApiResponse<ListResult<VideoBean>>> {
        return api.getMoreVideos(showId)
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still build only one
         * client.
         */
        @JvmStatic
        val instance: USDramaRetrofitHelper by lazy { USDramaRetrofitHelper() }
    }
}

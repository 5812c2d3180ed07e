package network.api

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

interface RangeDownloadApi {

    /**
     * 流式下载指定区间的数据
     * @param headerRange RANGE数据区间
     * @param url 下载链接
     * @return Observable<Response<ResponseBody>>
     */
    @Streaming
    @GET
    fun streamRange(@Header("Range") headerRange: String?, @Url url: String?): Observable<Response<ResponseBody>>

    /**
     * 检查是否支持断点的header内容获取
     * @param headerRange RANGE数据区间
     * @param url 下载链接
     * @return Observable<Response<Void>>
     */
    @HEAD
    fun headRange(@Header("Range") headerRange: String?, @Url url: String?): Observable<Response<Void>>

    /**
     * 获取文件大小
     * @param headerRange RANGE数据区间
     * @param url 下载链接
     * @return Observable<Response<Void>>
     */
    @GET
    fun fetchRange(@Header("Range") headerRange: String?, @Url url: String?): Observable<Response<Void>>

}

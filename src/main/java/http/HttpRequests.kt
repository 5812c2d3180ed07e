package http

import rxhttp.wrapper.param.RxHttp

/**
 * The sports view models' request builder: a form POST to a path under BaseUrl.baseUrl.
 */
object HttpRequests {
    @JvmStatic
    fun postForm(url: String): RxHttp = RxHttp.postForm(url)
}

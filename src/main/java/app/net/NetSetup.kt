/*
 * Stores host and app in NetConfig, then builds an HttpConfig with a context interceptor and the
 * default response parser. It applies the caller's block last and hands the result to
 * HttpClientInitializer.
 */
package app.net

import android.app.Application
import http.HttpClientInitializer
import http.HttpConfig
import interceptor.ContextInterceptor
import parser.DefaultResponseParser

/**
 * 初始化网络请求
 */
fun Application.initNet(host: String, config: HttpConfig.HttpConfigBuilder.() -> Unit) {
    NetConfig.host = host
    NetConfig.app = this
    HttpClientInitializer.init(HttpConfig.builder().apply {
        addInterceptor(ContextInterceptor(this@initNet))
        responseParser(DefaultResponseParser())
        config.invoke(this)
    }.build())
}

/*
 * Lets RetrofitFactory obtain its OkHttpClient from whatever ServiceLocator supplies.
 */
package network.api

import okhttp3.OkHttpClient

/**
 * 提供Http请求Client的对象
 */
interface HttpClientProvider {
    fun createClient(): OkHttpClient
}

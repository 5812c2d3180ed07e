/*
 * Builds a new OkHttpClient on each call, changing only OkHttp's defaults for timeouts: 10 seconds
 * to connect, 15 seconds to read and 15 to write.
 */
package network.api

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class OkHttpClientProvider : HttpClientProvider {

    override fun createClient(): OkHttpClient {
        return OkHttpClient().newBuilder().run {
            connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build()
        }
    }
}

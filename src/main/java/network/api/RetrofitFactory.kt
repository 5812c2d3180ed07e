/*
 * Assembles Retrofit instances that return RxJava3 types and convert bodies with Gson, using the
 * client provider that ServiceLocator gives when this object first initialises.
 */
package network.api

import io.ServiceLocator
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    var baseUrl = "http://www.example.com"

    val httpClientProvider: HttpClientProvider = ServiceLocator.instance.httpClientProvider()

    /**
     * The default reads baseUrl at call time, so reassigning it affects only later builds, and
     * each build creates its own client.
     */
    fun buildRetrofit(baseUrl: String = this.baseUrl): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClientProvider.createClient())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}

package io

import network.api.HttpClientProvider
import network.api.OkHttpClientProvider

/**
 * Hands out the shared services of the network layer; RetrofitFactory takes its client provider
 * from here.
 */
class ServiceLocator private constructor() {

    fun httpClientProvider(): HttpClientProvider = OkHttpClientProvider()

    companion object {
        val instance = ServiceLocator()
    }
}

/*
 * Suspends on an HTTP call: each await() creates a new call, parses its response with the parser,
 * and on failure logs the request URL before rethrowing.
 */
package net.lanbenex

import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.utils.LogUtil
import rxhttp.wrapper.utils.await

/**
 * 异步代理
 */
class CallAwaiter<T>(private val callFactory: CallFactory, private val parser: Parser<T>) : Await<T> {

    override suspend fun await(): T {
        val call = callFactory.newCall()
        try {
            return call.await(parser)
        } catch (e: Throwable) {
            LogUtil.log(call.request().url().toString(), e)
            throw e
        }
    }
}

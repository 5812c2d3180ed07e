package net.lanbenex

import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import net.request.copyBody
import net.util.Logger
import net.util.execute

/**
 * 异步代理
 */
class CallAwaiter<T>(private val callFactory: CallFactory, private val parser: Parser<T>) : Await<T> {

    /**
     * Logs the request body together with the failure, then rethrows so the caller still sees the
     * original exception.
     */
    override suspend fun await(): T {
        val call = callFactory.newCall()
        try {
            return call.execute(parser)
        } catch (e: Throwable) {
            Logger.log(call.request().copyBody().toString(), e)
            throw e
        }
    }
}

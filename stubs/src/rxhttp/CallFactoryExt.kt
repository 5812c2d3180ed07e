// Stands in for rxhttp's rxhttp.toAwait (com.github.liujingxing.rxhttp:rxhttp, not served here):
// sends the call through OkHttp and parses the answer with the given parser.
package rxhttp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Each await() makes a new call; cancelling the coroutine cancels the call. */
fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T {
        val call = newCall()
        return suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        cont.resume(parser.onParse(response))
                    } catch (e: Throwable) {
                        cont.resumeWithException(e)
                    }
                }
            })
        }
    }
}

/** rxhttp.toFlow: a cold flow that makes the call when collected and emits the parsed answer once. */
fun <T> CallFactory.toFlow(parser: Parser<T>): Flow<T> = flow { emit(toAwait(parser).await()) }

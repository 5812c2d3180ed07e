// Stands in for rxhttp.wrapper.utils.await (com.github.liujingxing.rxhttp:rxhttp, not served here):
// sends the call through OkHttp and parses the answer with the given parser.
package rxhttp.wrapper.utils

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Cancelling the coroutine cancels the call. */
suspend fun <T> Call.await(parser: Parser<T>): T = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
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

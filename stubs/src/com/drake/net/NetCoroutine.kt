// Stands in for com.drake.net.Get (drake Net 2.x, com.github.liangjingkanji:Net, not served here).
// The request really goes out through OkHttp (com.drake.net.internal.NetHttp), with the client
// and response parser that initNet configures; only the parameters the app passes are kept.
package com.drake.net

import com.drake.net.internal.NetHttp
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Sends a GET to [path] and converts the answer to [M]. A failed request fails only the returned
 * Deferred, not the scope. [absolutePath] false would put the configured host in front; this
 * stand-in has no host of its own, so a relative path fails as a bad URL.
 * [uid] groups requests; fastest cancels the rest of a group once one wins.
 */
inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    absolutePath: Boolean = false,
    uid: Any? = null
): Deferred<M> {
    val type: Type = object : TypeToken<M>() {}.type
    return async(Dispatchers.IO + SupervisorJob()) {
        @Suppress("UNCHECKED_CAST")
        sendGet(path, tag, type) as M
    }
}

/** Runs the call; cancelling the coroutine cancels the call. */
@PublishedApi
internal suspend fun sendGet(url: String, tag: Any?, type: Type): Any {
    val call = NetHttp.newGet(url, tag)
    return suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWithException(NetHttp.mapFailure(call, e))
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    cont.resume(NetHttp.convert(call, response, type))
                } catch (e: Throwable) {
                    cont.resumeWithException(e)
                }
            }
        })
    }
}

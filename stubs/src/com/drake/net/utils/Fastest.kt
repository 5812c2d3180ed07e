// Stands in for com.drake.net.utils.fastest (drake Net 2.x, not served here).
package com.drake.net.utils

import com.drake.net.transform.DeferredTransform
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Returns the first request of [listDeferred] to succeed and cancels the rest (the requests of
 * group [uid]). Throws the last failure when every request fails, and throws at once when the
 * list is empty.
 */
suspend fun <T> CoroutineScope.fastest(listDeferred: List<Deferred<T>>, uid: Any? = null): T =
    fastest(listDeferred.map { DeferredTransform(it) { value -> value } }, uid)

/** As above; only the winner's transform block runs, and its result is returned. */
@JvmName("fastestTransform")
suspend fun <T, R> CoroutineScope.fastest(
    listDeferred: List<DeferredTransform<T, R>>,
    uid: Any? = null
): R {
    if (listDeferred.isEmpty()) throw IllegalArgumentException("fastest: no requests")
    val winner = CompletableDeferred<R>()
    val settled = AtomicBoolean(false)
    val remaining = AtomicInteger(listDeferred.size)
    val watchers = listDeferred.map { item ->
        launch {
            try {
                val value = item.deferred.await()
                if (settled.compareAndSet(false, true)) {
                    try {
                        winner.complete(item.block(value))
                    } catch (e: Throwable) {
                        winner.completeExceptionally(e)
                    }
                }
            } catch (e: Throwable) {
                if (remaining.decrementAndGet() == 0 && settled.compareAndSet(false, true)) {
                    winner.completeExceptionally(e)
                }
            }
        }
    }
    try {
        return winner.await()
    } finally {
        watchers.forEach { it.cancel() }
        listDeferred.forEach { it.deferred.cancel() }
    }
}

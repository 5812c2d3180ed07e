// Stands in for com.drake.net.transform (drake Net 2.x, not served here): a request paired with
// a block that fastest runs on the winning result only.
package com.drake.net.transform

import kotlinx.coroutines.Deferred

data class DeferredTransform<T, R>(val deferred: Deferred<T>, val block: (T) -> R)

/** Pairs this request with [block]; fastest applies it to the first result that arrives. */
fun <T, R> Deferred<T>.transform(block: (T) -> R): DeferredTransform<T, R> =
    DeferredTransform(this, block)

/*
 * Passes each Throwable straight on to the wrapped, non-null onError callback.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

/** 错误回调转发类。 */
internal class ErrorCallbackForwarder(private val onError: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = onError(e)
}

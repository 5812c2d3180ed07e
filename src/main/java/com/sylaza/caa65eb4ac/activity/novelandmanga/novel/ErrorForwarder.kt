/*
 * Forwards a Throwable to an optional callback. With no callback, the error is dropped without any
 * logging.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

internal class ErrorForwarder(private val onError: ((Throwable) -> Unit)?) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onError?.invoke(error)
    }
}

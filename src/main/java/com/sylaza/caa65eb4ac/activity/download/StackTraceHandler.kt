/*
 * Error callback that prints the given throwable's stack trace.
 */
package com.sylaza.caa65eb4ac.activity.download

object StackTraceHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}

/*
 * Error callback for offline list loading that prints the stack trace.
 */
package com.sylaza.caa65eb4ac.activity.download

object OfflineLoadErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        t.printStackTrace()
    }
}

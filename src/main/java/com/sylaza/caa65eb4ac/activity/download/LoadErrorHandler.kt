/*
 * Error callback that only prints the throwable's stack trace.
 */
package com.sylaza.caa65eb4ac.activity.download

object LoadErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}

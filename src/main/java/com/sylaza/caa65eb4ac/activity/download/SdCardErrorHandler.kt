/*
 * Error callback for the SD card query that prints the stack trace.
 */
package com.sylaza.caa65eb4ac.activity.download

object SdCardErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}

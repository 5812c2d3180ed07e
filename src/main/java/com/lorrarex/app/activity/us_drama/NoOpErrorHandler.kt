/*
 * Throwable handler with an empty body, so any error is dropped.
 */
package com.lorrarex.app.activity.us_drama

internal object NoOpErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}

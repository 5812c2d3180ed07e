/*
 * Error callback that receives a throwable and does nothing with it.
 */
package com.lorrarex.app.activity.us_drama

internal object NoOpErrorCallback : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {}
}

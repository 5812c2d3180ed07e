/*
 * Error callback that discards any Throwable it receives without acting.
 */
package com.solvolix.app.activity.novelandmanga.manga.detail

/**
 * Ignores the error.
 */
object DismissErrorAction : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {}
}

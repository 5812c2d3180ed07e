package com.solvolix.app.activity.novelandmanga.manga.detail

/**
 * Error handler that simply swallows the throwable.
 */
object SwallowError : Function1<Throwable, Unit> {
    /**
     * Dropping the error here means the caller sees no change at all on failure.
     */
    override fun invoke(e: Throwable) {
    }
}

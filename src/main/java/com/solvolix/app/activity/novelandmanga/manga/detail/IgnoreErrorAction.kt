/*
 * Singleton Throwable handler with empty invoke; failures pass without effect.
 */
package com.solvolix.app.activity.novelandmanga.manga.detail

/**
 * Ignores error payload.
 */
object IgnoreErrorAction : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {}
}

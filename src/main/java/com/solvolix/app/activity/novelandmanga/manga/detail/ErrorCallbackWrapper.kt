package com.solvolix.app.activity.novelandmanga.manga.detail

/**
 * Passes the throwable to the optional error callback.
 * The call is ignored when the callback is `null`.
 */
class ErrorCallbackWrapper(
    private val onError: ((Throwable) -> Unit)?
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        onError?.invoke(throwable)
    }
}

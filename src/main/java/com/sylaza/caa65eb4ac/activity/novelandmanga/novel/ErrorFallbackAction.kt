/*
 * Wraps an optional error callback as a no-argument function, so callers get one non-null action
 * to invoke on failure.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

internal class ErrorFallbackAction(
    private val onError: (() -> Unit)?,
    private val model: ReaderBookViewModel
) : () -> Unit {
    /** 调用方提供错误回调时交给其处理，否则向 LiveData 投递 null。 */
    override fun invoke() {
        if (onError != null) onError.invoke() else model.errorLiveData.postValue(null)
    }
}

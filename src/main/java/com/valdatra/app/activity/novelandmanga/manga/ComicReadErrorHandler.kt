/*
 * Posts null to readLiveData on a comic read-history failure; the throwable is ignored.
 */
package com.valdatra.app.activity.novelandmanga.manga

internal class ComicReadErrorHandler(private val viewModel: MangaViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.readLiveData.postValue(null)
    }
}

/*
 * Posts null to adLiveData when the comic ad request fails, ignoring the error itself.
 */
package com.valdatra.app.activity.novelandmanga.manga

internal class ComicAdErrorHandler(private val viewModel: MangaViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.adLiveData.postValue(null)
    }
}

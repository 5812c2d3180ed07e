/*
 * Posts null to adLiveData when the novel ad request fails, ignoring the error.
 */
package com.valdatra.app.activity.novelandmanga.manga

internal class NovelAdErrorHandler(private val viewModel: MangaViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.adLiveData.postValue(null)
    }
}

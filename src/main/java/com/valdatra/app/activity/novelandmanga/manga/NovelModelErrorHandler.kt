/*
 * Posts null to nmDataLiveData when the novel model request fails; the throwable is ignored.
 */
package com.valdatra.app.activity.novelandmanga.manga

internal class NovelModelErrorHandler(private val viewModel: MangaViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.nmDataLiveData.postValue(null)
    }
}

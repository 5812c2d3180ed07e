/*
 * Posts null to nmDataLiveData when the label request fails, ignoring the throwable.
 */
package com.valdatra.app.activity.novelandmanga.manga

internal class NMDataLabelErrorHandler(private val viewModel: MangaViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.nmDataLiveData.postValue(null)
    }
}

/*
 * Posts null to nmDataLiveData when the list request fails; the error is not used.
 */
package com.valdatra.app.activity.novelandmanga.manga

internal class NMDataListErrorHandler(private val viewModel: MangaViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.nmDataLiveData.postValue(null)
    }
}

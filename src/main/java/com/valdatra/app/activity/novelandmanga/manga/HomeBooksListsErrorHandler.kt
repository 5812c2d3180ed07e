/*
 * Posts null to nmDataLiveData when the home book-list request fails, ignoring the error.
 */
package com.valdatra.app.activity.novelandmanga.manga

internal class HomeBooksListsErrorHandler(private val viewModel: MangaViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.nmDataLiveData.postValue(null)
    }
}

/*
 * On any read-log failure, posts null to readLiveData and discards the throwable.
 */
package com.valdatra.app.activity.novelandmanga.manga

internal class BookReadLogErrorHandler(private val viewModel: MangaViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.readLiveData.postValue(null)
    }
}

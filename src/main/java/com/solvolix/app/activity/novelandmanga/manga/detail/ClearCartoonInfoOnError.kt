package com.solvolix.app.activity.novelandmanga.manga.detail

/**
 * Clears the cartoon info live data when the request fails.
 */
class ClearCartoonInfoOnError(
    private val viewModel: MangaDetailsViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        viewModel.cartoonInfoLiveData.postValue(null)
    }
}

package com.solvolix.app.activity.novelandmanga.manga.detail

/** Clears the cached cartoon info on network failure. */
class ClearCartoonInfo(
    private val viewModel: MangaDetailsViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        // Posting null lets observers tell a failed load apart from a loaded model.
        viewModel.cartoonInfoLiveData.postValue(null)
    }
}

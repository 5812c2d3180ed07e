package com.solvolix.app.activity.novelandmanga.manga.detail

/** Clears the catalogue when loading it fails. */
class ClearMuluOnFailure(
    private val viewModel: MangaDetailsViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        // Null tells observers the catalogue is unavailable.
        viewModel.muluLiveData.postValue(null)
    }
}

package com.solvolix.app.activity.novelandmanga.manga.detail

/** Clears the catalogue when the chapter request fails. */
class ClearMuluOnError(
    private val viewModel: MangaDetailsViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        viewModel.muluLiveData.postValue(null)
    }
}

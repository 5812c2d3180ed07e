package com.solvolix.app.activity.novelandmanga.manga.detail

import com.sylaza.caa65eb4ac.javabean.CartoonInfoModel

/**
 * Forwards a loaded `CartoonInfoModel` to the shared live data.
 */
class PostCartoonInfo(
    private val viewModel: MangaDetailsViewModel
) : Function1<CartoonInfoModel, Unit> {
    override fun invoke(model: CartoonInfoModel) {
        // postValue is used so this may run off the main thread; only the latest posted value
        // reaches observers.
        viewModel.cartoonInfoLiveData.postValue(model)
    }
}

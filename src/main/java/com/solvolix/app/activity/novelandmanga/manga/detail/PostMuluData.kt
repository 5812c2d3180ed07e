package com.solvolix.app.activity.novelandmanga.manga.detail

import android.util.Log
import com.sylaza.caa65eb4ac.javabean.MangeMuluBean

/**
 * Logs the loaded catalogue and posts it to the ViewModel's [MangaDetailsViewModel.muluLiveData].
 */
class PostMuluData(
    private val viewModel: MangaDetailsViewModel
) : Function1<MangeMuluBean, Unit> {
    override fun invoke(bean: MangeMuluBean) {
        // The whole bean is logged at error level on every load.
        Log.e("getMuluData", "getMuluData->$bean")
        viewModel.muluLiveData.postValue(bean)
    }
}

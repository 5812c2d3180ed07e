/*
 * Forwards a successful comic ad result unchanged to adLiveData; postValue allows calling it from
 * a background thread.
 */
package com.valdatra.app.activity.novelandmanga.manga

import com.sylaza.caa65eb4ac.javabean.ComicAdInfoModel

internal class ComicAdObserver(private val viewModel: MangaViewModel) :
    (ComicAdInfoModel) -> Unit {
    override fun invoke(adInfoModel: ComicAdInfoModel) {
        viewModel.adLiveData.postValue(adInfoModel)
    }
}

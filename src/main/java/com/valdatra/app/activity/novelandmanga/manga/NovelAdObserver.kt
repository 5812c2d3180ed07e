/*
 * Forwards a successful novel ad result unchanged to adLiveData; postValue allows calling it from
 * a background thread.
 */
package com.valdatra.app.activity.novelandmanga.manga

import com.sylaza.caa65eb4ac.javabean.NovelAdInfoModel

internal class NovelAdObserver(private val viewModel: MangaViewModel) :
    (NovelAdInfoModel) -> Unit {
    override fun invoke(adInfoModel: NovelAdInfoModel) {
        viewModel.adLiveData.postValue(adInfoModel)
    }
}

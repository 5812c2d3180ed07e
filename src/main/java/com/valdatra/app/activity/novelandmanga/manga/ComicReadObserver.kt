/*
 * Passes a comic read-history result straight to readLiveData through postValue, so it may run off
 * the main thread.
 */
package com.valdatra.app.activity.novelandmanga.manga

import com.sylaza.caa65eb4ac.javabean.ComicReadBean

internal class ComicReadObserver(private val viewModel: MangaViewModel) :
    (ComicReadBean) -> Unit {
    override fun invoke(readBean: ComicReadBean) {
        viewModel.readLiveData.postValue(readBean)
    }
}

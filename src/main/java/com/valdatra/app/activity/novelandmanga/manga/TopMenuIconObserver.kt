/*
 * Logs the received top-menu icon model at error level, then posts it unchanged to topMenuLiveData
 * for observers.
 */
package com.valdatra.app.activity.novelandmanga.manga

import android.util.Log
import com.sylaza.caa65eb4ac.javabean.TopMenuIconModel

internal class TopMenuIconObserver(private val viewModel: MangaViewModel) :
    (TopMenuIconModel) -> Unit {
    override fun invoke(topMenuIconModel: TopMenuIconModel) {
        Log.e("playbackPoint", "playbackPoint o->${topMenuIconModel}")
        viewModel.topMenuLiveData.postValue(topMenuIconModel)
    }
}

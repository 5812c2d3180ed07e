/*
 * Turns any failure into a null posted to the model's muluLiveData.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.manga.toc

class MuluErrorCallback(
    private val model: MangeTocViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        model.muluLiveData.postValue(null)
    }
}

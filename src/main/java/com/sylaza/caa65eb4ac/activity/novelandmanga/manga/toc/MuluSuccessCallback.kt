/*
 * Logs each received MangeMuluBean and posts it to the model's muluLiveData; postValue lets this
 * run off the main thread.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.manga.toc

import android.util.Log

import com.sylaza.caa65eb4ac.javabean.MangeMuluBean

class MuluSuccessCallback(
    private val model: MangeTocViewModel
) : (MangeMuluBean) -> Unit {

    override fun invoke(bean: MangeMuluBean) {

        Log.e("getMuluData", "getMuluData->"+bean)
        model.muluLiveData.postValue(bean)
    }
}

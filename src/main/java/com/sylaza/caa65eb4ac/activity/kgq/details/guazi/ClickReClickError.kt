/*
 * Error callback for PredictViewModel that posts ResultData(false, 2) to _data, whatever Throwable
 * arrives.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.guazi

import com.sylaza.caa65eb4ac.javabean.ResultData

internal class ClickReClickError(private val viewModel: PredictViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel._data.postValue(ResultData(false, 2))
    }
}

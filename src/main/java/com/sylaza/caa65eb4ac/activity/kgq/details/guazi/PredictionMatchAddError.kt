/*
 * Error callback that posts ResultData(false, 1) to PredictViewModel._data for any Throwable it
 * receives.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.guazi

import com.sylaza.caa65eb4ac.javabean.ResultData

internal class PredictionMatchAddError(private val viewModel: PredictViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel._data.postValue(ResultData(false, 1))
    }
}

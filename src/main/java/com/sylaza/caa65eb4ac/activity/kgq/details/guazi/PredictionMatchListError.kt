/*
 * Error callback that posts null to PredictViewModel._data for any Throwable.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.guazi

internal class PredictionMatchListError(private val viewModel: PredictViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel._data.postValue(null)
    }
}

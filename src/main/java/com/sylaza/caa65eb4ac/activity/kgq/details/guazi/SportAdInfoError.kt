/*
 * Error callback that posts null to PredictViewModel._bannerData for any Throwable.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.guazi

internal class SportAdInfoError(private val viewModel: PredictViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel._bannerData.postValue(null)
    }
}

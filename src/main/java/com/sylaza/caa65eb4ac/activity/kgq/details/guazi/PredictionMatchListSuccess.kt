/*
 * Success callback that posts the received match list, null included, to PredictViewModel._data
 * for its observers.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.guazi

import com.sylaza.caa65eb4ac.javabean.PredictionMatchListsModel

internal class PredictionMatchListSuccess(private val viewModel: PredictViewModel) : (PredictionMatchListsModel?) -> Unit {
    override fun invoke(it: PredictionMatchListsModel?) {
        viewModel._data.postValue(it)
    }
}

/*
 * Success callback that posts the received ad info, which may be null, to
 * PredictViewModel._bannerData.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.guazi

import com.sylaza.caa65eb4ac.javabean.SportlAdInfoModel

internal class SportAdInfoSuccess(private val viewModel: PredictViewModel) : (SportlAdInfoModel?) -> Unit {
    override fun invoke(it: SportlAdInfoModel?) {
        viewModel._bannerData.postValue(it)
    }
}

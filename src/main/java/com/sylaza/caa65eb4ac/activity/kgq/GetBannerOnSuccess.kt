/*
 * Success callback that posts the received banner model, possibly null, to the view model's
 * _bannerData through postValue.
 */
package com.sylaza.caa65eb4ac.activity.kgq

import com.sylaza.caa65eb4ac.javabean.GameTopBannerModel

import kotlin.jvm.internal.Lambda

internal class GetBannerOnSuccess(private val viewModel: GamePagerViewModel) : Lambda<Unit>(1), Function1<GameTopBannerModel?, Unit> {
    override fun invoke(model: GameTopBannerModel?) {
        viewModel._bannerData.postValue(model)
    }
}

/*
 * Error callback that ignores the throwable and posts null as the view model's banner data.
 */
package com.sylaza.caa65eb4ac.activity.kgq

import kotlin.jvm.internal.Lambda

internal class GetBannerOnError(private val viewModel: GamePagerViewModel) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        viewModel._bannerData.postValue(null)
    }
}

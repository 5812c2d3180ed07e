/*
 * Error callback: whatever Throwable arrives is discarded and null is posted to the view model's
 * recommendLiveData.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.manga.More

import kotlin.jvm.internal.Lambda

/**
 * 错误回调处理:发送 null 表示失败
 */
internal class ErrorPoster(
    private val viewModel: MangaMoreViewModel,
) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        viewModel.recommendLiveData.postValue(null)
    }
}

/*
 * On any Throwable, posts null to recommendLiveData just as ErrorPoster does; the exception itself
 * is dropped.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.manga.More

import kotlin.jvm.internal.Lambda

/**
 * 失败回调处理:发送 null 表示失败
 */
internal class FailurePoster(
    private val viewModel: MangaMoreViewModel,
) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        viewModel.recommendLiveData.postValue(null)
    }
}

/*
 * Success callback that posts a finished NMRecommendModel to recommendLiveData unchanged; its
 * parameter type is non-null, unlike the null failure posts.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.manga.More

import com.sylaza.caa65eb4ac.javabean.NMRecommendModel
import kotlin.jvm.internal.Lambda

/**
 * 推荐漫画回调处理:将结果通过 LiveData 发送给观察者
 */
internal class RecommendPoster(
    private val viewModel: MangaMoreViewModel,
) : Lambda<Unit>(1), Function1<NMRecommendModel, Unit> {

    override fun invoke(model: NMRecommendModel) {
        viewModel.recommendLiveData.postValue(model)
    }
}

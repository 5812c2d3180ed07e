/*
 * Copies a novel recommendation into the manga recommendation model and posts it to
 * recommendLiveData. Only the recommend title and the per-item fields are carried over, into new
 * objects built on each call.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.manga.More

import com.sylaza.caa65eb4ac.javabean.NMRecommendModel
import com.sylaza.caa65eb4ac.javabean.NovelRecommendModel
import kotlin.jvm.internal.Lambda

/**
 * 小说作品转换为动漫作品的转换器:将小说作品的数据结构转换为动漫作品的数据结构
 */
internal class NovelToMangaConverter(
    private val viewModel: MangaMoreViewModel,
) : Lambda<Unit>(1), Function1<NovelRecommendModel?, Unit> {
    override fun invoke(model: NovelRecommendModel?) {
        // A null model returns without posting anything, unlike the failure posters, which send
        // null.
        model?.let {
            /**
             * 构造相应实体
             */
            val nmModel = NMRecommendModel()
            val recommend = NMRecommendModel.Recommend()
            recommend.title = it.recommend?.title
            nmModel.recommend = recommend
            val list = NMRecommendModel.NMRecommendModelListModel()
            // If either list level is null, items is null and is stored as is; a null element
            // makes the !! throw.
            val items = it.list?.list?.map { item ->
                NMRecommendModel.NMRecommendModelListModel.NMRecommendItemModel().apply {
                    author = item!!.author
                    is_finished = item.is_finished
                    name = item.name
                    // Field names differ between models: book_id becomes comic_id, cover becomes
                    // vertical_cover, total_chapter becomes total_chapters.
                    comic_id = item.book_id
                    chapter_price = item.chapter_price
                    vertical_cover = item.cover
                    description = item.description
                    total_chapters = item.total_chapter
                }
            }
            list.list = items
            nmModel.list = list

            /**
             * 发送转换结果
             */
            viewModel.recommendLiveData.postValue(nmModel)
        }
    }
}

/*
 * Builds manga-style rows from a novel recommendation response and posts a fresh NMDataModel to
 * nmDataLiveData. Unlike NMDataLabelMapper, which copies existing labels, each novel item here is
 * converted field by field into a new LabelItem, with book_id as comic_id and cover as
 * vertical_cover. Styles "4" and "5" become whole sections. Style "20" becomes an optional title
 * row plus one row per book, and page decides whether the title row appears.
 */
package com.valdatra.app.activity.novelandmanga.manga

import com.sylaza.caa65eb4ac.javabean.NMDataModel
import com.sylaza.caa65eb4ac.javabean.NovelModelBean

internal class NovelModelMapper(private val viewModel: MangaViewModel, private val page: Int) :
    (NovelModelBean) -> Unit {

    override fun invoke(novelModelBean: NovelModelBean) {
        val labelList = mutableListOf<NMDataModel.Label>()
        // Sections whose list is null or empty are skipped, and unrecognised styles add nothing.
        // An empty or all-unknown response therefore still posts a model with an empty label list.
        novelModelBean.label?.filter { !it?.list.isNullOrEmpty() }
            ?.forEach { item ->
                when (item?.style) {
                    "4" -> {
                        // Style "4" keeps all its books inside one ITEM_MANGA_TYPE_1 row that
                        // carries the section's label and recommend_id; a null book throws at the
                        // !! below.
                        val labelItemList = mutableListOf<NMDataModel.Label.LabelItem>()
                        item.list?.forEach { e ->
                            labelItemList.add(
                                NMDataModel.Label.LabelItem().apply {
                                    is_finish = e!!.is_finished
                                    comic_id = e.book_id
                                    description = e.description
                                    name = e.name
                                    total_chapters = e.total_chapters
                                    vertical_cover = e.cover
                                }
                            )
                        }
                        labelList.add(
                            NMDataModel.Label(
                                viewType = NMDataModel.Label.Type.ITEM_MANGA_TYPE_1,
                                label = item.label,
                                recommend_id = item.recommend_id,
                                list = labelItemList
                            )
                        )
                    }

                    "5" -> {
                        // Built the same way as style "4", but the row is tagged
                        // ITEM_MANGA_TYPE_2.
                        val labelItemList = mutableListOf<NMDataModel.Label.LabelItem>()
                        item.list?.forEach { e ->
                            labelItemList.add(
                                NMDataModel.Label.LabelItem().apply {
                                    is_finish = e!!.`is_finished`
                                    comic_id = e.`book_id`
                                    description = e.`description`
                                    name = e.`name`
                                    total_chapters = e.`total_chapters`
                                    vertical_cover = e.`cover`
                                }
                            )
                        }
                        labelList.add(
                            NMDataModel.Label(
                                viewType = NMDataModel.Label.Type.ITEM_MANGA_TYPE_2,
                                label = item.label,
                                recommend_id = item.recommend_id,
                                list = labelItemList
                            )
                        )
                    }

                    "20" -> {
                        // recommend_id is required here: a null value throws before any row for
                        // this section is added. The id is reported to the view model on every
                        // page, even when no title row is shown.
                        viewModel.trackRecommendId(item.recommend_id!!)
                        // Only page 1 gets the heading row, so paged loads append books without a
                        // repeated title.
                        if (page == 1 && item.list?.isNotEmpty() == true) {
                            labelList.add(
                                NMDataModel.Label(
                                    viewType = NMDataModel.Label.Type.ITEM_MANGA_TYPE_TITLE,
                                    label = item.label,
                                    recommend_id = item.recommend_id,
                                )
                            )
                        }
                        // Each book becomes a separate ITEM_MANGA_TYPE_3 row that repeats the
                        // section's label and recommend_id. For example, two books on page 2 give
                        // two rows and no title.
                        item.list?.forEach { e ->
                            labelList.add(
                                NMDataModel.Label(
                                    viewType = NMDataModel.Label.Type.ITEM_MANGA_TYPE_3,
                                    label = item.label,
                                    recommend_id = item.recommend_id,
                                    labelItem = NMDataModel.Label.LabelItem().apply {
                                        is_finish = e!!.is_finished
                                    comic_id = e.book_id
                                    description = e.description
                                        name = e.name
                                    total_chapters = e.total_chapters
                                        vertical_cover = e.cover
                                    }
                                )
                            )
                        }
                    }
                }
            }
        // A new model is posted rather than the input, so only label is set and the other fields
        // of novelModelBean are not carried over.
        viewModel.nmDataLiveData.postValue(NMDataModel().apply { label = labelList })
    }
}

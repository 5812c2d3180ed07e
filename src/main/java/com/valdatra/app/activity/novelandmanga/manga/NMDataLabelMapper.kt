/*
 * Flattens label sections into view-typed rows, then posts the same model, with its label
 * replaced, to nmDataLiveData. Styles "4" and "5" stay as whole sections. Style "20" is split into
 * an optional title row plus one row per item.
 */
package com.valdatra.app.activity.novelandmanga.manga

import com.sylaza.caa65eb4ac.javabean.NMDataModel

internal class NMDataLabelMapper(private val viewModel: MangaViewModel, private val page: Int) :
    (NMDataModel) -> Unit {

    override fun invoke(nmDataModel: NMDataModel) {
        val labelList = mutableListOf<NMDataModel.Label>()
        // Sections with a null or empty list are dropped first, and any style other than "4", "5"
        // or "20" produces no row.
        nmDataModel.label?.filter { !it?.list.isNullOrEmpty() }
            ?.forEach { item ->
                when (item?.style) {
                    "4" -> {
                        labelList.add(
                            item.copy(viewType = NMDataModel.Label.Type.ITEM_MANGA_TYPE_1)
                        )
                    }

                    "5" -> {
                        labelList.add(
                            item.copy(viewType = NMDataModel.Label.Type.ITEM_MANGA_TYPE_2)
                        )
                    }

                    "20" -> {
                        // recommend_id must be non-null here or the !! throws; it is reported on
                        // every page, not only the first.
                        viewModel.trackRecommendId(item.recommend_id!!)
                        // Only page 1 gets the heading row, so later pages append items without
                        // repeating the title.
                        if (page == 1 && item.list?.isNotEmpty() == true) {
                            labelList.add(
                                item.copy(
                                    viewType = NMDataModel.Label.Type.ITEM_MANGA_TYPE_TITLE,
                                    list = null
                                )
                            )
                        }
                        // Each item becomes its own row with list cleared. For example, a style
                        // "20" section with three items on page 1 yields one title row and three
                        // ITEM_MANGA_TYPE_3 rows.
                        item.list?.forEach {
                            labelList.add(
                                item.copy(
                                    viewType = NMDataModel.Label.Type.ITEM_MANGA_TYPE_3,
                                    list = null,
                                    labelItem = it
                                )
                            )
                        }
                    }
                }
            }
        nmDataModel.label = labelList
        viewModel.nmDataLiveData.postValue(nmDataModel)
    }
}

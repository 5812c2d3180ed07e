/*
 * Turns a home book-list response into an NMDataModel and posts it to nmDataLiveData. Each book
 * becomes a single ITEM_MANGA_TYPE_3 row, so book lists render with the manga list layout.
 */
package com.valdatra.app.activity.novelandmanga.manga

import com.sylaza.caa65eb4ac.javabean.HomeBooksListsModel
import com.sylaza.caa65eb4ac.javabean.NMDataModel

internal class HomeBooksListsMapper(private val viewModel: MangaViewModel) :
    (HomeBooksListsModel) -> Unit {
    override fun invoke(homeBooksListsModel: HomeBooksListsModel) {
        val labelList = mutableListOf<NMDataModel.Label>()
        // A null list posts a model with an empty label list, and a null element throws at the !!
        // below. The one cover value fills both vertical_cover and horizontal_cover, and book_id
        // and total_chapters are turned into strings.
        homeBooksListsModel.list?.forEach { item ->
            labelList.add(
                NMDataModel.Label(
                    NMDataModel.Label.Type.ITEM_MANGA_TYPE_3,
                    labelItem = NMDataModel.Label.LabelItem(
                        author = item!!.author,
                        is_finish = item.is_finished,
                        comic_id = item.book_id.toString(),
                        description = item.description,
                        vertical_cover = item.cover,
                        name = item.name,
                        total_chapters = item.total_chapters.toString(),
                        horizontal_cover = item.cover
                    )
                )
            )
        }
        viewModel.nmDataLiveData.postValue(NMDataModel().apply { label = labelList })
    }
}

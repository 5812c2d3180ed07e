/*
 * Maps a comic list response into an NMDataModel of single-item ITEM_MANGA_TYPE_3 rows and posts
 * it to nmDataLiveData. Each row copies the covers, the discount window and the start-chapter
 * progress.
 */
package com.valdatra.app.activity.novelandmanga.manga

import com.sylaza.caa65eb4ac.javabean.NMDataListModel
import com.sylaza.caa65eb4ac.javabean.NMDataModel

internal class NMDataListMapper(private val viewModel: MangaViewModel) :
    (NMDataListModel) -> Unit {
    override fun invoke(nmDataListModel: NMDataListModel) {
        val labelList = mutableListOf<NMDataModel.Label>()
        // A null list yields an empty label list, and a null element fails at the !! below.
        // start_chapter is created even when the source has none, holding null fields, so code
        // reading it finds a wrapper rather than null.
        nmDataListModel.list?.forEach { item ->
            labelList.add(
                NMDataModel.Label(
                    NMDataModel.Label.Type.ITEM_MANGA_TYPE_3,
                    labelItem = NMDataModel.Label.LabelItem(
                        author = item!!.author,
                        name = item.name,
                        is_finish = item.is_finished,
                        comic_id = item.comic_id,
                        description = item.description,
                        discount_end = item.discount_end,
                        vertical_cover = item.vertical_cover,
                        discount_start = item.discount_start,
                        total_chapters = item.total_chapters,
                        horizontal_cover = item.horizontal_cover,
                        start_chapter = NMDataModel.Label.LabelItem.StartChapter(
                            chapter_id = item.start_chapter?.chapter_id,
                            is_continue = item.start_chapter?.is_continue,
                            viewed_position = item.start_chapter?.viewed_position
                        )
                    )
                )
            )
        }
        viewModel.nmDataLiveData.postValue(NMDataModel().apply { label = labelList })
    }
}

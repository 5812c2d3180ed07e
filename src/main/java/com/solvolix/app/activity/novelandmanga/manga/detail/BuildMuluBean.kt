package com.solvolix.app.activity.novelandmanga.manga.detail

import com.sylaza.caa65eb4ac.javabean.MangeMuluBean
import com.sylaza.caa65eb4ac.javabean.QmBookChapterItem
import com.sylaza.caa65eb4ac.javabean.QmBookResponse

/**
 * Builds a [MangeMuluBean] from the chapter list response and posts it to
 * [MangaDetailsViewModel.muluLiveData], or posts `null` when there are no chapters.
 */
class BuildMuluBean(
    private val viewModel: MangaDetailsViewModel,
    private val orderBy: Int
) : Function1<QmBookResponse<List<QmBookChapterItem>>, Unit> {
    override fun invoke(response: QmBookResponse<List<QmBookChapterItem>>) {
        val chapters = response.data.orEmpty()
        // Null data and an empty list both clear the catalogue.
        if (chapters.isEmpty()) {
            /* no chapters: clear the catalogue */
            viewModel.muluLiveData.postValue(null)
            return
        }
        val prepared = viewModel.prepareChapters(chapters)
        val sorted = prepared
            .let { if (orderBy == 2) it.reversed() else it }
        // For three chapters with no positive index under order 2, positions 0, 1, 2 get indices
        // 3, 2, 1; otherwise they get 1, 2, 3.
        val bean = MangeMuluBean(
            chapter_id_list = sorted.map { it.chapterId },
            chapter_list = sorted.mapIndexed { index, item ->
                MangeMuluBean.Chapter(
                    chapter_id = item.chapterId,
                    chapter_title = item.title,
                    // chapters without a positive index are numbered by position, counting down when reversed
                    display_order = (item.index.takeIf { it > 0 } ?: if (orderBy == 2) sorted.size - index else index + 1).toString(),
                    is_vip = 0
                )
            },
            // Mended: the latest chapter was taken from firstOrNull() of the ascending list, which is
            // chapter 1; ChapterCatalog.buildCatalog takes the last one for the same field.
            last_chapter = MangeMuluBean.LastChapter(
                chapter_id = prepared.lastOrNull()?.chapterId.orEmpty(),
                chapter_title = prepared.lastOrNull()?.title.orEmpty(),
                display_order = (prepared.lastOrNull()?.index ?: 0).takeIf { it > 0 }?.toString() ?: sorted.size.toString(),
                total_chapter = sorted.size
            ),
            total_page = 1,
            total_chapter = sorted.size,
            current_page = 1
        )
        viewModel.muluLiveData.postValue(bean)
    }
}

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
            dd = sorted.map { it.chapterId },
            listdd = sorted.mapIndexed { index, item ->
                MangeMuluBean.Chapter(
                    chapterId = item.chapterId,
                    chapterTitle = item.title,
                    // chapters without a positive index are numbered by position, counting down when reversed
                    index = (item.index.takeIf { it > 0 } ?: if (orderBy == 2) sorted.size - index else index + 1).toString(),
                    status = 1,
                    isVip = 0
                )
            },
            lastT = MangeMuluBean.LastChapter(
                chapterId = prepared.firstOrNull()?.chapterId.orEmpty(),
                chapterTitle = prepared.firstOrNull()?.title.orEmpty(),
                lastIndex = (prepared.firstOrNull()?.index ?: 0).takeIf { it > 0 }?.toString() ?: sorted.size.toString(),
                totalCount = sorted.size,
                isVip = 0
            ),
            code = 1,
            status = 1,
            chapterTotal = sorted.size,
            sort = "",
            page = 1
        )
        viewModel.muluLiveData.postValue(bean)
    }
}

package com.sylaza.caa65eb4ac.activity.novelandmanga.novel.toc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.RxSchedulers
import com.media.app.ui.base.kgq.BaseViewModel
import com.sylaza.caa65eb4ac.javabean.MangeMuluBean
import com.sylaza.caa65eb4ac.javabean.QmBookChapterItem
import com.sylaza.caa65eb4ac.network.RetrofitHelper

/**
 * Activity uses k(), l() and r() on this type.
 *
 * k() is the table of contents of one novel (null when loading failed), l() loads it from
 * App/QmBook/chapterList in the given order (1 ascending, 2 descending) and r() re-sorts the loaded
 * chapters without asking the server again.
 */
class NovelTocViewModel : BaseViewModel() {

    private val tocLiveData = MutableLiveData<MangeMuluBean?>()
    private var chapters: List<QmBookChapterItem> = emptyList()

    fun k(): LiveData<MangeMuluBean?> = tocLiveData

    fun l(comicId: Int, orderType: Int) {
        addDisposable(
            RetrofitHelper.getInstance().getQmBookChapterList(comicId.toString())
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    chapters = response.data.orEmpty().sortedBy { it.index }
                    tocLiveData.value = if (chapters.isEmpty()) null else build(orderType)
                }, { tocLiveData.value = null })
        )
    }

    fun r(orderType: Int) {
        if (chapters.isNotEmpty()) tocLiveData.value = build(orderType)
    }

    private fun build(orderType: Int): MangeMuluBean {
        val sorted = if (orderType == 2) chapters.reversed() else chapters
        val latest = chapters.last()
        return MangeMuluBean(
            chapter_id_list = sorted.map { it.chapterId },
            chapter_list = sorted.mapIndexed { i, item ->
                MangeMuluBean.Chapter(
                    chapter_id = item.chapterId,
                    chapter_title = item.title,
                    // chapters without a positive index are numbered by position
                    display_order = (item.index.takeIf { it > 0 } ?: if (orderType == 2) sorted.size - i else i + 1).toString()
                )
            },
            last_chapter = MangeMuluBean.LastChapter(
                chapter_id = latest.chapterId,
                chapter_title = latest.title,
                comic_id = latest.bookId,
                display_order = latest.index.toString(),
                total_chapter = chapters.size
            ),
            current_page = 1,
            total_page = 1,
            total_chapter = chapters.size
        )
    }
}

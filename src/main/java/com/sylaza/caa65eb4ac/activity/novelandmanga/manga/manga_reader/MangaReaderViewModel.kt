package com.sylaza.caa65eb4ac.activity.novelandmanga.manga.manga_reader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.RxSchedulers
import com.media.app.ui.base.kgq.BaseViewModel
import com.sylaza.caa65eb4ac.javabean.MangaReaderBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper

/**
 * Backs MangaReaderActivity: one chapter's images (ant_read/comic/chapter), the read log
 * (ant_read/user/add-comic-read-log) and the favourite (ant_read/fav/add, ant_read/fav/del).
 * The chapter stream also carries the neighbour chapters the activity preloads; a failed chapter
 * posts null.
 */
class MangaReaderViewModel : BaseViewModel() {

    private val chapterLiveData = MutableLiveData<MangaReaderBean?>()

    val data: LiveData<MangaReaderBean?> get() = chapterLiveData

    fun loadChapter(comicId: Int, chapterId: Int) {
        addDisposable(
            RetrofitHelper.getInstance().getMangaReader(comicId, chapterId)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe({ chapterLiveData.value = it }, { chapterLiveData.value = null })
        )
    }

    /** The server's read log; its answer is not shown, so a failure is dropped. */
    fun addReadRecord(comicId: Int, chapterId: Int) {
        addDisposable(
            RetrofitHelper.getInstance().addComicReadLog(comicId, chapterId.toLong())
                .compose(RxSchedulers.io_main())
                .subscribe({ }, { })
        )
    }

    fun addCollect(comicId: Int) {
        addDisposable(
            RetrofitHelper.getInstance().addComicFavorite(comicId)
                .compose(RxSchedulers.io_main())
                .subscribe({ }, { })
        )
    }

    fun cancelCollect(comicId: Int) {
        addDisposable(
            RetrofitHelper.getInstance().deleteComicFavorite(comicId)
                .compose(RxSchedulers.io_main())
                .subscribe({ }, { })
        )
    }
}

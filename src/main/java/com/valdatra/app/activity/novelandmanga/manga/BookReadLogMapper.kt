/*
 * Converts a book read-log response into a ComicReadBean and posts it to readLiveData, so book
 * history reaches observers in the same shape as comic history. Book id maps to comic_id,
 * total_chapter to total_chapters and cover to vertical_cover.
 */
package com.valdatra.app.activity.novelandmanga.manga

import com.sylaza.caa65eb4ac.javabean.BookReadLogBean
import com.sylaza.caa65eb4ac.javabean.ComicReadBean

internal class BookReadLogMapper(private val viewModel: MangaViewModel) :
    (BookReadLogBean) -> Unit {
    override fun invoke(bookReadLogBean: BookReadLogBean) {
        val comicReadBean = ComicReadBean().apply {
            // A null source list leaves list null rather than empty, and a null element throws at
            // the !! below.
            list = bookReadLogBean.list?.map {
                ComicReadBean.Item0(
                    chapter_id = it!!.chapter_id,
                    comic_id = it.book_id,
                    name = it.name,
                    chapter_index = it.chapter_index,
                    chapter_title = it.chapter_title,
                    total_chapters = it.total_chapter,
                    vertical_cover = it.cover
                )
            }
        }
        viewModel.readLiveData.postValue(comicReadBean)
    }
}

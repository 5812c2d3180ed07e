/*
 * Handles a failed chapter-content download. EPUB content ends the load at once by reporting null
 * to onChapterReady. Other content picks a start chapter from the supplied chapter list and
 * retries it through the view model, and falls back to reporting null when no id is picked.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import app.catalog.ChapterCatalog
import app.media.LogUtils
import com.sylaza.caa65eb4ac.javabean.QmBookChapterItem

internal class ChapterLoadFailureHandler(
    private val isEpubContent: Boolean,
    private val model: ReaderBookViewModel,
    private val cacheKey: String,
    private val preload: Boolean,
    private val allowFallbackToFirst: Boolean,
    private val chapterList: List<QmBookChapterItem>,
    private val targetChapterId: String,
    private val bookId: Int,
    private val requestedChapterId: Int
) : (Throwable) -> Unit {
    /** 下载失败：EPUB 直接结束本轮，否则按目录回退到首章重试一次。 */
    override fun invoke(it: Throwable) {
        // EPUB failures get no retry, even when allowFallbackToFirst is true.
        if (isEpubContent) {
            model.onChapterReady(cacheKey, preload, null)
            return
        }
        // Unlike ChapterApiFailureHandler, this takes the catalogue from the constructor's
        // chapterList rather than from ChapterCache.
        val firstChapterId = ChapterCatalog.pickStartChapterId(allowFallbackToFirst, chapterList, targetChapterId)
        if (!firstChapterId.isNullOrBlank()) {
            LogUtils.i("ReaderBookViewModel", "chapter content download failed, retry first chapter=$firstChapterId")
            model.retryFirstChapter(bookId, requestedChapterId, firstChapterId, cacheKey, false, preload)
        } else {
            model.onChapterReady(cacheKey, preload, null)
        }
    }
}

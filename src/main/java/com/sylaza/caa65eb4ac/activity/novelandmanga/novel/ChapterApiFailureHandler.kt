/*
 * Handles a failed chapter-content API call. It picks a start chapter from the book's cached
 * catalogue and asks the view model to retry with it. When no id comes back, it reports the
 * chapter as ready with null, which ends the load.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import app.catalog.ChapterCatalog
import app.catalog.ChapterCache
import app.media.LogUtils

internal class ChapterApiFailureHandler(
    private val bookId: Int,
    private val allowFallbackToFirst: Boolean,
    private val targetChapterId: String,
    private val model: ReaderBookViewModel,
    private val requestedChapterId: Int,
    private val cacheKey: String,
    private val preload: Boolean
) : (Throwable) -> Unit {
    /** 正文接口失败：按缓存的目录回退到首章重试一次。 */
    override fun invoke(it: Throwable) {
        // A missing cache counts as an empty catalogue, and pickStartChapterId decides what that
        // yields.
        val cachedList = ChapterCache.getCachedChapters(bookId) ?: emptyList()
        val firstChapterId = ChapterCatalog.pickStartChapterId(allowFallbackToFirst, cachedList, targetChapterId)
        if (!firstChapterId.isNullOrBlank()) {
            LogUtils.i("ReaderBookViewModel", "chapterContent api failed, retry first chapter=$firstChapterId")
            // The original cacheKey and preload are passed through unchanged.
            model.retryFirstChapter(bookId, requestedChapterId, firstChapterId, cacheKey, false, preload)
        } else {
            model.onChapterReady(cacheKey, preload, null)
        }
    }
}

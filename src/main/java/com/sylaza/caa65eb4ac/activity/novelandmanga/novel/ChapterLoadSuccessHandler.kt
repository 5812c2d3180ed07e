/*
 * Turns a finished download into a chapter. It records a book name taken from the url and works
 * out the chapter id and title. It then builds the chapter bean through the view model, stores it
 * in chapterCache under cacheKey and hands it to onChapterReady. EPUB and plain content both take
 * this path, and isEpubContent changes only the logging and the title resolution.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import app.catalog.ChapterCatalog
import app.media.LogUtils
import com.sylaza.caa65eb4ac.javabean.QmBookChapterItem

internal class ChapterLoadSuccessHandler(
    private val model: ReaderBookViewModel,
    private val isEpubContent: Boolean,
    private val requestedChapterId: Int,
    private val chapterItem: QmBookChapterItem?,
    private val bookId: Int,
    private val targetChapterId: String,
    private val prevChapterId: String,
    private val nextChapterId: String,
    private val cacheKey: String,
    private val preload: Boolean
) : (ReaderBookViewModel.DownloadResult) -> Unit {
    /** 下载成功：解析章节序号与标题，构建章节并写入缓存。 */
    override fun invoke(result: ReaderBookViewModel.DownloadResult) {
        // With a blank url, storeBookName is not called, so the stored name keeps its previous
        // value.
        if (!result.url.isBlank()) {
            val bookName = ChapterCatalog.extractOrigin(result.url)
            model.storeBookName(bookName.orEmpty())
            LogUtils.i(
                "ReaderBookViewModel",
                "download ${if (isEpubContent) "epub" else "chapter content"} success, url=${result.url}"
            )
        }
        val rawText = result.content
        // 目标章节 id 不是数字时沿用请求的章节 id
        val effectiveChapterId = targetChapterId.toIntOrNull() ?: requestedChapterId
        val chapterTitle = ChapterCatalog.resolveChapterTitle(
            chapterItem?.title.orEmpty(), rawText, isEpubContent, effectiveChapterId
        )
        if (isEpubContent) {
            val catalogTitle = chapterItem?.title
            LogUtils.i(
                "ReaderBookViewModel",
                "epub chapter title resolved, catalog=${catalogTitle.orEmpty()}, resolved=$chapterTitle"
            )
        }
        val chapter = model.buildChapterBean(
            bookId, effectiveChapterId, targetChapterId, chapterTitle,
            rawText, prevChapterId, nextChapterId
        )
        // The cache is written before onChapterReady, so code reading cacheKey during that
        // callback already finds the chapter.
        model.chapterCache.put(cacheKey, chapter)
        model.onChapterReady(cacheKey, preload, chapter)
    }
}

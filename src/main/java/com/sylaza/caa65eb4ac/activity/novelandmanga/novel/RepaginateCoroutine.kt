/*
 * Repaginates a whole chapter and finds the page that holds a source-text anchor offset. When
 * leaving vertical mode it uses the page loader's anchored pagination; otherwise it paginates
 * first and locates the page with the activity's forwardOa.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import app.catalog.PageSplitter
import com.sylaza.caa65eb4ac.javabean.ChapterTextBean

internal suspend fun repaginateResult(
    leavingVertical: Boolean,
    activity: ReaderActivity,
    chapter: ChapterTextBean,
    anchorSourceOffset: Int
) = if (leavingVertical) {
    // 离开竖向模式：整章分页并按锚点偏移定位页。
    activity.pageLoader.paginateAnchored(chapter, anchorSourceOffset)
} else {
    // 整章重新分页后，按锚点偏移取对应页。
    val pages = activity.pageLoader.paginate(chapter)
    PageSplitter.AnchorPaginateResult(pages, activity.forwardOa(pages, anchorSourceOffset))
}

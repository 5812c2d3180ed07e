package com.solvolix.app.activity.novelandmanga.manga.detail

import com.sylaza.caa65eb4ac.javabean.QmBookBookItem

/**
 * Falls back to the original detail when the other-books request fails.
 */
class FallbackOnError(
    private val viewModel: MangaDetailsViewModel,
    private val detail: QmBookBookItem
) : Function1<Throwable, Unit> {
    /**
     * Any throwable leads to the same fallback as a non-zero status.
     */
    override fun invoke(e: Throwable) = viewModel.fallbackDetail(detail)
}

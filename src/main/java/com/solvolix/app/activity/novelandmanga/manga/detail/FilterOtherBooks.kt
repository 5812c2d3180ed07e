package com.solvolix.app.activity.novelandmanga.manga.detail

import com.sylaza.caa65eb4ac.javabean.QmBookBookItem

/**
 * Filters out the book that matches the provided [currentBookId].
 */
class FilterOtherBooks(
    private val currentBookId: String
) : Function1<QmBookBookItem, Boolean> {
    /**
     * Only an exact string match is excluded, so a null or differently formatted id is kept.
     */
    override fun invoke(item: QmBookBookItem): Boolean = item.bookId != currentBookId
}

/*
 * Orders QmBookChapterItem entries by ascending index with compareValues, after casting both
 * arguments to that type.
 */
package com.solvolix.app.activity.novelandmanga.manga.detail

import com.sylaza.caa65eb4ac.javabean.QmBookChapterItem

/** Orders chapters by ascending index. */
class ChapterIndexComparator<T : Any?> : Comparator<T> {
    override fun compare(a: T?, b: T?): Int {
        val aIndex = (a as QmBookChapterItem).index
        val bIndex = (b as QmBookChapterItem).index
        return compareValues(aIndex, bIndex)
    }
}

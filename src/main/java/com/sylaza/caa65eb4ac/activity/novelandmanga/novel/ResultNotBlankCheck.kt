/*
 * A predicate that keeps only download results whose content contains non-whitespace text.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

internal object ResultNotBlankCheck : (ReaderBookViewModel.DownloadResult) -> Boolean {
    override fun invoke(result: ReaderBookViewModel.DownloadResult) = !result.content.isBlank()
}

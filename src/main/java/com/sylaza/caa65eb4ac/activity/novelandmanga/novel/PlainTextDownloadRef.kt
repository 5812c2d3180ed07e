/*
 * Adapts the view model's downloadPlainTextSafely into a plain (String) -> String function.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

internal class PlainTextDownloadRef(private val receiver: ReaderBookViewModel) : (String) -> String {
    override fun invoke(url: String) = receiver.downloadPlainTextSafely(url)
}

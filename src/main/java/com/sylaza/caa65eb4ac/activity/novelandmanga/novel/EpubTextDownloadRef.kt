/*
 * Adapts the view model's downloadEpubTextSafely into a plain (String) -> String function.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

/** 方法引用的替代：把接收者显式捕获后再转发。 */
internal class EpubTextDownloadRef(private val receiver: ReaderBookViewModel) : (String) -> String {
    override fun invoke(url: String) = receiver.downloadEpubTextSafely(url)
}

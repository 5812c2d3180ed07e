/*
 * Pairs a page's text with the start and end offsets it spans.
 */
package app.catalog

data class ReaderPageSlice(val startOffset: Int, val endOffset: Int, val text: String)

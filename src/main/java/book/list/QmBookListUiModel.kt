/*
 * Immutable row data for a book list entry; isFallback defaults to false when not given.
 */
package book.list

data class QmBookListUiModel(
    val bookId: Int,
    val coverUrl: String,        // 封面图片地址
    val title: String,           // 书名
    val chapterId: String,
    val chapterNum: Int,
    val totalChapters: Int,
    val readProgress: Int,
    val readTimeSeconds: Long,
    val isFallback: Boolean = false
)

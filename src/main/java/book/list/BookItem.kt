package book.list

/**
 * One row of the Qimao shelf, history and leaderboard-fallback lists, as BookItemMapper builds it
 * and BookListAdapter shows it. time is in seconds.
 */
data class BookItem(
    val bookId: Int,
    val cover: String,
    val title: String,
    val chapterId: String,
    val readChapter: Int,
    val totalChapters: Int,
    val readProgress: Int,
    val time: Long,
    val isRecommend: Boolean
) {
    /** The book id under the name the shelf screen opens the reader and details with. */
    val comicId: Int get() = bookId

    /** The chapter the reader resumes at; blank when the book was never opened. */
    fun getMNovelId(): String = chapterId

    fun getId(): Int = bookId
}

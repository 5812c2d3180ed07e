package progress

import android.content.Context

/** Last chapter index read per book, kept in the "reading_progress" preferences. */
object ReadingProgress {
    private const val PREFS = "reading_progress"

    fun save(context: Context, bookId: Int, chapterIndex: Int) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit().putInt(key(bookId), chapterIndex).apply()
    }

    private fun key(bookId: Int) = "book_$bookId"
}

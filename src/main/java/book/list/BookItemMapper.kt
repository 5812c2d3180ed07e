/*
 * Converts leaderboard, shelf and history API entries into the single BookItem model. Each
 * converter returns null when no integer book id can be parsed, so callers can drop that entry.
 * Shelf and history entries share the same id fallback (detail id, then outer id) and the same
 * cover choice. Leaderboard entries carry only id, cover and title, with zeroed progress fields,
 * and are flagged as recommendations.
 */
package book.list

import com.sylaza.caa65eb4ac.javabean.QmBookHistoryItem
import com.sylaza.caa65eb4ac.javabean.QmBookLeaderboardBookItem
import com.sylaza.caa65eb4ac.javabean.QmBookShelfItem

/**
 * Mappers to normalize API responses into the unified BookItem model.
 */
internal object BookItemMapper {

    fun fromLeaderboardItem(item: QmBookLeaderboardBookItem): BookItem? {
        // A non-numeric id such as "abc" gives null rather than throwing, so the whole entry is
        // skipped.
        val id = item.bookId.toIntOrNull() ?: return null
        return BookItem(
            bookId = id,
            cover = item.imageLink,
            title = item.title,
            chapterId = "",
            readChapter = 0,
            totalChapters = 0,
            readProgress = 0,
            time = 0L,
            isRecommend = true
        )
    }

    fun fromShelfItem(item: QmBookShelfItem): BookItem? {
        // An entry without a detail block is dropped even when its outer id would parse.
        val detail = item.bookDetail ?: return null
        val id = detail.bookId.toIntOrNull()
            ?: item.bookId.toIntOrNull()
            ?: return null
        // With no read history, the chapter id is empty, the counts and progress are 0, and the
        // time falls back to the shelf save time.
        val history = item.readHistory
        // Progress is clamped, so "150" becomes 100 and "-5" becomes 0. Unparsable numbers become
        // 0.
        return BookItem(
            bookId = id,
            cover = chooseCover(detail.bigImageLink, detail.imageLink),
            title = detail.title,
            chapterId = history?.chapterId?.trim().orEmpty(),
            readChapter = history?.chapterNum?.toIntOrNull() ?: 0,
            totalChapters = detail.chapters,
            readProgress = history?.readProgress?.toIntOrNull()?.coerceIn(0, 100) ?: 0,
            time = history?.savetime?.toLongOrNull()
                ?: item.savetime.toLongOrNull()
                ?: 0L,
            isRecommend = false
        )
    }

    fun fromHistoryItem(item: QmBookHistoryItem): BookItem? {
        val detail = item.bookDetail ?: return null
        val id = detail.bookId.toIntOrNull()
            ?: item.bookId.toIntOrNull()
            ?: return null
        // The save time is preferred over the add time, and 0 is used when neither parses.
        return BookItem(
            bookId = id,
            cover = chooseCover(detail.bigImageLink, detail.imageLink),
            title = detail.title,
            chapterId = item.chapterId.trim(),
            readChapter = item.chapterNum.toIntOrNull() ?: 0,
            totalChapters = detail.chapters,
            readProgress = item.readProgress.toIntOrNull()?.coerceIn(0, 100) ?: 0,
            time = item.savetime.toLongOrNull()
                ?: item.addtime.toLongOrNull()
                ?: 0L,
            isRecommend = false
        )
    }

    /**
     * A whitespace-only primary link counts as blank, so the fallback link is used.
     */
    private fun chooseCover(primary: String, fallback: String): String {
        return if (primary.isBlank()) fallback else primary
    }
}

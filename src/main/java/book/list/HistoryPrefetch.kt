/*
 * Fetches read-history pages one request at a time, turning entries into read records, and when
 * paging ends stores them as the novel read list. On success it also records in its own
 * preferences that the run finished and which user it ran for. Each page's reply goes to a success
 * or failure callback built with the running list and page counters.
 */
package book.list

import android.content.Context
import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.javabean.ComicReadBean
import com.sylaza.caa65eb4ac.javabean.QmBookHistoryItem
import session.SessionManager

/**
 * Pages through the Qimao read history (App/QmBook/historyList) and hands the books read to the
 * local novel read list (TestApp.novelReadList). HistoryPageSuccess / HistoryPageFailure are its
 * per-page callbacks.
 */
internal object HistoryPrefetch {

    /**
     * Private file holding the flags finishFetch writes after a successful run.
     */
    private const val PREFS = "qm_book_history_prefetch"
    private const val KEY_DONE = "done_once"
    private const val KEY_UID = "bind_uid"

    /** Paging stops after this many pages even if the server keeps answering has_more "1". */
    private const val MAX_PAGES = 50

    fun fetchHistoryPage(
        context: Context,
        page: Int,
        pageGuard: Int,
        collected: MutableList<ComicReadBean.Item0>,
        markOnceDone: Boolean,
        markBindUid: Boolean
    ) {
        // Past the page cap, paging ends as a success with whatever was collected, so the list is
        // still stored and the flags set.
        if (pageGuard > MAX_PAGES) {
            finishFetch(context, collected, markOnceDone, markBindUid, success = true)
            return
        }
        BookRepository().fetchHistory(page)
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.io_main())
            .subscribe(
                HistoryPageSuccess(collected, context, page, pageGuard, markOnceDone, markBindUid)::invoke,
                HistoryPageFailure(page, context, collected, markOnceDone, markBindUid)::invoke
            )
    }

    /** A history entry whose book id is not numeric is dropped (null). */
    fun convertItem(item: QmBookHistoryItem): ComicReadBean.Item0? {
        val detail = item.bookDetail
        // The detail's id wins, then the entry's own; a detail id of "12" gives 12, and a missing
        // or non-numeric one falls back to item.bookId.
        val bookId = detail?.bookId?.toIntOrNull() ?: item.bookId.toIntOrNull() ?: return null
        // Trimmed so " 305 " reads as 305; a non-numeric id keeps its text in chapter_id_str while
        // chapter_id becomes 0.
        val chapterIdStr = item.chapterId.trim()
        return ComicReadBean.Item0(
            chapter_id = chapterIdStr.toIntOrNull() ?: 0,
            chapter_id_str = chapterIdStr,
            chapter_index = item.chapterNum.toIntOrNull() ?: 0,
            comic_id = bookId,
            name = detail?.title.orEmpty(),
            total_chapters = detail?.chapters ?: 0,
            vertical_cover = detail?.imageLink.orEmpty()
        )
    }

    fun finishFetch(
        context: Context,
        collected: MutableList<ComicReadBean.Item0>,
        markOnceDone: Boolean,
        markBindUid: Boolean,
        success: Boolean
    ) {
        // A failure with nothing collected leaves the current read list as it was instead of
        // emptying it.
        if (success || collected.isNotEmpty()) {
            TestApp.novelReadList = collected
        }
        // The flags are written only after a success, so a failed run leaves them as they were.
        if (!success) return
        val editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
        if (markOnceDone) editor.putBoolean(KEY_DONE, true)
        if (markBindUid) editor.putString(KEY_UID, SessionManager.getInstance().uid)
        editor.apply()
    }
}

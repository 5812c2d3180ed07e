/*
 * Success callback for one history page: it appends converted items to the shared list, then
 * either requests the next page with the same list or finishes the prefetch as successful.
 */
package book.list

import android.content.Context
import com.sylaza.caa65eb4ac.javabean.ComicReadBean
import com.sylaza.caa65eb4ac.javabean.QmBookHistoryItem
import com.sylaza.caa65eb4ac.javabean.QmBookHistoryListResp

internal class HistoryPageSuccess(
    private val collected: MutableList<ComicReadBean.Item0>,
    private val context: Context,
    private val page: Int,
    private val pageGuard: Int,
    private val markOnceDone: Boolean,
    private val markBindUid: Boolean
) : Function1<QmBookHistoryListResp, Unit> {

    override fun invoke(resp: QmBookHistoryListResp) {
        // Items that convertItem maps to null are dropped; the shared list grows in place across
        // pages.
        collected.addAll(resp.list.mapNotNull { item: QmBookHistoryItem -> HistoryPrefetch.convertItem(item) })

        // Only the string "1" continues paging; any other value finishes.
        if (resp.hasMore == "1") {
            HistoryPrefetch.fetchHistoryPage(
                context,
                page + 1,
                pageGuard + 1,
                collected,
                markOnceDone,
                markBindUid
            )
        } else {
            HistoryPrefetch.finishFetch(context, collected, markOnceDone, markBindUid, success = true)
        }
    }
}

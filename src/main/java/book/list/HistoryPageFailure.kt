/*
 * Error callback for one history page fetch: it logs the page and message, then ends the prefetch
 * as unsuccessful, passing on whatever earlier pages collected.
 */
package book.list

import android.content.Context
import app.media.LogUtils
import com.sylaza.caa65eb4ac.javabean.ComicReadBean

internal class HistoryPageFailure(
    private val page: Int,
    private val context: Context,
    private val collected: MutableList<ComicReadBean.Item0>,
    private val markOnceDone: Boolean,
    private val markBindUid: Boolean
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        // A missing message is logged as empty rather than null.
        LogUtils.info("QmBookHistoryPrefetch", "fetchHistoryPage fail page=$page, msg=${throwable.message ?: ""}")
        HistoryPrefetch.finishFetch(context, collected, markOnceDone, markBindUid, success = false)
    }
}

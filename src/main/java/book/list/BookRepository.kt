/*
 * Thin wrappers over the shared Retrofit helper that return Observables of wrapped responses.
 * Nothing is subscribed, cached or threaded here, so callers choose schedulers and handle errors.
 * The leaderboard call takes no page and always sends the same fixed arguments. The shelf and
 * history calls pass the caller's page straight through.
 */
package book.list

import app.api.ApiResponse
import com.sylaza.caa65eb4ac.javabean.QmBookHistoryListResp
import com.sylaza.caa65eb4ac.javabean.QmBookLeaderboardData
import com.sylaza.caa65eb4ac.javabean.QmBookResponse
import com.sylaza.caa65eb4ac.javabean.QmBookShelfListResp
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable

/**
 * Repository for book list sources (shelf, history, leaderboard).
 */
internal class BookRepository {

    fun fetchLeaderboard(): Observable<ApiResponse<QmBookResponse<QmBookLeaderboardData>>> {
        return RetrofitHelper.getInstance().getQmBookLeaderboard(1, "rec_list", 0, 0)
    }

    fun fetchShelf(page: Int): Observable<ApiResponse<QmBookShelfListResp>> {
        return RetrofitHelper.getInstance().getQmBookShelfList(page)
    }

    companion object

    fun fetchHistory(page: Int): Observable<ApiResponse<QmBookHistoryListResp>> {
        return RetrofitHelper.getInstance().getQmBookHistoryList(page)
    }

}

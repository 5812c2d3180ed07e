/*
 * Serves as the app's QmBookApi by forwarding each call to the shared RetrofitHelper instance and
 * returning its RxJava Observable unchanged. It adds no caching, mapping, error handling or thread
 * switching, so subscribers choose the schedulers and handle failures themselves. Because it is an
 * object, every caller shares this one instance and it holds no state of its own.
 */
package app.catalog

import app.api.ApiResponse
import com.sylaza.caa65eb4ac.javabean.NovelReaderAdInfoBean
import com.sylaza.caa65eb4ac.javabean.QmBookBookItem
import com.sylaza.caa65eb4ac.javabean.QmBookChapterContentResponse
import com.sylaza.caa65eb4ac.javabean.QmBookChapterItem
import com.sylaza.caa65eb4ac.javabean.QmBookRecordShelfHistoryResp
import com.sylaza.caa65eb4ac.javabean.QmBookResponse
import com.sylaza.caa65eb4ac.javabean.ShareInviteModel
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.Observable

object NovelRepository : QmBookApi {
    override fun getChapterList(bookId: String): Observable<ApiResponse<QmBookResponse<List<QmBookChapterItem>>>> {
        return RetrofitHelper.getInstance().getQmBookChapterList(bookId)
    }

    override fun getShareInvite(): Observable<ApiResponse<ShareInviteModel>> {
        return RetrofitHelper.getInstance().AppUserInviteInfo()
    }

    override fun getChapterContent(chapterId: String): Observable<ApiResponse<QmBookChapterContentResponse>> {
        return RetrofitHelper.getInstance().getQmBookChapterContent(chapterId)
    }

    override fun getShelfHistory(
        pageNo: Int,
        shelfId: Long,
        pageSize: Int,
        status: Int,
        collectStatus: Int
    ): Observable<ApiResponse<QmBookRecordShelfHistoryResp>> {
        // Arguments are passed by position, so this order must keep matching the helper's
        // parameter order.
        return RetrofitHelper.getInstance().recordShelfHistory(pageNo, shelfId, pageSize, status, collectStatus)
    }

    override fun getAdInfo(): Observable<ApiResponse<NovelReaderAdInfoBean>> {
        return RetrofitHelper.getInstance().novelReaderAdInfo()
    }

    override fun getBookDetail(bookId: String): Observable<ApiResponse<QmBookResponse<QmBookBookItem>>> {
        return RetrofitHelper.getInstance().getQmBookDetail(bookId)
    }
}

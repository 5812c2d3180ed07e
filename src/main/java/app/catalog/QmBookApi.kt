/*
 * Declares the remote calls for the catalog: a book's detail and chapter list, one chapter's
 * content, paged shelf history for a book, and the share-invite and ad-info data.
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
import io.reactivex.Observable

/**
 * Each call returns the result wrapped in Observable; the wrapped ApiResponse carries the payload type
 * named in the signature.
 */
interface QmBookApi {
    /**
     * The chapter list and book detail wrap an extra QmBookResponse inside ApiResponse, while the
     * other calls carry their bean directly.
     */
    fun getChapterList(bookId: String): Observable<ApiResponse<QmBookResponse<List<QmBookChapterItem>>>>

    fun getShareInvite(): Observable<ApiResponse<ShareInviteModel>>

    fun getChapterContent(chapterId: String): Observable<ApiResponse<QmBookChapterContentResponse>>

    fun getShelfHistory(
        bookId: Int,
        timestamp: Long,
        from: Int,
        pageSize: Int,
        loadDirection: Int,
    ): Observable<ApiResponse<QmBookRecordShelfHistoryResp>>

    fun getAdInfo(): Observable<ApiResponse<NovelReaderAdInfoBean>>

    fun getBookDetail(bookId: String): Observable<ApiResponse<QmBookResponse<QmBookBookItem>>>
}

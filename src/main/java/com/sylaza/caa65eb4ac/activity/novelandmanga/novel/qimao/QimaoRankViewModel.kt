/*
 * Loads the ranking data behind one observable state. Each request first posts its Loading state,
 * then on completion posts Success with the body, or Error with the server message or the
 * exception message. Leaderboard and latest requests write to the same LiveData, so observers tell
 * them apart by the state class, and the result that lands last is the one that stays.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.RxSchedulers
import com.media.app.ui.base.kgq.BaseViewModel
import com.sylaza.caa65eb4ac.javabean.QmBookLatestData
import com.sylaza.caa65eb4ac.javabean.QmBookLeaderboardData
import com.sylaza.caa65eb4ac.javabean.QmBookResponse
import com.sylaza.caa65eb4ac.network.RetrofitHelper

/**
 * Backs QimaoRankFragment: the leaderboard of a channel (App/QmBook/leaderboard) and the paged
 * latest list (App/QmBook/latest), both through one state stream.
 */
class QimaoRankViewModel : BaseViewModel() {

    /**
     * Each request has its own loading, success and error classes, so an observer of the single
     * stream can tell which request a state belongs to.
     */
    sealed class RankState {
        object LeaderboardLoading : RankState()
        object LatestLoading : RankState()
        class LeaderboardSuccess(private val data: QmBookLeaderboardData) : RankState() {
            fun data(): QmBookLeaderboardData = data
        }
        class LatestSuccess(private val data: QmBookLatestData) : RankState() {
            fun data(): QmBookLatestData = data
        }
        class LeaderboardError(private val message: String) : RankState() {
            fun message(): String = message
        }
        class LatestError(private val message: String) : RankState() {
            fun message(): String = message
        }
    }

    /**
     * Written only from this class; callers get the read-only view from getState.
     */
    private val state = MutableLiveData<RankState>()

    fun getState(): LiveData<RankState> = state

    /**
     * [subIndex] is the sub-tab the fragment shows the result under; the server call takes only the
     * four ranking fields.
     */
    fun requestLeaderboard(tabType: Int, rankType: String, categoryId: Int, categoryType: Int, subIndex: Int) {
        // Loading is posted before the request starts, so observers see it even when the result
        // comes back quickly.
        state.value = RankState.LeaderboardLoading
        // The subscription is handed to the base class's addDisposable; handleResult and io_main
        // are applied before subscribe.
        addDisposable(
            RetrofitHelper.getInstance().getQmBookLeaderboard(tabType, rankType, categoryId, categoryType)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe({ resp: QmBookResponse<QmBookLeaderboardData> ->
                    val data = resp.data
                    // A non-zero status or a missing body is the server's refusal.
                    if (resp.status == 0 && data != null) {
                        state.value = RankState.LeaderboardSuccess(data)
                    } else {
                        // An error carries the server's msg; for a failed call (below) it carries
                        // the exception message, or an empty string when there is none.
                        state.value = RankState.LeaderboardError(resp.msg)
                    }
                }, { e: Throwable ->
                    state.value = RankState.LeaderboardError(e.message ?: "")
                })
        )
    }

    /**
     * page goes to the server as it is; the state does not record it, so a LatestSuccess does not
     * say which page it holds.
     */
    fun requestLatest(page: Int) {
        state.value = RankState.LatestLoading
        addDisposable(
            RetrofitHelper.getInstance().getLatestBooks(page)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe({ resp: QmBookResponse<QmBookLatestData> ->
                    val data = resp.data
                    // Same rule as the leaderboard: status 0 with a body is success, anything else
                    // is an error that carries msg.
                    if (resp.status == 0 && data != null) {
                        state.value = RankState.LatestSuccess(data)
                    } else {
                        state.value = RankState.LatestError(resp.msg)
                    }
                }, { e: Throwable ->
                    state.value = RankState.LatestError(e.message ?: "")
                })
        )
    }
}

/*
 * Fetches one page of invite records at a time for the history screen and hands the outcome to
 * whoever observes it. Success goes to data and failure goes to error, each through a small
 * callback object that holds the view model.
 */
package com.sylaza.caa65eb4ac.activity.share2

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.sylaza.caa65eb4ac.javabean.InviteRecordModel
import com.media.app.ui.base.kgq.BaseViewModel
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import app.media.RxSchedulers

// 邀请记录数据
@SuppressLint("StaticFieldLeak")
class ShareNewInviteHistoryViewModel : BaseViewModel() {

    /**
     * Both are set with postValue, so they can be set off the main thread; if several posts arrive
     * before the main thread runs, only the last is delivered.
     */
    val data = MutableLiveData<InviteRecordModel>()
    val error = MutableLiveData<Throwable>()

    fun h(page: Int) {
        // Errors are logged and posted to error, so the screen can end its refresh or load-more.
        // AppUser/inviteRecord through the app's client (was centerServer.shareInviteRecordApi).
        RetrofitHelper.getInstance().getInviteRecords(page).compose(RxSchedulers.handleResult()).compose(RxSchedulers.ioMain())
            .subscribe(DataForwarder(this), ErrorLogger(this))
    }

    private class DataForwarder(private val viewModel: ShareNewInviteHistoryViewModel) : (InviteRecordModel) -> Unit {
        override fun invoke(o: InviteRecordModel) {
            Log.e("playbackPoint", "playbackPoint o->" +o)
            viewModel.data.postValue(o)
        }
    }

    private class ErrorLogger(private val viewModel: ShareNewInviteHistoryViewModel) : (Throwable) -> Unit {
        override fun invoke(
            throwable: Throwable
        ) {
            // Only the message is logged; the full throwable goes to error for the screen to show.
            Log.e("playbackPoint", "playbackPoint throwable->" + throwable.message)
            viewModel.error.postValue(throwable)
        }
    }
}

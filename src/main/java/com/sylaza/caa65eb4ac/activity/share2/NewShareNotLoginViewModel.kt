package com.sylaza.caa65eb4ac.activity.share2

import androidx.lifecycle.MutableLiveData
import app.media.RxSchedulers
import com.media.app.ui.base.kgq.BaseViewModel
import com.sylaza.caa65eb4ac.network.RetrofitHelper

/**
 * Invite page data for both invite screens. data carries the ShareInviteModel of
 * AppUser/inviteInfo, 0 once a parent invite code is bound, or the BaseException of a failed call.
 */
class NewShareNotLoginViewModel : BaseViewModel() {

    val data = MutableLiveData<Any?>()

    /** Loads the invite info; a failure is posted so the screen drops its loading and shows it. */
    fun loadShareInfo() {
        addDisposable(
            RetrofitHelper.getInstance().getShareInvite().compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.ioMain())
                .subscribe(SuccessHandler(this), ErrorHandler(this))
        )
    }

    /** Reloads the invite info for the signed-in screen; a failure is only logged. */
    fun refresh() {
        addDisposable(
            RetrofitHelper.getInstance().getShareInvite().compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.ioMain())
                .subscribe(SuccessHandler(this), LogErrorHandler)
        )
    }

    /** Binds the code as the user's parent invite code (AppUserInvitation/beOne). */
    fun bindInviteCode(code: String) {
        addDisposable(
            RetrofitHelper.getInstance().commitInviteCode(code).compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.ioMain())
                .subscribe({ data.postValue(0) }, ErrorHandler(this))
        )
    }

    /** The signed-in screen's name for the same bind call. */
    fun submitInviteCode(code: String) {
        bindInviteCode(code)
    }
}

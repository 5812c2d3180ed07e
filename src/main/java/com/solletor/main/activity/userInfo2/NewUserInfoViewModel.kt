package com.solletor.main.activity.userInfo2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.media.RxSchedulers

import com.media.app.ui.base.kgq.BaseViewModel
import com.sylaza.caa65eb4ac.network.RetrofitHelper

/**
 * The profile screen's data: one LiveData carries the loaded profile (UserCenterBean), the rename
 * result (ChangaNameBean) or null when a call failed.
 */
class NewUserInfoViewModel : BaseViewModel() {

    val liveData = MutableLiveData<Any?>()
    val data: LiveData<Any?> = liveData

    /** The signed-in user's profile (AppUser/showOne). */
    fun loadUserInfo() {
        addDisposable(RetrofitHelper.getInstance().getUserCenter()
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.ioMain())
            .subscribe(UserInfoLoaded(this), UserInfoLoadError(this)))
    }

    /** Renames the user (UserInfo/setUserName); success reloads the profile through ProfilePicEvent. */
    fun changeUserName(name: String) {
        addDisposable(RetrofitHelper.getInstance().getChangaName(name)
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.ioMain())
            .subscribe(ChangeNameSuccess(this), ChangeNameError(this)))
    }
}

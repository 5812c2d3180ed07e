/*
 * Declares the user-info contract: an empty model marker and a presenter base that must implement
 * loadUserInfo.
 */
package com.sylaza.caa65eb4ac.activity.userInfo

import com.example.app.framework.BasePresenter
import userview.UserInfoView

interface UserInfoContract {
    interface Model

    abstract class Presenter<M : Model> : BasePresenter<M, UserInfoView>() {
        abstract fun loadUserInfo(userId: String?, userType: String?)
    }
}

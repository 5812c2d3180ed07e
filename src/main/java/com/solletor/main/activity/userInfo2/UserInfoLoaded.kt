/*
 * Posts a loaded UserCenterBean to the view model's liveData; postValue may be called from any
 * thread.
 */
package com.solletor.main.activity.userInfo2

import com.sylaza.caa65eb4ac.javabean.UserCenterBean

class UserInfoLoaded(private val viewModel: NewUserInfoViewModel): (UserCenterBean) -> Unit{
    override fun invoke(bean: UserCenterBean) {
        viewModel.liveData.postValue(bean)
    }
}

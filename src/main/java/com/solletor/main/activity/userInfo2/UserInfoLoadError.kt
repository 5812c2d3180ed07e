/*
 * Posts null to the view model's liveData when the profile load fails; the error is ignored.
 */
package com.solletor.main.activity.userInfo2

class UserInfoLoadError(private val viewModel: NewUserInfoViewModel) : (Throwable) -> Unit{
    override fun invoke(e: Throwable) {
        viewModel.liveData.postValue(null)
    }
}

/*
 * Logs a failed rename under the tag changeUserName and posts null to the view model's liveData.
 */
package com.solletor.main.activity.userInfo2

import android.util.Log

class ChangeNameError(private val viewModel: NewUserInfoViewModel) : (Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        Log.e("changeUserName","changeUserName->${it.message}")
        viewModel.liveData.postValue(null)
    }
}

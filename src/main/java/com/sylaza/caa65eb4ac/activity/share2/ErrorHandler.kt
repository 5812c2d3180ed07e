/*
 * Casts the failure to BaseException, logs its message, and posts it to the view model's data,
 * where the activity shows it as a tip.
 */
package com.sylaza.caa65eb4ac.activity.share2

import android.util.Log
import com.sylaza.caa65eb4ac.network.BaseException

class ErrorHandler(
    private val viewModel: NewShareNotLoginViewModel?
) : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        val exception = t as BaseException
        Log.e("playbackPoint","playbackPoint throwable->${exception.errorMsg}")
        viewModel!!.data.postValue(exception)
    }
}

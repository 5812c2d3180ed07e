/*
 * Logs the loaded share model and posts it, which may be null, to the view model's data for the
 * activity's observer to render.
 */
package com.sylaza.caa65eb4ac.activity.share2

import android.util.Log
import com.sylaza.caa65eb4ac.javabean.ShareInviteModel

class SuccessHandler(
    private val viewModel: NewShareNotLoginViewModel?
) : Function1<ShareInviteModel?, Unit> {
    override fun invoke(shareInviteModel: ShareInviteModel?) {

        Log.e("playbackPoint","playbackPoint o->${shareInviteModel}")
            viewModel!!.data.postValue(shareInviteModel)
    }
}

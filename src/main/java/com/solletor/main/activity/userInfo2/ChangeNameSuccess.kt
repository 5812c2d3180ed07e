/*
 * Handles a successful rename by announcing it and then passing the result to the view model.
 */
package com.solletor.main.activity.userInfo2

import com.sylaza.caa65eb4ac.javabean.ChangaNameBean
import com.sylaza.caa65eb4ac.javabean.event.ProfilePicEvent

import org.greenrobot.eventbus.EventBus

class ChangeNameSuccess(private val viewModel: NewUserInfoViewModel): (ChangaNameBean) -> Unit{
    override fun invoke(it: ChangaNameBean) {
        // NewUserInfoActivity.updateProfilePicSuccess receives this event and reloads the user
        // info.
        EventBus
            .getDefault()
            .post(ProfilePicEvent(""))

        viewModel.liveData.postValue(it)
    }
}

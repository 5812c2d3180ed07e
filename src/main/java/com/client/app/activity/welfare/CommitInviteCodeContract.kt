/*
 * Binds the invite-code presenter base to MessageView as its view type; Model is an empty marker
 * interface.
 */
package com.client.app.activity.welfare

import com.example.app.framework.BasePresenter

import account.view.MessageView

object CommitInviteCodeContract {
    abstract class Presenter<M : Model> : BasePresenter<M,MessageView>()

    interface Model
}

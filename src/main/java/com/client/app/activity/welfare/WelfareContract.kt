/*
 * Binds welfare presenters to SignInView as their view type; Model is an empty marker interface.
 */
package com.client.app.activity.welfare

import com.example.app.framework.BasePresenter

import account.view.SignInView

object WelfareContract {
    abstract class Presenter<M : Model> : BasePresenter<M,SignInView>()

    interface Model
}

/*
 * Success callback for the sign-in info request: ends the view's loading state first, then passes
 * the possibly null bean on to showSignInInfo.
 */
package com.client.app.activity.welfare

import com.sylaza.caa65eb4ac.javabean.SignInfoBean

import io.reactivex.functions.Consumer

import account.view.SignInView

class SignInfoConsumer(val presenter: WelfarePresenter): Consumer<SignInfoBean> {
    override fun accept(info: SignInfoBean?) {
        (presenter.view as SignInView).hideLoading()
        (presenter.view as SignInView).showSignInInfo(info)
    }
}

package com.client.app.activity.welfare

import com.sylaza.caa65eb4ac.javabean.UserInvitationShowOneBean

import kh.e_2

import account.view.SignInView

/**
 * Fails with a NullPointerException if the stream delivers a null bean.
 */
class InvitationShowOneConsumer(val presenter: WelfarePresenter): e_2<UserInvitationShowOneBean> {
    override fun accept(infoBean: UserInvitationShowOneBean?) {
        (presenter.view as SignInView).showInvitation(infoBean!!)
    }
}

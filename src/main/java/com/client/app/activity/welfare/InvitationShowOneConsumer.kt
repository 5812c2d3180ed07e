/*
 * Hands an invitation result to the presenter's view cast to SignInView; a null bean throws at the
 * !!, and a view of another type throws ClassCastException.
 */
package com.client.app.activity.welfare

import com.sylaza.caa65eb4ac.javabean.UserInvitationShowOneBean

import io.reactivex.functions.Consumer

import account.view.SignInView

class InvitationShowOneConsumer(val presenter: WelfarePresenter): Consumer<UserInvitationShowOneBean> {
    override fun accept(infoBean: UserInvitationShowOneBean?) {
        (presenter.view as SignInView).showInvitation(infoBean!!)
    }
}

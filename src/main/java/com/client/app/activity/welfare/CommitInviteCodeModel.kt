/*
 * Sends an invite code through RetrofitHelper and runs the response through
 * RxSchedulers.handleResult, then RxSchedulers.ioMain, returning an Observable of
 * CommitInviteCodeBean to the caller.
 */
package com.client.app.activity.welfare

import app.media.RxSchedulers

import com.sylaza.caa65eb4ac.javabean.CommitInviteCodeBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper

import io.reactivex.Observable

class CommitInviteCodeModel : CommitInviteCodeContract.Model{
    fun commitInviteCode(code:String): Observable<CommitInviteCodeBean> {
        return RetrofitHelper.getInstance().commitInviteCode(code)
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.ioMain())
    }
}

package com.client.app.activity.welfare

import app.media.RxSchedulers

import com.sylaza.caa65eb4ac.javabean.CommitInviteCodeBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper

import fh.n_2

class CommitInviteCodeModel : CommitInviteCodeContract.Model{
    /**
     * Runs handleResult before ioMain, so result unwrapping happens ahead of the thread switch.
     */
    fun commitInviteCode(code:String): n_2<CommitInviteCodeBean> {
        return RetrofitHelper.getInstance().commitInviteCode(code)
            .c(RxSchedulers.handleResult())
            .c(RxSchedulers.ioMain())
    }
}

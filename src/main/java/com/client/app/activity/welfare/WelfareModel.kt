package com.client.app.activity.welfare

import app.media.RxSchedulers

import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean
import com.sylaza.caa65eb4ac.javabean.SignInfoBean
import com.sylaza.caa65eb4ac.javabean.UserInvitationShowOneBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper

import fh.n_2

class WelfareModel : WelfareContract.Model {
    fun getConfigInfo(deviceId:String,ip:String,code:String): n_2<ConfigInfoBean> {
        return RetrofitHelper.getInstance().getConfigInfo(deviceId,ip,code)
            .c(RxSchedulers.handleResult())
            .c(RxSchedulers.ioMain())
    }

    fun getUserInvitationShowOne(): n_2<UserInvitationShowOneBean> {
        return RetrofitHelper.getInstance().invitationInfo
            .c(RxSchedulers.handleResult())
            .c(RxSchedulers.ioMain())
    }

    /**
     * Named sign but backed by the clearUserData request.
     */
    fun sign(): n_2<Any> {
        return RetrofitHelper.getInstance().clearUserData()
            .c(RxSchedulers.handleResult())
            .c(RxSchedulers.ioMain())
    }

    /**
     * Unlike the other calls, the thread switch is applied before handleResult here, so the order
     * of the two steps is reversed.
     */
    fun getSignDetail(): n_2<SignInfoBean.SignDetail> {
        return RetrofitHelper.getInstance().getSignDetail()
            .c(RxSchedulers.ioMain())
            .c(RxSchedulers.handleResult())
    }

    fun getSignInfo(): n_2<SignInfoBean> {
        return RetrofitHelper.getInstance().signInfo
            .c(RxSchedulers.handleResult())
            .c(RxSchedulers.ioMain())
    }
}

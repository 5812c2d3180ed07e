/*
 * Builds the welfare screen's network requests as Observables taken from the shared RetrofitHelper
 * instance. Each request is run through two RxSchedulers transformers, handleResult and ioMain.
 * getSignDetail applies them in the reverse order. The methods share no state, so callers may
 * invoke them in any order.
 */
package com.client.app.activity.welfare

import app.media.RxSchedulers

import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean
import com.sylaza.caa65eb4ac.javabean.SignInfoBean
import com.sylaza.caa65eb4ac.javabean.UserInvitationShowOneBean
import com.sylaza.caa65eb4ac.network.RetrofitHelper

import io.reactivex.Observable

class WelfareModel : WelfareContract.Model {
    /**
     * Passes deviceId, ip and code to RetrofitHelper unchanged and in that order.
     */
    fun getConfigInfo(deviceId:String,ip:String,code:String): Observable<ConfigInfoBean> {
        return RetrofitHelper.getInstance().getConfigInfo(deviceId,ip,code)
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.ioMain())
    }

    /**
     * Takes no arguments; the request comes from RetrofitHelper's invitationInfo getter, so no
     * parameters are sent.
     */
    fun getUserInvitationShowOne(): Observable<UserInvitationShowOneBean> {
        return RetrofitHelper.getInstance().invitationInfo
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.ioMain())
    }

    /**
     * The daily sign-in (AppUserSignature/sign). This called addAppUserMobile, the add-phone request
     * (AppUserMobile/add), which is bindPhone's below.
     */
    fun sign(): Observable<SignInfoBean.SignDetail> {
        // Uses the same RetrofitHelper call as getSignDetail below, but with handleResult applied
        // before ioMain.
        return RetrofitHelper.getInstance().getSignDetail()
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.ioMain())
    }

    /** Binds the account's phone (AppUserMobile/add). */
    fun bindPhone(): Observable<Any> {
        return RetrofitHelper.getInstance().addAppUserMobile()
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.ioMain())
    }

    /**
     * Applies ioMain before handleResult, the reverse of every other method in this class.
     */
    fun getSignDetail(): Observable<SignInfoBean.SignDetail> {
        return RetrofitHelper.getInstance().getSignDetail()
            .compose(RxSchedulers.ioMain())
            .compose(RxSchedulers.handleResult())
    }

    /**
     * Like getUserInvitationShowOne, it takes no arguments and reads a RetrofitHelper getter, here
     * signInfo, with handleResult applied before ioMain.
     */
    fun getSignInfo(): Observable<SignInfoBean> {
        return RetrofitHelper.getInstance().signInfo
            .compose(RxSchedulers.handleResult())
            .compose(RxSchedulers.ioMain())
    }
}

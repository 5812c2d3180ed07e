/*
 * Implements the notice dialog model by wrapping one RetrofitHelper call per method. Each call
 * applies the RxSchedulers io and mainThread transformers in that order, so every method hands
 * back an Observable that is ready for the presenter to subscribe to.
 */
package com.player.app.activity.login;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.LoginBean;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

public class NoticeDialogModel implements NoticeDialogContract$Model {

    @Override
    public Observable<UserCenterBean> getUserInfo() {
        return RetrofitHelper.getInstance().getUserCenter()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread());
    }

    /**
     * signUp is served by RetrofitHelper.loginByPhone, and the recommend code is passed through
     * unchanged.
     */
    @Override
    public Observable<LoginBean> signUp(String utdId, String deviceUUID, String recommendCode) {
        return RetrofitHelper.getInstance().loginByPhone(utdId, deviceUUID, recommendCode)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread());
    }

    /**
     * login is served by RetrofitHelper.loginByCode with only the two device ids.
     */
    @Override
    public Observable<LoginBean> login(String utdId, String deviceUUID) {
        return RetrofitHelper.getInstance().loginByCode(utdId, deviceUUID)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread());
    }

}

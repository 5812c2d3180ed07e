/*
 * Implements the model contract by forwarding each call to the RetrofitHelper instance and shaping
 * the returned Observable with RxSchedulers transformers. Six of the seven methods compose
 * handleResult and then applySchedulers; getCheckCode composes only applySchedulers. The class has
 * no fields, so one instance can serve any number of requests.
 */
package com.sylaza.caa65eb4ac.activity.setphone;

import app.api.ApiResponse;
import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.LinkMapInfoBean;
import com.sylaza.caa65eb4ac.javabean.LoginResultBean;
import com.sylaza.caa65eb4ac.javabean.ShareInviteModel;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

public class SetPhoneModel implements SetPhoneContract$Model{
    @Override
    public Observable<LoginResultBean> loginWithCredentials(String countryCode, String phone, String checkCode, String inviteCode, String password, String authCode, String deviceId) {
        // Arguments are passed through positionally in the contract's order, so reordering
        // parameters on either side swaps values without any compile error, since all are Strings.
        return RetrofitHelper.getInstance()
                .loginWithCredentials(countryCode,phone,checkCode,inviteCode,password,authCode,deviceId)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<LoginResultBean> loginByDevice(String countryCode, String phone, String checkCode, String authCode, String inviteCode, String deviceId) {
        return RetrofitHelper.getInstance()
                .loginByDevice(countryCode,phone,checkCode,authCode,inviteCode,deviceId)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<LoginResultBean> loginByThirdParty(String countryCode, String phone, String checkCode, String inviteCode, String deviceId) {
        return RetrofitHelper.getInstance()
                .loginByThirdParty(countryCode,phone,checkCode,inviteCode,deviceId)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ShareInviteModel> getShareInvite() {
        return RetrofitHelper.getInstance()
                .getShareInvite()
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.applySchedulers());
    }
    @Override
    public Observable<ApiResponse> getCheckCode(String countryCode, String phone) {
        // Calls generateMobileCode and skips handleResult, so the subscriber receives an
        // ApiResponse and the presenter reads isSuccess and getMessage from it.
        return RetrofitHelper.getInstance()
                .generateMobileCode(countryCode,phone)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<UserCenterBean> getUserCenter() {
        return RetrofitHelper.getInstance()
                .getUserCenter()
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.applySchedulers());
    }
    @Override
    public Observable<LinkMapInfoBean> getLinkMapInfo() {
        return RetrofitHelper.getInstance()
                .getLinkMapInfo()
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.applySchedulers());
    }
}

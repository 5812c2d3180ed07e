/*
 * Declares the network operations for the phone screen: three login variants that each yield a
 * LoginResultBean, plus invite, check-code, user-center and link-map fetches, each returned as an
 * RxJava Observable for a presenter to subscribe to.
 */
package com.sylaza.caa65eb4ac.activity.setphone;

import com.sylaza.caa65eb4ac.javabean.LinkMapInfoBean;
import com.sylaza.caa65eb4ac.javabean.LoginResultBean;
import com.sylaza.caa65eb4ac.javabean.ShareInviteModel;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;

import app.api.ApiResponse;

import io.reactivex.Observable;

public interface SetPhoneContract$Model
{

    Observable<LoginResultBean> loginWithCredentials(String countryCode, String phone, String checkCode, String inviteCode, String password, String authCode, String deviceId);

    Observable<LoginResultBean> loginByDevice(String countryCode, String phone, String checkCode, String authCode, String inviteCode, String deviceId);

    Observable<LoginResultBean> loginByThirdParty(String countryCode, String phone, String checkCode, String inviteCode, String deviceId);

    Observable<ShareInviteModel> getShareInvite();

    /**
     * Yields the raw ApiResponse, so callers judge success themselves.
     */
    Observable<ApiResponse> getCheckCode(String countryCode, String phone);

    Observable<UserCenterBean> getUserCenter();

    Observable<LinkMapInfoBean> getLinkMapInfo();
}

package com.sylaza.caa65eb4ac.activity.setphone;

import com.sylaza.caa65eb4ac.javabean.LinkMapInfoBean;
import com.sylaza.caa65eb4ac.javabean.LoginResultBean;
import com.sylaza.caa65eb4ac.javabean.ShareInviteModel;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;

import app.api.ApiResponse;

import fh.n_2;

/**
 * Network operations behind the set-phone and login screen. Each returns a stream that the
 * presenter subscribes to.
 */
public interface SetPhoneContract$Model
{

    /**
     * Arguments are passed on in this exact order, so callers must match this parameter order
     * rather than rely on the names.
     */
    n_2<LoginResultBean> loginWithCredentials(String countryCode, String phone, String checkCode, String inviteCode, String password, String authCode, String deviceId);

    n_2<LoginResultBean> loginByDevice(String countryCode, String phone, String checkCode, String authCode, String inviteCode, String deviceId);

    n_2<LoginResultBean> loginByThirdParty(String countryCode, String phone, String checkCode, String inviteCode, String deviceId);

    n_2<ShareInviteModel> getShareInvite();

    /**
     * Unlike the others, this returns the raw ApiResponse, and the caller checks isSuccess itself.
     */
    n_2<ApiResponse> getCheckCode(String countryCode, String phone);

    n_2<UserCenterBean> getUserCenter();

    n_2<LinkMapInfoBean> getLinkMapInfo();
}

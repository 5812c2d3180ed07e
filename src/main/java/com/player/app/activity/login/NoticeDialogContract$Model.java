/*
 * The contract for the notice dialog's three network calls, each returning an Observable. The
 * device ids identify the caller, and only signUp takes a recommend code.
 */
package com.player.app.activity.login;

import com.sylaza.caa65eb4ac.javabean.LoginBean;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;

import io.reactivex.Observable;

public interface NoticeDialogContract$Model {
    Observable<UserCenterBean> getUserInfo();

    Observable<LoginBean> signUp(String utdId, String deviceUUID, String recommendCode);

    Observable<LoginBean> login(String utdId, String deviceUUID);

}

package views;

import com.sylaza.caa65eb4ac.javabean.ShareInviteModel;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;

import mvp.MvpView;

/**
 * What SetPhonePresenter calls back on the set-phone and login screen.
 */
public interface SetPhoneView extends MvpView
{
    void showLoading();

    void hideLoading();

    void onLoginSuccess();

    /** Sign-in answered 403; the server message is passed on. */
    void onLoginForbidden(String message);

    void onConnectSuccess();

    /** Connecting answered 406. */
    void onConnectRejected();

    void onUserInfo(UserCenterBean userCenterBean);

    void onBindSuccess();

    /** Binding answered 404. */
    void onBindNotFound();

    /** Binding answered 403. */
    void onBindForbidden();

    /** Null when the invite info could not be loaded. */
    void onShareInvite(ShareInviteModel shareInviteModel);
}

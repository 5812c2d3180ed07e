/*
 * Backs the user centre: each method sends one model request, holds it with addDisposable and
 * hands the result to the View, checking view for null first. loadUserCenter is the shared end
 * point, since checkOrder, uploadAvatar and onLogin all call it so the screen shows the updated
 * user. Signing out is a chain: the server signOut, then clearSession, then loginDevice, which
 * tries loginWithPassword and falls back to loginWithCode on a 403. Both logins end in onLogin,
 * which stores the new session and posts the LoginBean.
 */
package com.solletor.client.activity.usercenter;

import android.text.TextUtils;

import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.LoginBean;
import com.sylaza.caa65eb4ac.network.BaseException;
import com.ta.utdid2.device.UTDevice;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.api.ErrorConsumer;
import app.media.AppInfo;
import app.media.DeviceIdGenerator;
import app.media.LogUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import prefs.PreferenceStore;
import session.SessionManager;

/**
 * Loads the user centre and acts for it: the user, the config texts, the bar ad, the latest
 * order, the avatar upload and signing out (after which the device account signs back in).
 */
public class UserCenterPresenter extends UserCenterContract.Presenter<UserCenterModel> {

    public void loadUserCenter() {
        addDisposable(model.getUserCenterInfo().subscribe(bean -> {
            // Saved to AppInfo before the view check, so the user is stored even when no view is
            // attached.
            AppInfo.INSTANCE.saveUserInfo(bean);
            if (view != null) view.showUserCenter(bean);
        }, new ErrorConsumer<RuntimeException>(throwable ->
                LogUtils.error("UserCenterPresenter", "getUserCenter Error == " + throwable.getMessage()))));
    }

    public void loadConfig() {
        addDisposable(model.getConfigInfo("", "", "").subscribe(config -> {
            // Cached under user_config_info as well as shown, so the config outlives this screen.
            PreferenceStore.putObject(TestApp.getAppContext(), "user_config_info", config);
            if (view != null) view.showConfig(config);
        }, new ErrorConsumer<RuntimeException>(throwable ->
                LogUtils.error("UserCenterPresenter", "getConfigInfo Error == " + throwable.getMessage()))));
    }

    /** The bar ad is shown only when the server turns it on ("1") and sends one. */
    public void loadAd() {
        addDisposable(model.getAdInfo().subscribe(result -> {
            // Example: status "1" with an info shows that ad; status "0" or any other value passes
            // null and hides the bar.
            if (view != null) view.showAd("1".equals(result.getStatus()) ? result.getInfo() : null);
        }, new ErrorConsumer<RuntimeException>(throwable -> {
            // A failed request also hides the bar rather than leaving an older ad on screen.
            if (view != null) view.showAd(null);
        })));
    }

    /** After a recharge the latest order is checked; a paid one ends the pending recharge. */
    public void checkOrder() {
        addDisposable(model.getOrderStatus().subscribe(order -> {
            // An unpaid order does nothing and leaves the pending flag set, so the next onResume
            // checks again.
            if (AppInfo.INSTANCE.isPaid(order.getPayStatus())) {
                // Cleared here so later resumes stop asking for the order.
                TestApp.getInstance().setRechargePending(false);
                if (view != null) view.showOrderPaid(order);
                // Reloads the user so the screen reflects the finished recharge.
                loadUserCenter();
            }
        }, new ErrorConsumer<RuntimeException>(throwable ->
                LogUtils.error("UserCenterPresenter", "getOrderStatus Error == " + throwable.getMessage()))));
    }

    /** Uploads the picture, sets it as the avatar, then reloads the user. */
    public void uploadAvatar(File file) {
        // The body is read from the cached file, and the multipart field is named "file".
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // No extra form fields are sent; the map stays empty.
        Map<String, RequestBody> map = new HashMap<>();
        // flatMap feeds the upload's url_pic into the second request, so the avatar is set only
        // after the upload succeeds, and a failure in either step reaches the one error handler.
        addDisposable(model.uploadAvatar(map, part)
                .flatMap(uploaded -> model.updateProfilePic(SessionManager.getInstance().getToken(),
                        SessionManager.getInstance().getSessionId(), uploaded.getUrl_pic()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pic -> loadUserCenter(), new ErrorConsumer<RuntimeException>(throwable ->
                        LogUtils.error("UserCenterPresenter", "uploadAvatar Error == " + throwable.getMessage()))));
    }

    /**
     * Signs out of the account and clears the session, then the device account signs in again
     * (a 403 means this device has none yet, so it signs up).
     */
    public void signOut() {
        // The device id and the UTDID go to signOut as the new and old key, and loginDevice reads
        // them again as the device credentials.
        String deviceUUID = DeviceIdGenerator.getDeviceId(TestApp.getContext());
        String utdId = UTDevice.getUtdid(TestApp.getContext());
        addDisposable(model.signOut(AppInfo.INSTANCE.getUserId(), deviceUUID, utdId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The session is cleared before the device login, so onLogin writes into an
                    // empty session.
                    clearSession();
                    if (view != null) view.onSignedOut();
                    loginDevice();
                }, new ErrorConsumer<RuntimeException>(throwable ->
                        LogUtils.error("UserCenterPresenter", "signOut Error == " + throwable.getMessage()))));
    }

    private void clearSession() {
        // Clears the stored token, the session token id and the login flag; onLogin sets the token
        // and the flag again.
        AppDatabase.getInstance(TestApp.getInstance()).saveToken("");
        SessionManager.getInstance().setTokenId("");
        PreferenceStore.putBoolean(TestApp.getContext(), "userIsLogin", false);
    }

    private void loginDevice() {
        String deviceUUID = DeviceIdGenerator.getDeviceId(TestApp.getContext());
        String utdId = UTDevice.getUtdid(TestApp.getContext());
        // The UTDID is passed as the phone number and the device id as the password.
        addDisposable(model.loginWithPassword(utdId, deviceUUID).subscribe(this::onLogin,
                new ErrorConsumer<RuntimeException>(throwable -> {
                    // Only a BaseException with code 403 leads to sign-up with the stored install
                    // id, which is empty if none was saved; any other error is logged and the
                    // device stays signed out.
                    if (throwable instanceof BaseException && ((BaseException) throwable).getErrorCode() == 403) {
                        addDisposable(model.loginWithCode(utdId, deviceUUID,
                                PreferenceStore.getString(TestApp.getContext(), "sp_t_install_id", ""))
                                .subscribe(this::onLogin, new ErrorConsumer<RuntimeException>(e ->
                                        LogUtils.error("UserCenterPresenter", "signUp Error == " + e.getMessage()))));
                    } else {
                        LogUtils.error("UserCenterPresenter", "login Error == " + throwable.getMessage());
                    }
                })));
    }

    private void onLogin(LoginBean loginBean) {
        AppDatabase.getInstance(TestApp.getInstance()).saveToken(loginBean.getToken());
        SessionManager.getInstance().setAppUserId(loginBean.getApp_user_id());
        // The token id is taken only when the current user id equals the last one; otherwise it
        // stays empty, as clearSession left it.
        if (TextUtils.equals(SessionManager.getInstance().getUserId(), SessionManager.getInstance().getLastUserId())) {
            SessionManager.getInstance().setTokenId(loginBean.getToken_id());
        }
        PreferenceStore.putBoolean(TestApp.getContext(), "userIsLogin", true);
        PreferenceStore.putString(TestApp.getContext(), "serverCode", loginBean.getServerCode());
        // Posting the LoginBean lets other subscribers react to the new session before the user
        // reloads.
        EventBus.getDefault().post(loginBean);
        loadUserCenter();
    }
}

/*
 * Runs the device-based login flow behind NoticeDialogActivity. login tries the device ids first
 * and falls back to signUp when the server answers with error code 403. On success, both paths
 * store the token and session ids and then call fetchUserInfo, which saves and broadcasts the
 * profile, may show a recharge dialog and hands the profile to the view. Every request is
 * registered through addDisposable, and every view call goes through the static getters that
 * return the presenter's view.
 */
package com.player.app.activity.login;

import android.text.TextUtils;

import app.api.ErrorConsumer;

import app.media.AppInfo;
import app.media.DeviceIdGenerator;
import app.media.LogUtils;

import com.sylaza.caa65eb4ac.TestApp;
import androidx.fragment.app.FragmentActivity;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.LoginBean;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;
import com.sylaza.caa65eb4ac.network.BaseException;
import com.sylaza.caa65eb4ac.ui.widget.RechargeSuccessDialogFragment;
import com.ta.utdid2.device.UTDevice;

import session.SessionManager;

import mvp.MvpView;

import functions.ApiConsumer;

import prefs.PreferenceStore;

import user.UserCenterView;

import org.greenrobot.eventbus.EventBus;

public class NoticeDialogPresenter extends NoticeDialogContract$Presenter<NoticeDialogModel> {
    /**
     * Set on each signUp call from the "sp_t_install_id" preference, or to an empty string when
     * that preference is absent, and sent as the recommend code.
     */
    public String recommendId;
    public int loginRetryCount=0;

    @Override
    public void onDestroy() {

    }

    public void login() {
        String token = AppDatabase.getInstance(TestApp.getInstance()).getToken();
        // A stored non-empty token means a session already exists, so no request is made.
        // NoticeDialogActivity empties the token first so that this check lets the login through.
        if(!TextUtils.isEmpty(token))return;
        // Both device identifiers are read fresh on every call and handed to the model in the
        // order utdId, deviceUUID.
        String deviceUUID = DeviceIdGenerator.getDeviceId(TestApp.getContext());
        String utdId = UTDevice.getUtdid(TestApp.getContext());
        addDisposable(model.login(utdId, deviceUUID)
                .subscribe(new ApiConsumer<LoginBean>() {
                               @Override
                               public void accept(LoginBean loginBean) throws Exception {
                                   LogUtils.debug("HomepagePresenter", "login success");

                                   // The new token and app user id are saved before fetchUserInfo
                                   // is started.
                                   AppDatabase.getInstance(TestApp.getInstance()).setToken(loginBean.getToken());
                                   SessionManager.getInstance().setAppUserId(loginBean.getApp_user_id());
                                   // The token id is stored only when the current user id equals
                                   // the last user id. getUserId must not return null here, or
                                   // equals throws inside the success consumer.
                                   if(SessionManager.getInstance().getUserId().equals(SessionManager.getInstance().getLastUserId())){
                                       SessionManager.getInstance().setTokenId(loginBean.getToken_id());
                                   }
                                   PreferenceStore.putBoolean(TestApp.getContext(), "userIsLogin", true);//存储用户是否登录
                                   PreferenceStore.putString(TestApp.getContext(), "serverCode", loginBean.getServerCode());
                                   fetchUserInfo();
                               }
                           }
                        , new ErrorConsumer<RuntimeException>(new ApiConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a BaseException that carries code 403 switches to signUp and
                        // returns early. Any other BaseException, and any other Throwable, ends
                        // with the view being dismissed, so the dialog closes without a session.
                        if (throwable instanceof BaseException) {
                            int errorCode = ((BaseException) throwable).getErrorCode();
                            if (403 == errorCode) {
                                LogUtils.error("HomepagePresenter", "login Error == " + throwable.getMessage());
                                signUp();
                                return;
                            } else {
                                ((UserCenterView) getLoginErrorView(NoticeDialogPresenter.this)).dismiss();
                            }
                        }
                        ((UserCenterView) getLoginFailureView(NoticeDialogPresenter.this)).dismiss();
                        LogUtils.error("HomepagePresenter", "login Error == " + throwable.getMessage());
                    }
                })));
    }

    //注册
    public void signUp() {
        String deviceUUID = DeviceIdGenerator.getDeviceId(TestApp.getContext());
        String utdId = UTDevice.getUtdid(TestApp.getContext());
        // The recommend code comes from preferences and defaults to an empty string, so a sign-up
        // is still sent when no install id was ever saved.
        recommendId= PreferenceStore.getString(TestApp.getContext(), "sp_t_install_id", "");
        LogUtils.info("HomepagePresenter", "login with share recommendId,recommendId = " + recommendId);

        addDisposable(model.signUp(utdId, deviceUUID, recommendId)
                .subscribe(new ApiConsumer<LoginBean>() {
                               @Override
                               public void accept(LoginBean loginBean) throws Exception {
                                   //注册成功
                                   LogUtils.debug("HomepagePresenter", "login success");
                                   AppDatabase.getInstance(TestApp.getInstance()).setToken(loginBean.getToken());
                                   SessionManager.getInstance().setAppUserId(loginBean.getApp_user_id());
                                   if(SessionManager.getInstance().getUserId().equals(SessionManager.getInstance().getLastUserId())){
                                       SessionManager.getInstance().setTokenId(loginBean.getToken_id());
                                   }
                                   PreferenceStore.putBoolean(TestApp.getContext(), "userIsLogin", true);//存储用户是否登录
                                   PreferenceStore.putString(TestApp.getContext(), "serverCode", loginBean.getServerCode());
                                   // Unlike login, a successful sign-up also posts the LoginBean
                                   // on the default EventBus before the profile is fetched.
                                   EventBus.getDefault().post(loginBean);
                                   fetchUserInfo();
                               }
                           }
                        , new ErrorConsumer<RuntimeException>(new ApiConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed sign-up is logged and the view dismissed, and no further
                        // attempt is made.
                        LogUtils.error("HomepagePresenter", "signUp Error == " + throwable.getMessage());
                        ((UserCenterView) getSignUpErrorView(NoticeDialogPresenter.this)).dismiss();
                    }
                })));
    }

    public void fetchUserInfo() {
        addDisposable(model.getUserInfo()
                .subscribe(new ApiConsumer<UserCenterBean>() {
                               @Override
                               public void accept(UserCenterBean response) {
                                   // The profile is saved to AppInfo and posted on EventBus before
                                   // the paid check and before the view sees it.
                                   AppInfo.instance.saveUserInfo(response);//存储用户信息
                                   EventBus.getDefault().post(response);

                                   // For a paid status the recharge dialog is shown on the view's
                                   // own screen (it cast the view to HomepageActivity, which threw
                                   // a ClassCastException from NoticeDialogActivity).
                                   if(AppInfo.instance.isPaid(response.getPayStatus())) {
                                       RechargeSuccessDialogFragment
                                               .Companion
                                               .show3(((FragmentActivity)getRechargeView(NoticeDialogPresenter.this)).getSupportFragmentManager());
                                       // The app state is refreshed and the pending-recharge flag
                                       // cleared only when isPaid accepts the pay status, right
                                       // after the dialog is shown.
                                       TestApp app = TestApp.getInstance();
                                       app.refreshUserState();
                                       app.setRechargePending(false);
                                   }
                                   ((UserCenterView) getUserInfoView(NoticeDialogPresenter.this)).showUserCenter(response);
                               }
                           }
                        , new ErrorConsumer<RuntimeException>(new ApiConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.error("HomepagePresenter", "getUserInfo Error == " + throwable.getMessage());

                    }
                })));
    }

    /**
     * All five static getters return the same presenter.view. Callers cast the result to
     * UserCenterView or FragmentActivity, so the attached view must be castable to whichever type
     * each caller uses.
     */
    public static MvpView getLoginErrorView(NoticeDialogPresenter presenter) {
        return presenter.view;
    }

    public static MvpView getLoginFailureView(NoticeDialogPresenter presenter) {
        return presenter.view;
    }

    public static MvpView getSignUpErrorView(NoticeDialogPresenter presenter) {
        return presenter.view;
    }

    public static MvpView getRechargeView(NoticeDialogPresenter presenter) {
        return presenter.view;
    }

    public static MvpView getUserInfoView(NoticeDialogPresenter presenter) {
        return presenter.view;
    }
}

/*
 * Drives the phone login, third-party connect, device bind and SMS check-code flows for a
 * SetPhoneView, plus link-map, user-center and invite lookups. Each request subscribes to a
 * SetPhoneModel Observable, registers the subscription with addDisposable and reports back through
 * mvpView callbacks. The three login-style flows share one success path: the token goes to
 * AppDatabase, the LoginResultBean is posted on EventBus, updateSession records the user id and
 * LoginState.loggedIn becomes true. A successful check-code request starts a countdown on the
 * button, whose Disposable is kept in countdownDisposable so resetCheckCodeButton can stop it.
 */
package com.sylaza.caa65eb4ac.activity.setphone;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.api.ApiResponse;
import app.api.ErrorConsumer;
import app.media.AppInfo;
import app.media.CountdownUtils;
import app.media.DeviceIdGenerator;
import app.media.LogUtils;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.LinkMapInfoBean;
import com.sylaza.caa65eb4ac.javabean.LoginResultBean;
import com.sylaza.caa65eb4ac.javabean.ShareInviteModel;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;
import com.sylaza.caa65eb4ac.network.BaseException;
import com.sylaza.caa65eb4ac.ui.widget.RechargeSuccessDialogFragment;
import app.media.ToastUtils2;
import com.ta.utdid2.device.UTDevice;

import app.model.EventMessage;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import prefs.PreferenceStore;

import session.LoginState;
import session.SessionManager;

import org.greenrobot.eventbus.EventBus;

public class SetPhonePresenter extends SetPhoneContract$Presenter<SetPhoneModel>
{

    /**
     * Writes the three link URLs under fixed preference keys through the application context, then
     * hides loading; a null bean writes nothing and leaves loading alone. getServiceUrl() and
     * getInvitation() must both be non-null, since getUrl() is called on each without a check.
     */
    private void handleLinkMapInfo(LinkMapInfoBean linkMapInfoBean) throws Exception
    {
        if (null != linkMapInfoBean)
        {
            PreferenceStore.putValue(TestApp.getContext(), "user_link_map_info_cps", linkMapInfoBean.getCpsUrl());
            PreferenceStore.putString(TestApp.getContext(), "user_link_map_info_server", linkMapInfoBean.getServiceUrl().getUrl());
            PreferenceStore.putString(TestApp.getContext(), "user_link_map_info_invitation", linkMapInfoBean.getInvitation().getUrl());
            mvpView.hideLoading();
        }
    }

    /**
     * Failure only hides loading and logs; URLs stored by an earlier successful call stay in
     * preferences.
     */
    private void handleLinkMapError(Throwable throwable) throws Exception
    {
        mvpView.hideLoading();
        LogUtils.info("SetPhonePresenter", "getLinkMapInfo error," + throwable.getMessage());
    }

    /**
     * Receives the raw ApiResponse because getCheckCode skips handleResult. Success starts the
     * resend countdown on the button; failure toasts the server message and leaves the button as
     * it was. Loading is hidden in both cases, after any countdown has begun.
     */
    private void handleCheckCodeResponse(TextView tvBtnCheckCode, ApiResponse response) throws Exception
    {
        if (response.isSuccess())
        {
            startCountdown(tvBtnCheckCode);
        }
        else
        {
            ToastUtils2.showToast(response.getMessage());
        }
        mvpView.hideLoading();
    }

    /**
     * On success the order is: save the token, post the bean, updateSession, onLoginSuccess, then
     * set LoginState.loggedIn; the bean is posted before the session id changes, and
     * onLoginSuccess still sees the flag's previous value.
     */
    public void loginWithPhone(String countryCode, String mobilePhone, String passWord, String code, String smsCode)
    {
        mvpView.showLoading();

        String deviceId = DeviceIdGenerator.getDeviceId(TestApp.getContext());
        String channelId = UTDevice.getUtdid(TestApp.getContext());
        addDisposable(model.loginWithCredentials(countryCode, mobilePhone, passWord, code, smsCode, deviceId,channelId)
                .subscribe(new Consumer<LoginResultBean>()
                {
                    public void accept(LoginResultBean loginResultBean)
                    {
                        AppDatabase.getInstance(TestApp.getInstance()).saveToken(loginResultBean.getToken());
                        EventBus.getDefault()
                                .post(loginResultBean);
                        updateSession(loginResultBean.getApp_user_id());
                        mvpView.onLoginSuccess();
                        LoginState.loggedIn = true;
                    }
                },
                        new ErrorConsumer<RuntimeException>(new Consumer<Throwable>()
                        {
                            @Override
                            public void accept(Throwable throwable)
                            {
                                // Traced outcomes: a BaseException with code 403 calls
                                // onLoginForbidden and then, through the next check, also toasts
                                // its message; a BaseException with any other code only toasts;
                                // any other throwable skips both and goes straight to hideLoading
                                // and the log.
                                if (throwable instanceof BaseException)
                                {
                                    BaseException exception = (BaseException) throwable;
                                    if (403 == exception.getErrorCode())
                                    {
                                        mvpView.onLoginForbidden(exception.getErrorMsg());
                                    }
                                }
                                // Mended: the cast was not guarded by the instanceof check above, so a
                                // network or IO error threw a ClassCastException here.
                                if (throwable instanceof BaseException)
                                {
                                    ToastUtils2.showToast(((BaseException) throwable).getErrorMsg());
                                }
                                mvpView.hideLoading();
                                LogUtils.error("SetPhonePresenter", "loginWithPhone Error == " + throwable.getMessage());
                            }
                        })));
    }

    /**
     * Stores appUserId in SessionManager and posts an EventMessage of type 104 only when the id
     * counts as changed. Traced: old null, new u1 posts; old u1, new u1 does not; old u1, new u2
     * posts; old u1, new null posts, since equals(null) is false; old null, new null also posts.
     * The id is stored before posting, so subscribers read the new one.
     */
    public void updateSession(String appUserId)
    {
        String oldAppUserId = SessionManager.getInstance().getUserId();
        SessionManager.getInstance().setUserId(appUserId);
        if (oldAppUserId == null || !oldAppUserId.equals(appUserId))
        {
            EventMessage message = new EventMessage();
            message.type = 104;
            EventBus.getDefault().post(message);
        }
    }

    /**
     * Success follows loginWithPhone's steps but runs updateSession before posting the bean, so
     * subscribers to the LoginResultBean already find the new id in SessionManager. Among errors,
     * only a BaseException with code 406 gets a view callback.
     */
    public void connectWithPhone(String countryCode, String mobilePhone, String checkCode)
    {
        mvpView.showLoading();

        String deviceId = DeviceIdGenerator.getDeviceId(TestApp.getContext());
        String channelId = UTDevice.getUtdid(TestApp.getContext());
        addDisposable(model.loginByThirdParty(countryCode, mobilePhone, checkCode, deviceId,channelId)
                .subscribe(new Consumer<LoginResultBean>()
                {
                    public void accept(LoginResultBean loginResultBean)
                    {
                        AppDatabase.getInstance(TestApp.getInstance()).saveToken(loginResultBean.getToken());
                        updateSession(loginResultBean.getApp_user_id());
                        EventBus.getDefault()
                                .post(loginResultBean);
                        mvpView.onConnectSuccess();
                        LoginState.loggedIn = true;
                    }
                },
                        new ErrorConsumer<RuntimeException>(new Consumer<Throwable>()
                        {
                            @Override
                            public void accept(Throwable throwable)
                            {
                                // Mended: the error was cast without a type check, so any
                                // non-BaseException error threw here before loading was hidden.
                                if(throwable instanceof BaseException && 406 == ((BaseException) throwable).getErrorCode())
                                {
                                    mvpView.onConnectRejected();
                                }
                                mvpView.hideLoading();
                                LogUtils.error("SetPhonePresenter", "connectWithPhone Error == " + throwable.getMessage());
                            }
                        })));
    }

    /**
     * Routes success to handleLinkMapInfo and failure to handleLinkMapError; both declare throws
     * Exception, which RxJava's Consumer.accept permits. This method does not call showLoading
     * itself.
     */
    public void loadLinkMapInfo()
    {
        addDisposable(model.getLinkMapInfo()
                .subscribe(linkMapInfoBean -> handleLinkMapInfo(linkMapInfoBean),
                        new ErrorConsumer<RuntimeException>(throwable -> handleLinkMapError(throwable))));
    }

    /**
     * Saves the user-center data into AppInfo.INSTANCE first, so later readers of AppInfo get the
     * new data. When isPaid accepts the pay status, the recharge dialog is shown and
     * onRechargeSuccess runs; onUserInfo is called on every success, paid or not.
     */
    public void loadUserCenter()
    {
        addDisposable(model.getUserCenter()
                .subscribe(new Consumer<UserCenterBean>()
                {
                    @Override
                    public void accept(UserCenterBean userCenterBean)
                    {
                        AppInfo appInfo = AppInfo.INSTANCE;
                        appInfo.saveUserInfo(userCenterBean);
                        if (appInfo.isPaid(userCenterBean.getPayStatus()))
                        {
                            // Mended: the view was cast to UserCenterFragment, which threw a
                            // ClassCastException when the presenter belongs to SetPhoneActivity;
                            // the fragment manager is now taken from whichever the view is.
                            FragmentManager fragmentManager = mvpView instanceof Fragment
                                    ? ((Fragment) mvpView).requireActivity().getSupportFragmentManager()
                                    : ((FragmentActivity) mvpView).getSupportFragmentManager();
                            // The dialog goes to the host activity's fragment manager, so the view
                            // must be an attached Fragment, since requireActivity throws
                            // otherwise, or a FragmentActivity itself.
                            RechargeSuccessDialogFragment.Companion.show3(fragmentManager);
                            TestApp.getInstance().onRechargeSuccess();
                        }
                        mvpView.onUserInfo(userCenterBean);
                    }
                }, new ErrorConsumer<RuntimeException>(new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable)
                    {
                        mvpView.hideLoading();
                        LogUtils.error("SetPhonePresenter", "getUserInfo Error == " + throwable.getMessage());
                    }
                })));
    }

    /**
     * Trims both inputs and checks the country code first. Traced: a country code of two spaces
     * trims to empty and toasts country_code_cannot_empty without checking the phone; ' 44 ' with
     * an empty phone toasts mobile_phone_cannot_empty; ' 44 ' with ' 12345 ' sends '44' and
     * '12345'. Only the request path shows loading, so the toast paths need no hideLoading.
     */
    public void requestCheckCode(TextView tvCountryCode, EditText etPhone, TextView tvBtncheckCode)
    {
        String countryCode = tvCountryCode.getText().toString().trim();
        String mobilePhone = etPhone.getText().toString().trim();
        LogUtils.info("SetPhonePresenter", "code :" + countryCode + " phone : " + mobilePhone);
        if (TextUtils.isEmpty(countryCode))
        {
            ToastUtils2.showToastRes(R.string.country_code_cannot_empty);
        }
        else
        {
            if (TextUtils.isEmpty(mobilePhone))
            {
                ToastUtils2.showToastRes(R.string.mobile_phone_cannot_empty);
            }
            else
            {
                mvpView.showLoading();
                addDisposable(model.getCheckCode(countryCode, mobilePhone)
                        .subscribe(apiResponse -> handleCheckCodeResponse(tvBtncheckCode, apiResponse),
                                new ErrorConsumer<RuntimeException>(new Consumer<Throwable>()
                                {
                                    @Override
                                    public void accept(Throwable throwable)
                                    {
                                        LogUtils.error("SetPhonePresenter", "getCheckCode Error == " + throwable.getMessage());
                                        mvpView.hideLoading();
                                    }
                                })));
            }
        }
    }

    /**
     * Success mirrors loginWithPhone but ends in onBindSuccess. From a BaseException, 404 calls
     * onBindNotFound, 403 calls onBindForbidden, and 401 or any other code toasts getErrorMsg; any
     * other throwable gets no callback or toast. Loading is hidden in every error case.
     */
    public void bindPhone(String countryCode, String mobilePhone, String passWord, String smsCode)
    {
        mvpView.showLoading();
        String deviceId = DeviceIdGenerator.getDeviceId(TestApp.getContext());
        String channelId = UTDevice.getUtdid(TestApp.getContext());
        addDisposable(model.loginByDevice(countryCode, mobilePhone, passWord, deviceId, channelId, smsCode)
                .subscribe(new Consumer<LoginResultBean>()
                {
                    public void accept(LoginResultBean loginResultBean)
                    {
                        AppDatabase.getInstance(TestApp.getInstance()).saveToken(loginResultBean.getToken());
                        EventBus.getDefault()
                                .post(loginResultBean);
                        updateSession(loginResultBean.getApp_user_id());
                        mvpView.onBindSuccess();
                        LoginState.loggedIn = true;
                    }
                },
                        new ErrorConsumer<RuntimeException>(new Consumer<Throwable>()
                        {
                            @Override
                            public void accept(Throwable throwable)
                            {
                                if (throwable instanceof BaseException)
                                {
                                    BaseException exception = ((BaseException) throwable);
                                    int errCode = exception.getErrorCode();
                                    if (404 == errCode)
                                    {
                                        mvpView.onBindNotFound();
                                    }
                                    else if (403 == errCode)
                                    {
                                        mvpView.onBindForbidden();
                                    }
                                    else if (401 == errCode)
                                    {
                                        ToastUtils2.showToast(exception.getErrorMsg());
                                    }
                                    else
                                    {
                                        ToastUtils2.showToast(exception.getErrorMsg());
                                    }
                                }
                                mvpView.hideLoading();
                                LogUtils.error("SetPhonePresenter", "loginWithPhone Error == " + throwable.getMessage());
                            }
                        })));
    }

    /**
     * Disables the button and subscribes to CountdownUtils.countdown(60); each emitted integer
     * fills the setPhone_checkCode_count_again format string and clears the compound drawables.
     * Completion and error restore the same state: enabled, setPhone_checkCode_again text and
     * ic_com_rig on the right. A null button skips the subscription, so countdownDisposable keeps
     * its old value.
     */
    public void startCountdown(final TextView tvBtnCheckCode)
    {
        if (tvBtnCheckCode != null)
        {
            tvBtnCheckCode.setEnabled(false);
            CountdownUtils.countdown(60)
                    .subscribe(new Observer<Integer>()
                    {
                        @Override
                        public void onNext(Integer integer)
                        {
                            String content = tvBtnCheckCode.getContext()
                                    .getResources()
                                    .getString(R.string.setPhone_checkCode_count_again, integer);
                            tvBtnCheckCode.setText(content);
                            tvBtnCheckCode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }

                        @Override
                        public void onComplete()
                        {
                            tvBtnCheckCode.setEnabled(true);
                            tvBtnCheckCode.setText(R.string.setPhone_checkCode_again);
                            Drawable right = ContextCompat.getDrawable(tvBtnCheckCode.getContext(),
                                    R.drawable.ic_com_rig);
                            tvBtnCheckCode.setCompoundDrawablesWithIntrinsicBounds(null,
                                    null,
                                    right,
                                    null);
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            tvBtnCheckCode.setEnabled(true);
                            tvBtnCheckCode.setText(R.string.setPhone_checkCode_again);
                            Drawable right = ContextCompat.getDrawable(tvBtnCheckCode.getContext(),
                                    R.drawable.ic_com_rig);
                            tvBtnCheckCode.setCompoundDrawablesWithIntrinsicBounds(null,
                                    null,
                                    right,
                                    null);
                        }

                        @Override
                        public void onSubscribe(Disposable disposable)
                        {
                            // addDisposable ties the countdown to the presenter's other
                            // subscriptions, while the field lets resetCheckCodeButton stop this
                            // one alone; a later startCountdown overwrites it, so only the newest
                            // countdown is reachable here.
                            SetPhonePresenter.this.addDisposable(disposable);
                            countdownDisposable = disposable;
                        }
                    });
        }
    }

    /**
     * Success hands the ShareInviteModel to onShareInvite; failure calls onShareInvite with null,
     * so the view must accept null. Neither path touches loading.
     */
    public void loadShareInvite()
    {
        addDisposable(model.getShareInvite()
                .subscribe(new Consumer<ShareInviteModel>()
                {

                    @Override
                    public void accept(ShareInviteModel userCenterBean)
                    {
                        mvpView.onShareInvite(userCenterBean);
                    }
                }, new ErrorConsumer<RuntimeException>(new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable)
                    {
                        mvpView.onShareInvite(null);
                        LogUtils.error("SetPhonePresenter", "getUserInfo Error == " + throwable.getMessage());
                    }
                })));
    }

    /**
     * Latest countdown subscription; null until startCountdown first subscribes and never reset
     * afterwards, so it may hold a finished or already disposed countdown.
     */
    public Disposable countdownDisposable;

    /**
     * Disposes any running countdown first so no later tick overwrites the reset, then restores
     * the enabled state, the right-hand ic_com_rig drawable and the signup_get_check text, which
     * differs from the setPhone_checkCode_again text left by a finished countdown. Unlike
     * startCountdown, this needs a non-null button.
     */
    public void resetCheckCodeButton(TextView tvBtnCheckCode)
    {
        if (countdownDisposable != null)
        {
            countdownDisposable.dispose();
        }

        tvBtnCheckCode.setEnabled(true);
        tvBtnCheckCode.setText(R.string.signup_get_check);
        Drawable right = ContextCompat.getDrawable(tvBtnCheckCode.getContext(), R.drawable.ic_com_rig);
        tvBtnCheckCode.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
    }

    /**
     * Left empty: this presenter starts no work here, and each request waits for an explicit call.
     */
    @Override
    public void onStart()
    {
    }
}

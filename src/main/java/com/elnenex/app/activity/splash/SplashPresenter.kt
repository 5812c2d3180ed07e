package com.elnenex.app.activity.splash

import android.text.TextUtils
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.db.AppDatabase
import com.sylaza.caa65eb4ac.javabean.LoginBean
import com.sylaza.caa65eb4ac.network.BaseException
import com.ta.utdid2.device.UTDevice
import kotlinx.coroutines.suspendCancellableCoroutine
import prefs.PreferenceStore
import session.SessionManager
import app.media.DeviceIdGenerator
import app.media.LogUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SplashPresenter : `SplashContract$Presenter`<SplashModel>() {

    // 登录流程是否结束(成功或失败都算结束)
    private var loginFinished = false

    // 启动页的域名链路是否已走完
    private var launchFinished = false

    /**
     * Domains the server hands out (App/User/backInfo). They are saved beside the built-in hosts;
     * a failed request throws, so the splash screen falls back to its next domain source.
     */
    suspend fun getDomainList(): List<String> = suspendCancellableCoroutine { cont ->
        val disposable = model.getDomains().subscribe({ domains ->
            model.saveLocalDomains(domains)
            cont.resume(domains)
        }, { throwable ->
            ThrowableLogger(throwable)
            cont.resumeWithException(throwable)
        })
        addDisposable(disposable)
        cont.invokeOnCancellation { disposable.dispose() }
    }

    /**
     * Runs once the domain chain has picked a host: the offline page url, the ad data the screens
     * and the chat page address read from TestApp, and the device login (a stored token counts as
     * logged in).
     */
    fun onInitFinished() {
        addDisposable(model.getOfflineUrl().subscribe({ model.saveOfflineUrl(it.url) }, ThrowableLogger::invoke))
        addDisposable(model.getSkitAdInfo().subscribe({ TestApp.skitAdInfo = it }, ThrowableLogger::invoke))
        addDisposable(model.getAdConfig().subscribe({ TestApp.adConfig = it }, ThrowableLogger::invoke))
        // The config answer's im_h5 is the chat group page that the GYQ tab (TestApp.im_h5) and a match's 瓜友 tab (TestApp.gyqUrl) show.
        addDisposable(model.getConfigInfo("", "", "").subscribe({ TestApp.im_h5 = it.im_h5; TestApp.gyqUrl = it.im_h5 }, ThrowableLogger::invoke))
        if (!TextUtils.isEmpty(AppDatabase.getInstance(TestApp.getInstance()).getToken())) {
            setLoginFinished(true)
        } else {
            login()
        }
    }

    fun onLaunchFinished() {
        launchFinished = true
        navigateToNext()
    }

    /**
     * Device login; a 403 means this device has no account yet, so it signs up.
     */
    fun login() {
        val deviceUUID = DeviceIdGenerator.getDeviceId(TestApp.getContext())
        val utdId = UTDevice.getUtdid(TestApp.getContext())
        addDisposable(model.loginWithPassword(utdId, deviceUUID).subscribe(LoginSuccessHandler(this)::invoke) { throwable ->
            if (throwable is BaseException && throwable.errorCode == 403) {
                signUp()
            } else {
                LogUtils.error("SplashPresenter", "login Error == " + throwable.message)
                setLoginFinished(true)
                navigateToNext()
            }
        })
    }

    fun signUp() {
        val deviceUUID = DeviceIdGenerator.getDeviceId(TestApp.getContext())
        val utdId = UTDevice.getUtdid(TestApp.getContext())
        val recommendId = PreferenceStore.getString(TestApp.getContext(), "sp_t_install_id", "")
        addDisposable(model.loginWithCode(utdId, deviceUUID, recommendId)
            .subscribe(LoginSuccessHandler(this)::invoke, SignUpErrorHandler(this)::invoke))
    }

    fun saveAppUserId(appUserId: String?) {
        SessionManager.getInstance().setAppUserId(appUserId)
    }

    fun setLoginFinished(finished: Boolean) {
        loginFinished = finished
    }

    /**
     * Leaves the splash screen once both the login and the domain chain are done.
     */
    fun navigateToNext() {
        if (loginFinished && launchFinished) {
            view?.jumpToAdPage()
        }
    }

    /**
     * Handles a successful login: stores the token and user id, records login state, then moves
     * on.
     */
    private class LoginSuccessHandler(
        private val presenter: SplashPresenter,
    ) : (LoginBean) -> Unit {
        override fun invoke(loginBean: LoginBean) {
            LogUtils.debug("SplashPresenter", "login success")
            AppDatabase.getInstance(TestApp.getInstance())
                .saveToken(loginBean.token)

            val appUserId = loginBean.app_user_id
            presenter.saveAppUserId(appUserId)

            // 检查是否是同一个用户，如果是则使用服务器返回的tokenId
            if (SessionManager.getInstance().getUserId() == SessionManager.getInstance().getCachedUserId()) {
                SessionManager.getInstance().setTokenId(loginBean.token_id)
            }

            // Login state and server code are written before navigation so the next screen can
            // read them.
            PreferenceStore.putBoolean(TestApp.getAppContext(), "userIsLogin", true)
            PreferenceStore.putString(TestApp.getAppContext(), "serverCode", loginBean.serverCode)
            presenter.setLoginFinished(true)
            presenter.navigateToNext()
        }
    }

    /**
     * A failed sign-up still marks login finished and navigates, so the splash screen never blocks
     * on a login error.
     */
    private class SignUpErrorHandler(
        private val presenter: SplashPresenter,
    ) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            LogUtils.error("SplashPresenter", "signUp Error == " + throwable.message)
            presenter.setLoginFinished(true)
            presenter.navigateToNext()
        }
    }

    /**
     * Only logs domain lookup failures; it triggers no navigation or state change.
     */
    private object ThrowableLogger : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            LogUtils.error("SplashPresenter", "getDomainsFromApi error," + throwable.message)
        }
    }
}

package com.solletor.client.activity.splash

import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.db.AppDatabase
import com.sylaza.caa65eb4ac.javabean.LoginBean
import prefs.PreferenceStore
import session.SessionManager
import app.media.LogUtils

class SplashPresenter {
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

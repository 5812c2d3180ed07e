/*
 * A dialog-styled screen whose confirm button wipes the stored login session and asks
 * NoticeDialogPresenter to log in again. The presenter reports back through the UserCenterView
 * methods: showUserCenter once the user profile has been fetched, or dismiss when login or sign-up
 * fails. Both of these finish the screen.
 */
package com.player.app.activity.login;

import android.view.KeyEvent;
import android.view.View;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;
import com.media.app.ui.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import session.LoginState;
import session.SessionManager;

import state.AppState;

import user.UserCenterView;

public class NoticeDialogActivity extends BaseActivity<NoticeDialogPresenter> implements UserCenterView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_dialog;
    }

    @Override
    public void setupListeners() {
        findViewById(R.id.iv_sure).setOnClickListener(this::onSureClick);
    }

    @SensorsDataInstrumented
    private void onSureClick(View view) {
        // The token must be emptied before presenter.login runs, because login returns without a
        // request whenever a non-empty token is stored. The app user id is cleared along with it.
        LoginState.loggedIn=false;
        AppState.loggedOff = false;
        AppDatabase.getInstance(TestApp.getInstance()).setToken("");
        SessionManager.getInstance().setAppUserId("");
        presenter.login();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Consumes the back key so the dialog cannot be closed with it
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    public void showUserCenter(UserCenterBean userCenterBean) {
        SessionManager.getInstance().setUserId(userCenterBean.getUserId());
        finish();
    }

    @Override
    public void dismiss() {
        finish();
    }
}

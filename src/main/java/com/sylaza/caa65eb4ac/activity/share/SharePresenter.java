/*
 * Drives the share screen. requestShareCode fetches config info and hands it to the view.
 * requestShareInfo fetches share info using the stored token and the current session id, saves the
 * share URL to preferences and then hands the data to the view. Both calls register their
 * subscription through addSubscription, and failures from either are only logged, never reported
 * to the view.
 */
package com.sylaza.caa65eb4ac.activity.share;

import app.api.ErrorConsumer;
import app.media.LogUtils;

import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean;
import com.sylaza.caa65eb4ac.javabean.ShareInfoBean;

import session.SessionManager;

import functions.ApiConsumer;

import prefs.PreferenceStore;

public class SharePresenter extends ShareContract$Presenter<ShareModel> {
    /**
     * Starts at 0 and is only read in the share-info error log.
     */
    public int requestTime;

    public SharePresenter() {
        this.requestTime = 0;
    }

    /**
     * Declared to throw Exception so it can serve as the body of the RxJava success lambda in
     * requestShareCode.
     */
    private void showConfig(ConfigInfoBean data) throws Exception {
        this.view.onConfigInfo(data);
    }


    public void requestShareCode() {
        this.addSubscription(this.model.getConfigInfo("", "", "").subscribe((data) -> this.showConfig(data), new ErrorConsumer<RuntimeException>((throwable) -> {
            onShareCodeError(throwable);
        })));
    }

    public static void onShareCodeError(Throwable e) throws Exception {
        LogUtils.error("SharePresenter", "getShareCode Error == " + e.getMessage());
    }

    public void requestShareInfo() {
        String token = AppDatabase.getInstance(TestApp.getInstance()).getToken();
        final String sessionId = SessionManager.getInstance().getSessionId();
        this.addSubscription(this.model.getShareInfo(token, sessionId).subscribe(new ApiConsumer<ShareInfoBean>() {
            @Override
            public void accept(ShareInfoBean data) {
                // The URL is saved before the view is notified, so code that reads userShareUrl
                // from inside the callback already sees the new value.
                PreferenceStore.putString(TestApp.getContext(), "userShareUrl", data.getShareUrl());
                SharePresenter.this.view.onShareInfo(data);
            }
        }, new ApiConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                LogUtils.info("SharePresenter", "getShareInfo Error == " + throwable.getMessage() + "requestTime : " + SharePresenter.this.requestTime);
            }
        }));
    }

    @Override
    public void onStart() {
    }
}

/*
 * A started, unbound service that, on each start, waits one second and then opens
 * NoticeDialogActivity in a new task if AppState.loggedOff is set at that moment.
 */
package com.sylaza.caa65eb4ac.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.player.app.activity.login.NoticeDialogActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import state.AppState;

public class LoginOffNoticeService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    private void startNoticeDialog() {
        if (AppState.loggedOff) {
            Intent intent = new Intent(getApplicationContext(), NoticeDialogActivity.class);
            // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    public final void scheduleNoticeDialog() {
        // new Handler() uses the current thread's Looper, and onStartCommand runs on the main
        // thread. loggedOff is read when the delay ends, not when it is scheduled.
        new Handler().postDelayed(this::startNoticeDialog, 1000);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        scheduleNoticeDialog();
        return super.onStartCommand(intent, flags, startId);
    }


}

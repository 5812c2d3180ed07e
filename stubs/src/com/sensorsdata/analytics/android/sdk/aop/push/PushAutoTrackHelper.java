// Stands in for com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper (SensorsData
// SDK, not served here): push and PendingIntent hooks its build plugin put into the app. The
// PendingIntents themselves are made by the app's own calls; here the hooks are only recorded.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class PushAutoTrackHelper {

    private static final List<String> CALLS = new ArrayList<>();

    private PushAutoTrackHelper() {
    }

    private static synchronized void record(String call) {
        CALLS.add(call);
    }

    /** The hook calls made so far, oldest first. */
    public static synchronized List<String> calls() {
        return new ArrayList<>(CALLS);
    }

    public static void hookIntentGetActivity(Context context, int requestCode, Intent intent, int flags) {
        record("hookIntentGetActivity:" + requestCode);
    }

    public static void hookPendingIntentGetActivity(PendingIntent pendingIntent, Context context,
            int requestCode, Intent intent, int flags) {
        record("hookPendingIntentGetActivity:" + requestCode);
    }

    public static void hookIntentGetBroadcast(Context context, int requestCode, Intent intent, int flags) {
        record("hookIntentGetBroadcast:" + requestCode);
    }

    public static void hookPendingIntentGetBroadcast(PendingIntent pendingIntent, Context context,
            int requestCode, Intent intent, int flags) {
        record("hookPendingIntentGetBroadcast:" + requestCode);
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
        record("onBroadcastReceiver:" + (intent == null ? null : intent.getAction()));
    }

    public static void onServiceStartCommand(Object service, Intent intent, int flags, int startId) {
        record("onServiceStartCommand:" + (intent == null ? null : intent.getAction()));
    }
}

/*
 * Handles a local push alarm broadcast. It checks the action, then reads the template id, day
 * offset and request code from the intent. A notification is shown only if the id is non-empty,
 * notifications are permitted, the template is still in the stored list, and the current time
 * falls inside its valid period. Each failed check logs its reason and returns without showing
 * anything. findBeanById does the template lookup.
 */
package com.sylaza.caa65eb4ac.localpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.media.LogUtils;
import app.media.NotificationPermissionHelper;

import com.sylaza.caa65eb4ac.javabean.LocalPushItemBean;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.List;

import app.localpush.LocalPushDataStore;
import app.localpush.LocalPushNotifyHelper;

public class LocalPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The tracking hook runs before the null checks, so it sees every broadcast, including
        // those dropped afterwards.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        if (context == null || intent == null) return;

        // Any other action, or none, is ignored. Calling equals on the literal means a null action
        // does not throw.
        if (!"com.sylaza.caa65eb4ac.localpush.action.FIRE".equals(intent.getAction())) {
            return;
        }

        // The application context is passed to the helpers so they get a context that outlives
        // this onReceive call.
        Context app = context.getApplicationContext();
        String templateId = intent.getStringExtra("template_id");
        // dayOffset defaults to 0 and is only logged. requestCode also defaults to 0 and is passed
        // to showNotification.
        int dayOffset = intent.getIntExtra("day_offset", 0);
        int requestCode = intent.getIntExtra("request_code", 0);

        if (TextUtils.isEmpty(templateId)) {
            LogUtils.wtf("LocalPushReceiver", "onReceive skipped: empty templateId");
            return;
        }

        if (!NotificationPermissionHelper.isPermissionGranted(app)) {
            LogUtils.wtf("LocalPushReceiver", "onReceive skipped: notifications disabled · template=" + templateId);
            return;
        }

        LocalPushItemBean bean = findBeanById(app, templateId);
        if (bean == null) {
            LogUtils.wtf("LocalPushReceiver", "onReceive skipped: template removed · id=" + templateId);
            return;
        }

        long now = System.currentTimeMillis();
        if (!bean.isWithinValidPeriod(now)) {
            LogUtils.wtf("LocalPushReceiver", "onReceive skipped: out of valid period · id=" + templateId);
            return;
        }

        LocalPushNotifyHelper.showNotification(app, requestCode, bean);
        LogUtils.info("LocalPushReceiver", "onReceive done · template=" + templateId
                + " dayOffset=" + dayOffset + " requestCode=" + requestCode);
    }

    /**
     * Loads the stored templates on every call and returns the first non-null one whose id equals
     * templateId, or null when none match. templateId must not be null, because equals is called
     * on it.
     */
    public static LocalPushItemBean findBeanById(Context context, String templateId) {
        List<LocalPushItemBean> list = LocalPushDataStore.loadTemplates(context);
        for (LocalPushItemBean bean : list) {
            if (bean != null && templateId.equals(bean.getId())) {
                return bean;
            }
        }
        return null;
    }
}

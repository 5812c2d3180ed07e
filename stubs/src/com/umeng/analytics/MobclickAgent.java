// Stands in for com.umeng.analytics.MobclickAgent (Umeng analytics SDK, not served here). Nothing
// is sent anywhere: the calls are recorded in memory.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MobclickAgent {

    private static final List<String> CALLS = new ArrayList<>();

    private MobclickAgent() {
    }

    private static synchronized void record(String call) {
        CALLS.add(call);
    }

    /** The calls made so far, oldest first, as "method:argument". */
    public static synchronized List<String> calls() {
        return new ArrayList<>(CALLS);
    }

    public static void onResume(Context context) {
        record("onResume:" + (context == null ? null : context.getClass().getSimpleName()));
    }

    public static void onPause(Context context) {
        record("onPause:" + (context == null ? null : context.getClass().getSimpleName()));
    }

    public static void onPageStart(String viewName) {
        record("onPageStart:" + viewName);
    }

    public static void onPageEnd(String viewName) {
        record("onPageEnd:" + viewName);
    }

    public static void onEvent(Context context, String eventId, String label) {
        record("onEvent:" + eventId + "/" + label);
    }
}

// Stands in for com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper (SensorsData
// SDK, not served here): fragment page-view hooks its build plugin put into fragments. Recorded
// in TrackLog, nothing is sent.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.os.Bundle;
import android.view.View;

public final class FragmentTrackHelper {

    private FragmentTrackHelper() {
    }

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle bundle) {
        TrackLog.record("onFragmentViewCreated:" + TrackLog.name(fragment));
    }

    public static void trackFragmentResume(Object fragment) {
        TrackLog.record("trackFragmentResume:" + TrackLog.name(fragment));
    }

    public static void trackFragmentPause(Object fragment) {
        TrackLog.record("trackFragmentPause:" + TrackLog.name(fragment));
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        TrackLog.record("trackOnHiddenChanged:" + TrackLog.name(fragment) + "=" + hidden);
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        TrackLog.record("trackFragmentSetUserVisibleHint:" + TrackLog.name(fragment) + "=" + isVisibleToUser);
    }
}

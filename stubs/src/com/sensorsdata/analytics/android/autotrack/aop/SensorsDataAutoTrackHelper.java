// Stands in for com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
// (SensorsData SDK, not served here): click hooks its build plugin put into listeners. Recorded
// in TrackLog, nothing is sent.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;
import android.widget.AdapterView;

public final class SensorsDataAutoTrackHelper {

    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
        TrackLog.record("trackViewOnClick:" + TrackLog.name(view));
    }

    public static void trackListView(AdapterView<?> adapterView, View view, int position) {
        TrackLog.record("trackListView:" + TrackLog.name(adapterView) + "#" + position);
    }
}

// Part of the stand-in for the SensorsData SDK's auto-track hooks (not served here): the calls
// its build plugin put into the app are recorded here, nothing is sent.
package com.sensorsdata.analytics.android.autotrack.aop;

import java.util.ArrayList;
import java.util.List;

public final class TrackLog {

    private static final List<String> CALLS = new ArrayList<>();

    private TrackLog() {
    }

    public static synchronized void record(String call) {
        CALLS.add(call);
    }

    /** The hook calls made so far, oldest first, as "hook:Target". */
    public static synchronized List<String> calls() {
        return new ArrayList<>(CALLS);
    }

    static String name(Object o) {
        return o == null ? "null" : o.getClass().getSimpleName();
    }
}

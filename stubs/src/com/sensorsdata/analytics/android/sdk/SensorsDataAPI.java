// Stands in for com.sensorsdata.analytics.android.sdk.SensorsDataAPI (SensorsData analytics SDK,
// com.sensorsdata.analytics.android:SensorsAnalyticsSDK, not served here). Nothing is sent
// anywhere: events are recorded in memory, timers measure their durations.
package com.sensorsdata.analytics.android.sdk;

import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SensorsDataAPI {

    /** One recorded event: its name and properties (with event_duration for a timed one). */
    public static final class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private final List<Event> events = new ArrayList<>();
    private final Map<String, Long> timers = new HashMap<>();

    private SensorsDataAPI() {
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void track(String eventName) {
        track(eventName, null);
    }

    public synchronized void track(String eventName, JSONObject properties) {
        events.add(new Event(eventName, copy(properties)));
    }

    /** Starts timing eventName; trackTimerEnd records it with its duration. */
    public synchronized void trackTimerStart(String eventName) {
        timers.put(eventName, SystemClock.elapsedRealtime());
    }

    public void trackTimerEnd(String eventName) {
        trackTimerEnd(eventName, null);
    }

    /** Records eventName; if a timer was started for it, adds event_duration in seconds. */
    public synchronized void trackTimerEnd(String eventName, JSONObject properties) {
        JSONObject props = copy(properties);
        Long start = timers.remove(eventName);
        if (start != null) {
            try {
                props.put("event_duration", (SystemClock.elapsedRealtime() - start) / 1000.0);
            } catch (JSONException ignored) {
                // a finite double is always accepted
            }
        }
        events.add(new Event(eventName, props));
    }

    /** The events recorded so far, oldest first. */
    public synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }

    private static JSONObject copy(JSONObject properties) {
        if (properties == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(properties.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}

// Stands in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics; an analytics
// SDK kept as a stand-in): events are recorded in memory, nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final List<String> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(name);
    }

    /** The event names logged so far, oldest first (for tests). */
    public synchronized List<String> getLoggedEvents() {
        return new ArrayList<>(events);
    }
}

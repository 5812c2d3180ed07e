package app.media;

import android.content.Context;

import org.matomo.sdk.Matomo;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;
import org.matomo.sdk.extra.TrackHelper;

import java.util.HashMap;
import java.util.Map;

import app.api.ServerConfig;

/**
 * Matomo page and event tracking. One tracker per name, reporting to matomo.php on the current
 * API host (site 1).
 */
public class MatomoTracker {

    private static final Map<String, MatomoTracker> INSTANCES = new HashMap<>();

    private final Tracker tracker;

    private MatomoTracker(Context context, String name) {
        String apiUrl = ServerConfig.instance.getCurrentHost() + "matomo.php";
        tracker = TrackerBuilder.createDefault(apiUrl, 1)
                .setTrackerName(name)
                .build(Matomo.getInstance(context.getApplicationContext()));
    }

    public static synchronized MatomoTracker getInstance(Context context, String name) {
        MatomoTracker instance = INSTANCES.get(name);
        if (instance == null) {
            instance = new MatomoTracker(context, name);
            INSTANCES.put(name, instance);
        }
        return instance;
    }

    public Tracker getTracker() {
        return tracker;
    }

    public void trackEvent(String category, String action) {
        TrackHelper.track().event(category, action).with(tracker);
    }

    /** An event builder the caller finishes (name, value) and sends with getTracker(). */
    public TrackHelper.EventBuilder newEvent(String category, String action) {
        return TrackHelper.track().event(category, action);
    }

    /** A screen view of the given path. */
    public void trackPath(String path) {
        TrackHelper.track().screen(path).with(tracker);
    }
}

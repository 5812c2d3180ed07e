// Stands in for org.matomo.sdk.Tracker (Matomo Android SDK, served only by JitPack): keeps the
// events and screen views it is given, in order; nothing is sent anywhere.
package org.matomo.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tracker {

    private final Matomo matomo;
    private final String apiUrl;
    private final int siteId;
    private final String name;
    private final List<String> tracked = new ArrayList<>();

    Tracker(Matomo matomo, TrackerBuilder config) {
        this.matomo = matomo;
        this.apiUrl = config.getApiUrl();
        this.siteId = config.getSiteId();
        this.name = config.getTrackerName();
    }

    public Matomo getMatomo() {
        return matomo;
    }

    public String getAPIUrl() {
        return apiUrl;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getName() {
        return name;
    }

    /** Records one hit, described as text (an event's category/action/name/value or a screen path). */
    public synchronized void track(String hit) {
        tracked.add(hit);
    }

    /** The hits recorded so far (for tests). */
    public synchronized List<String> getTracked() {
        return Collections.unmodifiableList(new ArrayList<>(tracked));
    }
}

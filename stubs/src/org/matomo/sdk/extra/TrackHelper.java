// Stands in for org.matomo.sdk.extra.TrackHelper (Matomo Android SDK, served only by JitPack): the
// fluent builder for events and screen views; with(tracker) hands the hit to the tracker.
package org.matomo.sdk.extra;

import org.matomo.sdk.Tracker;

public class TrackHelper {

    private TrackHelper() {
    }

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public EventBuilder event(String category, String action) {
        return new EventBuilder(category, action);
    }

    public Screen screen(String path) {
        return new Screen(path);
    }

    public static class EventBuilder {
        private final String category;
        private final String action;
        private String name;
        private Float value;

        EventBuilder(String category, String action) {
            this.category = category;
            this.action = action;
        }

        public EventBuilder name(String name) {
            this.name = name;
            return this;
        }

        public EventBuilder value(Float value) {
            this.value = value;
            return this;
        }

        /**
         * This stub only records text on its Tracker, e.g. category "Cast", action "play", name
         * "tv", value 1f gives "event:Cast/play/tv/1.0" (Screen.with likewise gives
         * "screen:path/title"); the Matomo SDK builds a TrackMe and dispatches it instead.
         */
        public void with(Tracker tracker) {
            tracker.track("event:" + category + "/" + action
                    + (name != null ? "/" + name : "") + (value != null ? "/" + value : ""));
        }
    }

    public static class Screen {
        private final String path;
        private String title;

        Screen(String path) {
            this.path = path;
        }

        public Screen title(String title) {
            this.title = title;
            return this;
        }

        public void with(Tracker tracker) {
            tracker.track("screen:" + path + (title != null ? "/" + title : ""));
        }
    }
}

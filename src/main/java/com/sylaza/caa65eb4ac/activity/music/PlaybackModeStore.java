/*
 * Keeps one process-wide playback mode: sequential, single loop or random. The mode is read from
 * preferences when the instance is built and written back under the same key on every change.
 * PlaylistQueue reads it to pick the next and previous song, and the accessors are synchronized on
 * the instance.
 */
package com.sylaza.caa65eb4ac.activity.music;

import com.sylaza.caa65eb4ac.TestApp;

import prefs.PreferenceStore;

public final class PlaybackModeStore {

    /**
     * Built during class initialization, so the preference read in loadMode happens the first time
     * the class is used.
     */
    public static final PlaybackModeStore INSTANCE = new PlaybackModeStore();

    public enum PlaybackMode { SEQUENTIAL, SINGLE_LOOP, RANDOM }

    public PlaybackMode mode = PlaybackMode.SEQUENTIAL;

    public PlaybackModeStore() {
        loadMode();
    }

    public static PlaybackModeStore getInstance() {
        return INSTANCE;
    }

    public synchronized PlaybackMode getMode() { return mode; }

    public synchronized void setMode(PlaybackMode mode) {
        // An unchanged mode is not written to preferences again.
        if (this.mode == mode) {
            return;
        }
        this.mode = mode;
        saveMode();
    }

    public synchronized void cycleMode() {
        // Cycles SEQUENTIAL to SINGLE_LOOP to RANDOM and back to SEQUENTIAL, saving after each
        // step.
        switch (mode) {
            case SEQUENTIAL:
                mode = PlaybackMode.SINGLE_LOOP;
                break;
            case SINGLE_LOOP:
                mode = PlaybackMode.RANDOM;
                break;
            default:
                mode = PlaybackMode.SEQUENTIAL;
                break;
        }
        saveMode();
    }

    public final void saveMode() {
        PreferenceStore.putString(TestApp.A(), "music_playback_mode_v1", mode.name());
    }

    public final void loadMode() {
        String saved = PreferenceStore.getString(TestApp.A(), "music_playback_mode_v1", PlaybackMode.SEQUENTIAL.name());
        try {
            // The mode is stored as the constant's name; a missing or unknown name makes valueOf
            // throw and falls back to SEQUENTIAL, so renaming a constant resets stored choices.
            mode = PlaybackMode.valueOf(saved);
        } catch (Exception e) {
            mode = PlaybackMode.SEQUENTIAL;
        }
    }
}

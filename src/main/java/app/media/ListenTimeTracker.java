/*
 * Drives one analytics timer event for music listening, following at most one music id at a time
 * in static state guarded by the class lock. Starting a different id ends the running timer first;
 * stopping sends the id with the event and then clears the state.
 */
package app.media;

import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public final class ListenTimeTracker {
    public static boolean tracking;
    public static String currentMusicId = "";

    public static synchronized void startTracking(String musicId) {
        String id = normalizeId(musicId);
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // A repeated start for the id already being tracked is ignored, so its timer is not
        // restarted.
        if (tracking && TextUtils.equals(currentMusicId, id)) {
            return;
        }
        if (tracking) {
            stopTracking(currentMusicId);
        }
        SensorsDataAPI.sharedInstance().trackTimerStart("ListenMusicSvr");
        currentMusicId = id;
        tracking = true;
        LogUtils.info("MusicTrackHelper", "ListenMusicSvr start · music_id=" + id);
    }

    public static synchronized void stopTracking(String musicId) {
        if (!tracking) return;

        String id = normalizeId(musicId);
        if (TextUtils.isEmpty(id)) {
            // A blank argument falls back to the id given at start.
            id = currentMusicId;
        }
        try {
            if (!TextUtils.isEmpty(id)) {
                JSONObject object = new JSONObject();
                object.put("app_number", "A67");
                object.put("music_id", id);
                SensorsDataAPI.sharedInstance().trackTimerEnd("ListenMusicSvr", object);
                LogUtils.info("MusicTrackHelper", "ListenMusicSvr end · music_id=" + id);
            }
        } catch (Exception ex) {
            LogUtils.error("MusicTrackHelper", "ListenMusicSvr push failed: " + ex.getMessage());
        } finally {
            // Runs even when building or sending the properties fails, so tracking always ends and
            // the next start begins from a clean state.
            reset();
        }
    }

    public static void reset() {
        tracking = false;
        currentMusicId = "";
    }

    public static String normalizeId(String musicId) {
        return musicId == null ? "" : musicId.trim();
    }
}

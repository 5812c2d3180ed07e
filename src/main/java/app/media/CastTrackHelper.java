package app.media;

import android.os.SystemClock;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.fourthline.cling.model.meta.RemoteDevice;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Tracks one cast from the cast button to its end: the session (started by the button), the
 * device search (start, first device, end or failure), each device picked (an attempt) and the
 * play result. Each step is sent to SensorsData with the session's content and timings.
 *
 * Error codes used by the callers: 1001 no Wi-Fi, 1002 cast service not ready, 2001 no device
 * within the search time, 2002 device not compatible, 9000 nothing to cast, 9001 cast failed.
 */
public class CastTrackHelper {

    private static final String TAG = "CastTrackHelper";

    private static final AtomicLong TOKENS = new AtomicLong();

    private static final Map<Long, Session> SESSIONS = new HashMap<>();
    private static final Map<Long, Attempt> ATTEMPTS = new HashMap<>();

    private static final class Session {
        String contentType;
        String protocol;
        String contentId;
        String contentName;
        String episode;
        String playUrl;
        int startPosition;
        long startedAt;
        long searchStartedAt;
        long searchEndedAt;
        boolean searchReported;
        boolean ended;
    }

    private static final class Attempt {
        long sessionId;
        String deviceName;
        boolean compatible;
        long selectedAt;
        long castStartedAt;
        long activatedAt;
        boolean reported;
    }

    /** Starts a session when the cast button is tapped; returns its token. */
    public static synchronized long startSession(String contentType, String protocol, String contentId,
                                                 String contentName, String episode, String playUrl,
                                                 int startPosition) {
        Session session = new Session();
        session.contentType = contentType;
        session.protocol = protocol;
        session.contentId = contentId;
        session.contentName = contentName;
        session.episode = episode;
        session.playUrl = playUrl;
        session.startPosition = startPosition;
        session.startedAt = SystemClock.elapsedRealtime();
        long token = TOKENS.incrementAndGet();
        SESSIONS.put(token, session);
        JSONObject props = sessionProps(session);
        send("CastEntryClick", props);
        return token;
    }

    /** The same as startSession, under the name the live match screen uses. */
    public static long reportEntryClick(String contentType, String protocol, String contentId,
                                        String contentName, String episode, String playUrl,
                                        int startPosition) {
        return startSession(contentType, protocol, contentId, contentName, episode, playUrl, startPosition);
    }

    public static synchronized void markSearchStart(long sessionId) {
        Session session = SESSIONS.get(sessionId);
        if (session != null) {
            session.searchStartedAt = SystemClock.elapsedRealtime();
            session.searchEndedAt = 0;
            session.searchReported = false;
        }
    }

    /** The first device was found (or devices from an earlier search are listed). */
    public static synchronized void markSearchEnd(long sessionId) {
        Session session = SESSIONS.get(sessionId);
        if (session != null && session.searchEndedAt == 0) {
            session.searchEndedAt = SystemClock.elapsedRealtime();
        }
    }

    /** The search is over with deviceCount devices seen; sent once per search. */
    public static synchronized void reportSearchEnd(long sessionId, int deviceCount) {
        Session session = SESSIONS.get(sessionId);
        if (session == null || session.searchReported) {
            return;
        }
        session.searchReported = true;
        JSONObject props = sessionProps(session);
        put(props, "device_count", deviceCount);
        put(props, "search_duration", searchDuration(session));
        put(props, "is_success", deviceCount > 0);
        send("CastSearchResult", props);
    }

    public static synchronized void reportSearchFailure(long sessionId, int deviceCount, int errorCode, String errorMessage) {
        Session session = SESSIONS.get(sessionId);
        if (session == null) {
            return;
        }
        session.searchReported = true;
        JSONObject props = sessionProps(session);
        put(props, "device_count", deviceCount);
        put(props, "search_duration", searchDuration(session));
        put(props, "is_success", false);
        put(props, "error_code", errorCode);
        put(props, "error_message", errorMessage);
        send("CastSearchResult", props);
    }

    /** A failure before any device was picked. */
    public static synchronized void reportPlayFailure(long sessionId, int errorCode, String errorMessage) {
        Session session = SESSIONS.get(sessionId);
        if (session == null) {
            return;
        }
        JSONObject props = sessionProps(session);
        put(props, "is_success", false);
        put(props, "error_code", errorCode);
        put(props, "error_message", errorMessage);
        send("CastPlayResult", props);
    }

    /** A device was picked; returns the token of this attempt. */
    public static synchronized long reportDeviceSelect(long sessionId, RemoteDevice device, boolean compatible) {
        Attempt attempt = new Attempt();
        attempt.sessionId = sessionId;
        attempt.compatible = compatible;
        attempt.selectedAt = SystemClock.elapsedRealtime();
        if (device != null && device.getDetails() != null) {
            attempt.deviceName = device.getDetails().getFriendlyName();
        }
        long token = TOKENS.incrementAndGet();
        ATTEMPTS.put(token, attempt);
        JSONObject props = attemptProps(attempt);
        send("CastDeviceSelect", props);
        return token;
    }

    /** The URI is about to be sent to the device. */
    public static synchronized void markCastStarted(long sessionId, long attemptId) {
        Attempt attempt = ATTEMPTS.get(attemptId);
        if (attempt != null) {
            attempt.castStartedAt = SystemClock.elapsedRealtime();
        }
    }

    /** The device accepted the cast (or the cast call was made). */
    public static synchronized void markCastActivated(long sessionId, long attemptId) {
        Attempt attempt = ATTEMPTS.get(attemptId);
        if (attempt != null) {
            if (attempt.castStartedAt == 0) {
                attempt.castStartedAt = SystemClock.elapsedRealtime();
            }
            attempt.activatedAt = SystemClock.elapsedRealtime();
        }
    }

    /** The result of one attempt; sent once. */
    public static synchronized void reportPlayResult(long sessionId, long attemptId, boolean success,
                                                     int errorCode, String errorMessage) {
        Attempt attempt = ATTEMPTS.get(attemptId);
        if (attempt != null && attempt.reported) {
            return;
        }
        JSONObject props = attempt != null ? attemptProps(attempt) : sessionProps(SESSIONS.get(sessionId));
        if (attempt != null) {
            attempt.reported = true;
            long from = attempt.castStartedAt != 0 ? attempt.castStartedAt : attempt.selectedAt;
            put(props, "cast_duration", SystemClock.elapsedRealtime() - from);
        }
        put(props, "is_success", success);
        if (!success) {
            put(props, "error_code", errorCode);
            put(props, "error_message", errorMessage);
        }
        send("CastPlayResult", props);
    }

    public static void reportCastSuccess(long sessionId, long attemptId, String startPosition) {
        LogUtils.info(TAG, "cast playing from " + startPosition);
        reportPlayResult(sessionId, attemptId, true, 0, "");
    }

    public static void reportCastFailure(long sessionId, long attemptId, int errorCode, String errorMessage) {
        reportPlayResult(sessionId, attemptId, false, errorCode, errorMessage);
    }

    /** The code for a failure reported by the device or the control point. */
    public static int errorCodeOf(String error) {
        if (error == null || error.isEmpty()) {
            return 9000;
        }
        return 9001;
    }

    /** The device panel was closed before a cast. */
    public static synchronized void stopCast(long sessionId) {
        Session session = SESSIONS.get(sessionId);
        if (session == null || session.searchReported) {
            return;
        }
        session.searchReported = true;
        JSONObject props = sessionProps(session);
        put(props, "search_duration", searchDuration(session));
        put(props, "is_cancel", true);
        send("CastSearchResult", props);
    }

    /** The screen is left or the cast ended: the session is closed and forgotten. */
    public static synchronized void reportSessionEnd(long sessionId) {
        Session session = SESSIONS.remove(sessionId);
        if (session == null || session.ended) {
            return;
        }
        session.ended = true;
        ATTEMPTS.values().removeIf(a -> a.sessionId == sessionId);
        JSONObject props = sessionProps(session);
        put(props, "session_duration", SystemClock.elapsedRealtime() - session.startedAt);
        send("CastSessionEnd", props);
    }

    private static long searchDuration(Session session) {
        if (session.searchStartedAt == 0) {
            return 0;
        }
        long end = session.searchEndedAt != 0 ? session.searchEndedAt : SystemClock.elapsedRealtime();
        return end - session.searchStartedAt;
    }

    private static JSONObject sessionProps(Session session) {
        JSONObject props = new JSONObject();
        if (session == null) {
            return props;
        }
        put(props, "content_type", session.contentType);
        put(props, "cast_protocol", session.protocol);
        put(props, "content_id", session.contentId);
        put(props, "content_name", session.contentName);
        put(props, "episode", session.episode);
        put(props, "play_url", session.playUrl);
        put(props, "start_position", session.startPosition);
        return props;
    }

    private static JSONObject attemptProps(Attempt attempt) {
        JSONObject props = sessionProps(SESSIONS.get(attempt.sessionId));
        put(props, "device_name", attempt.deviceName);
        put(props, "is_compatible", attempt.compatible);
        return props;
    }

    private static void put(JSONObject props, String key, Object value) {
        try {
            props.put(key, value == null ? "" : value);
        } catch (Exception ignored) {
        }
    }

    private static void send(String event, JSONObject props) {
        SensorsDataAPI.sharedInstance().track(event, props);
    }
}

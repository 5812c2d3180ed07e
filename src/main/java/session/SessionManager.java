package session;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.db.AppDatabase;

/**
 * The signed-in session: the app user id from the last login, the user id from the user centre,
 * the login's token id and the token kept in the app database. Values live in preferences
 * ("session"), so they outlive the process.
 */
public class SessionManager {

    private static final String FILE_NAME = "session";
    private static final String KEY_APP_USER_ID = "appUserId";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_TOKEN_ID = "tokenId";
    private static final String KEY_THIRD_DOMAIN = "thirdDomain";

    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Address of the third-party host list the splash screen falls back to, from the setting
     * "thirdDomain" ("" when unset).
     */
    public static String getThirdDomain() {
        return prefs().getString(KEY_THIRD_DOMAIN, "");
    }

    private static SharedPreferences prefs() {
        return TestApp.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** App user id returned by the last login. */
    public void setAppUserId(String appUserId) {
        prefs().edit().putString(KEY_APP_USER_ID, appUserId).apply();
    }

    public String getLastUserId() {
        return prefs().getString(KEY_APP_USER_ID, "");
    }

    public String getCachedUserId() {
        return getLastUserId();
    }

    /** User id from the user centre. */
    public void setUserId(String userId) {
        prefs().edit().putString(KEY_USER_ID, userId).apply();
    }

    public String getUserId() {
        return prefs().getString(KEY_USER_ID, "");
    }

    public String getUid() {
        return getUserId();
    }

    /** Token id of the last login, sent as the session id. */
    public void setTokenId(String tokenId) {
        prefs().edit().putString(KEY_TOKEN_ID, tokenId).apply();
    }

    public String getSessionId() {
        return prefs().getString(KEY_TOKEN_ID, "");
    }

    /** The access token stored in the app database. */
    public String getToken() {
        return AppDatabase.getInstance(TestApp.getAppContext()).getToken();
    }
}

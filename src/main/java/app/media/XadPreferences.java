/*
 * Reads and writes strings and booleans in one private preferences file kept apart from the app's
 * other settings; each helper opens the file by name on each call, so no state is held here and
 * calls need no set order.
 */
package app.media;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of their own file ("xad_preferences"), for device ids and first-run flags.
 */
public class XadPreferences {

    private static final String FILE_NAME = "xad_preferences";

    /**
     * Android hands back the same SharedPreferences instance for one name within a process, so
     * reopening it per call only costs a lookup.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString2(Context context, String key, String value) {
        // apply() updates memory at once and writes to disk later, so a getString2 right after
        // sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString2(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putBoolean2(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean2(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }
}

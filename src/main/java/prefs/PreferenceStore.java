/*
 * Every method opens the same file through prefs(context) on each call, and every write ends in
 * apply(), so a new value can be read back at once while the disk write finishes later. put
 * chooses the storage by the value's runtime type, and get(context, key, defaultValue) chooses the
 * reader by the default's type, so a key must be read with the type it was written with. The other
 * named methods (putValue, readObject, setPrefStr, saveProgress and the like) only forward to
 * these, so they share one key space.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The app's preferences, one file ("share_data"). Plain values are stored as themselves; any
 * other Serializable value is stored as a Base64 string of its serialized form and read back with
 * get(context, key) / getObject / readObject.
 */
public class PreferenceStore {

    public static final String FILE_NAME = "share_data";

    /**
     * Fetched on every call instead of being kept in a field; getSharedPreferences returns the
     * same in-memory instance for the same name within a process.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a value by its type: String, Integer, Boolean, Float and Long as themselves, null as
     * a removal, anything else as a serialized object.
     */
    public static void put(Context context, String key, Object value) {
        // A null value removes the key, so later reads fall back to their default.
        if (value == null) {
            remove(context, key);
        } else if (value instanceof String) {
            putString(context, key, (String) value);
        } else if (value instanceof Integer) {
            putInt(context, key, (Integer) value);
        } else if (value instanceof Boolean) {
            putBoolean(context, key, (Boolean) value);
        } else if (value instanceof Float) {
            putFloat(context, key, (Float) value);
        } else if (value instanceof Long) {
            putLong(context, key, (Long) value);
        } else {
            // Every other type lands here, including Double and Short: put(ctx, "k", 1.5d) stores
            // a serialized Double, not a float, and only get(context, key) reads it back.
            putObject(context, key, value);
        }
    }

    /**
     * Another name for put, with the same type dispatch.
     */
    public static void putValue(Context context, String key, Object value) {
        put(context, key, value);
    }

    /** Reads a value of the same type as defaultValue; a String default also reads any other stored string. */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        // The default picks the getter: get(ctx, "n", 0) reads an int, and SharedPreferences
        // throws ClassCastException if "n" holds a string.
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A String, null or any other default reads a string; get(ctx, "k", 5.0) returns "5.0"
        // when the key is absent, and a null default returns null.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    /** Reads an object stored with put / putObject; null when absent or unreadable. */
    public static Object get(Context context, String key) {
        return getObject(context, key);
    }

    public static Object readObject(Context context, String key) {
        return getObject(context, key);
    }

    public static void putObject(Context context, String key, Object value) {
        // A null value is treated as a removal, the same way put treats it.
        if (value == null) {
            remove(context, key);
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // A value that is not Serializable throws here; the catch prints the trace and nothing
            // is stored.
            out.writeObject((Serializable) value);
            out.close();
            // Base64.DEFAULT adds line breaks, and getObject decodes with the same flag.
            putString(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Object getObject(Context context, String key) {
        String encoded;
        try {
            // A key that holds an int, boolean or other non-string value gives null instead of
            // throwing.
            encoded = prefs(context).getString(key, null);
        } catch (ClassCastException e) {
            return null;
        }
        // An empty string counts as absent.
        if (encoded == null || encoded.isEmpty()) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded, Base64.DEFAULT)));
            Object value = in.readObject();
            in.close();
            return value;
        } catch (Exception e) {
            // Bad Base64, a changed class or any other read failure all give null.
            return null;
        }
    }

    public static void putString(Context context, String key, String value) {
        // apply() changes the in-memory values at once and writes them to disk in the background.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    /** The names SetLanguageActivity uses (as PrefUtils) for putString / getString. */
    public static void setPrefStr(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static String getPrefStr(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    /** Reading position of a book or chapter (an int under the given key). */
    public static void saveProgress(Context context, String key, int value) {
        // Stored as a plain int, so getInt with the same key reads it back.
        putInt(context, key, value);
    }

    public static void saveOffset(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putFloat(Context context, String key, float value) {
        prefs(context).edit().putFloat(key, value).apply();
    }

    public static float getFloat(Context context, String key, float defValue) {
        return prefs(context).getFloat(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    /**
     * After removal, each getter returns the default it is given.
     */
    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}

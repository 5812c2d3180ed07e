/*
 * Serves flags from a named SharedPreferences file, keeping one instance per name in INSTANCES and
 * caching the whole file after the first read. getInstance returns null while the user is locked
 * unless the name has the direct_boot: prefix; otherwise it creates and registers an instance
 * whose change listener drops the cache, calls ConfigFlag.invalidateAll and notifies listeners.
 * getFlag refills the cache with getAll under double-checked locking on lock and the volatile
 * cache.
 */
package app.flags;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SharedPreferencesFlags
implements FlagSource {
    public static final Map<String, SharedPreferencesFlags> INSTANCES = new collection.CompactMap<>();
    public final SharedPreferences preferences;
    /**
     * Runs on any key change and clears the whole cache rather than one key, so the next getFlag
     * reloads the full file.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener listener = (sharedPreferences, key) -> {
        Object object = this.lock;
        synchronized (object) {
            this.cache = null;
            ConfigFlag.invalidateAll();
        }
        object = this;
        // Listeners are notified after lock is released, so one that reads flags again can take
        // lock in getFlag.
        synchronized (object) {
            for (FlagChangeListener changeListener : this.listeners) {
                changeListener.onFlagsChanged();
            }
        }
    };
    public final Object lock = new Object();
    /**
     * Null means not yet read or cleared by a change; volatile so the unlocked read in getFlag
     * sees a complete map.
     */
    public volatile Map<String, ?> cache;
    public final List<FlagChangeListener> listeners = new ArrayList<FlagChangeListener>();

    public static SharedPreferencesFlags getInstance(Context context, String name) {
        // Before the user unlocks, only "direct_boot:" names can be read (credential storage is locked).
        if (DirectBootSupport.isAvailable() && !name.startsWith("direct_boot:")
                && !context.getSystemService(UserManager.class).isUserUnlocked()) {
            // Nothing is stored for the name, so a call made after unlock creates the instance.
            return null;
        }
        synchronized (SharedPreferencesFlags.class) {
            SharedPreferencesFlags instance = INSTANCES.get(name);
            if (instance == null) {
                // Lookup, creation and registration happen under the class lock, so callers with
                // the same name share one instance and one listener.
                instance = new SharedPreferencesFlags(SharedPreferencesFlags.getSharedPreferences2(context, name));
                INSTANCES.put(name, instance);
            }
            return instance;
        }
    }

    /**
     * Static synchronized takes the same class lock as getInstance, so no instance is added while
     * listeners are being unregistered.
     */
    public static synchronized void clearInstances() {
        for (SharedPreferencesFlags sharedPreferencesFlags : INSTANCES.values()) {
            sharedPreferencesFlags.preferences.unregisterOnSharedPreferenceChangeListener(sharedPreferencesFlags.listener);
        }
        INSTANCES.clear();
    }

    public SharedPreferencesFlags(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
        // Registered in the constructor; clearInstances is what unregisters it.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this.listener);
    }

    // Names prefixed with "direct_boot:" are read from device-protected storage when available.
    public static SharedPreferences getSharedPreferences2(Context context, String name) {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        try {
            if (name.startsWith("direct_boot:")) {
                Context storageContext = context;
                // Without direct-boot support the plain context is used, still with the prefix
                // removed.
                if (DirectBootSupport.isAvailable()) {
                    storageContext = context.createDeviceProtectedStorageContext();
                }
                // substring(12) drops the 12-character prefix, so direct_boot:flags opens the file
                // flags.
                return storageContext.getSharedPreferences(name.substring(12), Context.MODE_PRIVATE);
            }
            return context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    @Override
    public final Object getFlag(String key) {
        Map<String, ?> map = this.cache;
        if (map == null) {
            synchronized (this.lock) {
                map = this.cache;
                if (map == null) {
                    // getAll may read the file from disk, so disk reads are allowed here and the
                    // previous policy is restored in finally.
                    StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        // Caches the whole file at once, so later keys are served from memory
                        // until the listener clears it.
                        map = this.cache = this.preferences.getAll();
                    }
                    finally {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                }
            }
        }
        if (map != null) {
            return map.get(key);
        }
        return null;
    }
}

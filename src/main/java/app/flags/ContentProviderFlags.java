/*
 * Reads key/value flag rows from a content provider URI and caches them in memory, with one
 * instance per URI kept in INSTANCES. getFlag loads the whole table on first use through fetchMap,
 * with double-checked locking on lock and the volatile cache. invalidate drops the cache, calls
 * ConfigFlag.invalidateAll and notifies registered listeners. Each instance registers a
 * ContentObserver on its URI when built, and clearInstances unregisters every observer and empties
 * the registry. A failed load leaves the cache null, so later calls try again while callers see an
 * empty map.
 */
package app.flags;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ContentProviderFlags
implements FlagSource {
    /**
     * Registry keyed by URI, guarded by the class lock in getInstance and clearInstances.
     */
    public static final Map<Uri, ContentProviderFlags> INSTANCES = new collection.CompactMap<>();
    /**
     * Column order matters: fetchMap reads index 0 as the key and index 1 as the value.
     */
    public static final String[] PROJECTION = new String[]{"key", "value"};
    public final ContentResolver resolver;
    public final Uri uri;
    public final ContentObserver observer = new ProviderObserver(this, null);
    public final Object lock = new Object();
    /**
     * Null means not yet loaded, invalidated or last load failed; volatile so the unlocked read in
     * getMap sees a map only once it is fully filled.
     */
    public volatile Map<String, String> cache;
    /**
     * Iterated under this object's monitor in invalidate.
     */
    public final List<FlagChangeListener> listeners = new ArrayList<FlagChangeListener>();

    public ContentProviderFlags(ContentResolver contentResolver, Uri uri) {
        this.resolver = contentResolver;
        this.uri = uri;
        // Observer registration happens in the constructor, so a SecurityException here reaches
        // getInstance.
        contentResolver.registerContentObserver(uri, false, this.observer);
    }

    public static ContentProviderFlags getInstance(ContentResolver contentResolver, Uri uri) {
        synchronized (ContentProviderFlags.class) {
            ContentProviderFlags instance = INSTANCES.get(uri);
            if (instance == null) {
                try {
                    instance = new ContentProviderFlags(contentResolver, uri);
                }
                catch (SecurityException securityException) {
                    // instance is still null here, so the caller gets null when construction
                    // fails, and nothing is stored for the URI.
                    return instance;
                }
                try {
                    INSTANCES.put(uri, instance);
                }
                catch (SecurityException securityException) {
                    // the new instance is still returned
                }
            }
            return instance;
        }
    }

    /**
     * Static synchronized takes the same class lock as getInstance, so no instance is added while
     * the registry is being emptied.
     */
    public static synchronized void clearInstances() {
        for (ContentProviderFlags contentProviderFlags : INSTANCES.values()) {
            contentProviderFlags.resolver.unregisterContentObserver(contentProviderFlags.observer);
        }
        INSTANCES.clear();
    }

    @Override
    public final Object getFlag(String key) {
        return this.getMap().get(key);
    }

    public final Map<String, String> getMap() {
        Map<String, String> map = this.cache;
        if (map == null) {
            synchronized (this.lock) {
                map = this.cache;
                if (map == null) {
                    // fetchMap returns null on failure; storing that null keeps the cache empty so
                    // the next call queries the provider again.
                    map = this.fetchMap();
                    this.cache = map;
                }
            }
        }
        if (map != null) {
            return map;
        }
        // After a failed load getFlag sees an empty map and returns null for every key.
        return Collections.emptyMap();
    }

    public final void invalidate() {
        Object object = this.lock;
        synchronized (object) {
            // Taking lock makes this wait for any fetch in progress, so a map loaded before the
            // change is discarded rather than kept.
            this.cache = null;
            ConfigFlag.invalidateAll();
        }
        object = this;
        // Listeners are notified after lock is released, under this object's monitor, so a
        // listener that reads flags again can take lock in getMap.
        synchronized (object) {
            for (FlagChangeListener listener : this.listeners) {
                listener.onFlagsChanged();
            }
        }
    }

    public final Map<String, String> fetchMap() {
        // The provider query may read from disk, so disk reads are allowed for this call and the
        // previous policy is restored in finally.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        try {
            return ProviderCalls.execute(() -> {
                Cursor cursor = this.resolver.query(this.uri, PROJECTION, null, null, null);
                // A null cursor from query is treated as no flags.
                if (cursor == null) {
                    return Collections.emptyMap();
                }
                Map<String, String> map;
                try {
                    int count = cursor.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    // small results use the compact map
                    if (count <= 256) {
                        map = new collection.CompactMap<>(count);
                    } else {
                        // Capacity count with load factor 1.0 lets all count entries fit without a
                        // rehash; for 300 rows the table rounds up to 512 with a threshold of 512.
                        map = new HashMap<>(count, 1.0F);
                    }
                    while (cursor.moveToNext()) {
                        // If a key appears in several rows, the last row's value wins.
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                } finally {
                    // Closed in finally so the cursor is released even if reading a row throws.
                    cursor.close();
                }
                return map;
            });
        }
        catch (SecurityException | SQLiteException | IllegalStateException exception) {
            Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
            // null rather than an empty map, so getMap stores nothing lasting and retries on the
            // next call.
            return null;
        }
        finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }
}

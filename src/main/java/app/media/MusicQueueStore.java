/*
 * Saves and restores the play queue as one Gson JSON snapshot in PreferenceStore. saveQueue turns
 * songs into QueueItem records with the current index and progress; loadQueue parses it back and
 * toTrackList rebuilds the songs. Both use the application context, falling back to TestApp when
 * given null, and clampIndex keeps the current index inside the item list on both sides.
 */
package app.media;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.activity.music.PlaylistQueue;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import prefs.PreferenceStore;

public final class MusicQueueStore {
    /**
     * Changing this key or SNAPSHOT_VERSION makes existing saved queues unreadable: loadQueue
     * returns null for them.
     */
    private static final String KEY_QUEUE_SNAPSHOT = "music_player_queue_snapshot_v1";
    private static final int SNAPSHOT_VERSION = 1;
    public static final Gson gson = new Gson();
    /**
     * Built once so Gson can fill QueueSnapshot, including its generic List<QueueItem> field.
     */
    public static final Type snapshotType = new TypeToken<QueueSnapshot>() {}.getType();

    public static final class QueueItem {
        @SerializedName("songId")
        public String songId;
        @SerializedName("title")
        public String title;
        @SerializedName("artist")
        public String artist;
        @SerializedName("albumName")
        public String albumName;
        @SerializedName("playUrl")
        public String playUrl;
        @SerializedName("coverUrl")
        public String coverUrl;
        @SerializedName("uploaderName")
        public String uploaderName;
        @SerializedName("uploaderAvatarUrl")
        public String uploaderAvatarUrl;
        @SerializedName("sourceId")
        public int sourceId;
        @SerializedName("sourceType")
        public int sourceType;

        /**
         * Copies every song field; these JSON names are full words, unlike the snapshot's own
         * keys.
         */
        public static QueueItem fromTrack(PlaylistQueue.Song song) {
            QueueItem item = new QueueItem();
            item.songId = song.getId();
            item.title = song.getTitle();
            item.artist = song.getArtist();
            item.albumName = song.getAlbumName();
            item.playUrl = song.getPlayUrl();
            item.coverUrl = song.getCoverUrl();
            item.uploaderName = song.getUploaderName();
            item.uploaderAvatarUrl = song.getUploaderAvatarUrl();
            item.sourceId = song.getSourceId();
            item.sourceType = song.getSourceType();
            return item;
        }
    }

    // The stored snapshot uses short JSON keys
    public static final class QueueSnapshot {
        @SerializedName("a")
        public int version;
        @SerializedName("c")
        public int currentIndex;
        @SerializedName("d")
        public long progressMs;
        @SerializedName("e")
        public long savedAtMs;
        @SerializedName("b")
        public List<QueueItem> items;

        public List<PlaylistQueue.Song> toTrackList() {
            List<PlaylistQueue.Song> list = new ArrayList<>();
            // Null items are skipped; the result is a new list, empty when there are no items,
            // never null.
            if (items == null) return list;
            for (QueueItem item : items) {
                if (item == null) continue;
                list.add(PlaylistQueue.Song.createFull(
                        item.songId,
                        item.title,
                        item.artist,
                        item.albumName,
                        item.playUrl,
                        item.coverUrl,
                        item.uploaderName,
                        item.uploaderAvatarUrl,
                        item.sourceId,
                        item.sourceType
                ));
            }
            return list;
        }
    }

    /**
     * tracks must not be null, as its emptiness check runs outside the try; an empty list deletes
     * the saved snapshot instead of writing an empty one.
     */
    public static void saveQueue(Context context, List<PlaylistQueue.Song> tracks, int currentIndex, long progressMs) {
        Context appContext = resolveContext(context);
        if (appContext == null) return;
        if (tracks.isEmpty()) {
            PreferenceStore.remove(appContext, KEY_QUEUE_SNAPSHOT);
            return;
        }
        // Any exception abandons the save silently, leaving the earlier snapshot in place.
        try {
            QueueSnapshot snapshot = new QueueSnapshot();
            snapshot.version = SNAPSHOT_VERSION;
            snapshot.currentIndex = clampIndex(currentIndex, tracks.size());
            // Negative progress is stored as 0.
            snapshot.progressMs = Math.max(progressMs, 0L);
            snapshot.savedAtMs = System.currentTimeMillis();
            snapshot.items = new ArrayList<>(tracks.size());
            int requestedIndex = snapshot.currentIndex;
            int position = -1;
            for (PlaylistQueue.Song track : tracks) {
                position++;
                if (track == null) {
                    // Dropping a null song shifts later songs down, so the index drops once per
                    // null before it: [A, null, B, C] with index 2 (B) becomes index 1, still B in
                    // [A, B, C]. If the current entry is itself null the index lands on the next
                    // song, or past the end, which loadQueue clamps back.
                    if (position < requestedIndex) snapshot.currentIndex--;
                    continue;
                }
                snapshot.items.add(QueueItem.fromTrack(track));
            }
            PreferenceStore.putString(appContext, KEY_QUEUE_SNAPSHOT, gson.toJson(snapshot));
        } catch (Exception ignored) {
        }
    }

    public static QueueSnapshot loadQueue(Context context) {
        Context appContext = resolveContext(context);
        if (appContext == null) return null;
        String json = PreferenceStore.getString(appContext, KEY_QUEUE_SNAPSHOT, "");
        if (TextUtils.isEmpty(json)) return null;
        try {
            QueueSnapshot snapshot = gson.fromJson(json, snapshotType);
            // A missing, unparsable, empty or other-version snapshot all read as nothing saved, so
            // callers only need to check for null.
            if (snapshot == null || snapshot.items == null || snapshot.items.isEmpty()) return null;
            if (snapshot.version != SNAPSHOT_VERSION) return null;
            // Clamped again since a saved index can point past the end, as in the saveQueue case
            // with a trailing null.
            snapshot.currentIndex = clampIndex(snapshot.currentIndex, snapshot.items.size());
            return snapshot;
        } catch (Exception ignored) {
            return null;
        }
    }

    public static Context resolveContext(Context context) {
        if (context != null) {
            return context.getApplicationContext();
        }
        Context appContext = TestApp.getInstance();
        // Null only when no context is passed and TestApp has no instance.
        return appContext == null ? null : appContext.getApplicationContext();
    }

    public static int clampIndex(int index, int size) {
        // With size 5: -3 gives 0, 7 gives 4 and 2 stays 2; any size of 0 or less gives -1.
        if (size <= 0) return -1;
        if (index < 0) return 0;
        if (index >= size) return size - 1;
        return index;
    }
}

/*
 * Holds the single in-memory play queue: an ordered list of immutable songs, the index of the
 * current song (-1 when there is none) and a resume position in milliseconds. Every method that
 * changes this state is synchronized on the instance. Apart from setPosition and restoreQueue,
 * each one saves the list, index and position through MusicQueueStore right after a change, and
 * restoreQueue reloads that state into an empty queue. Songs are matched by trimmed id, so adding
 * an id that is already queued moves the current index to it instead of duplicating it. next and
 * previous consult PlaybackModeStore, and snapshot hands callers a read-only copy to use outside
 * the lock.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.media.MusicQueueStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaylistQueue {

    public static final PlaylistQueue INSTANCE = new PlaylistQueue();

    /**
     * One queued song. The fields were named out of step with what callers store in them (the
     * title sat in filePath, the play URL in title, and so on); each field and getter now carries
     * the name of the value the callers pass in that position.
     */
    public static final class Song {
        @NonNull
        public final String id;
        @NonNull
        public final String title;
        @NonNull
        public final String artist;
        @NonNull
        public final String albumName;
        @NonNull
        public final String playUrl;
        @NonNull
        public final String coverUrl;
        @NonNull
        public final String uploaderName;
        @NonNull
        public final String uploaderAvatarUrl;
        public final int sourceId;
        public final int sourceType;

        /**
         * All strings are null-safe and trimmed, and negative source id or source type is clamped
         * to 0, so getters never return null.
         */
        public Song(@Nullable String id,
                    @Nullable String title,
                    @Nullable String artist,
                    @Nullable String albumName,
                    @Nullable String playUrl,
                    @Nullable String coverUrl,
                    @Nullable String uploaderName,
                    @Nullable String uploaderAvatarUrl,
                    int sourceId,
                    int sourceType) {
            this.id = id == null ? "" : id.trim();
            this.title = title == null ? "" : title.trim();
            this.artist = artist == null ? "" : artist.trim();
            this.albumName = albumName == null ? "" : albumName.trim();
            this.playUrl = playUrl == null ? "" : playUrl.trim();
            this.coverUrl = coverUrl == null ? "" : coverUrl.trim();
            this.uploaderName = uploaderName == null ? "" : uploaderName.trim();
            this.uploaderAvatarUrl = uploaderAvatarUrl == null ? "" : uploaderAvatarUrl.trim();
            this.sourceId = Math.max(sourceId, 0);
            this.sourceType = Math.max(sourceType, 0);
        }

        /**
         * Leaves the cover and both uploader fields empty.
         */
        public static Song createMinimal(@Nullable String id,
                @Nullable String title,
                @Nullable String artist,
                @Nullable String albumName,
                @Nullable String playUrl,
                int sourceId,
                int sourceType) {
            return new Song(id, title, artist, albumName, playUrl, "", "", "", sourceId, sourceType);
        }

        /**
         * Leaves both uploader fields empty.
         */
        public static Song createWithAlbum(@Nullable String id,
                @Nullable String title,
                @Nullable String artist,
                @Nullable String albumName,
                @Nullable String playUrl,
                @Nullable String coverUrl,
                int sourceId,
                int sourceType) {
            return new Song(id, title, artist, albumName, playUrl, coverUrl, "", "", sourceId, sourceType);
        }

        public static Song createFull(@Nullable String id,
                @Nullable String title,
                @Nullable String artist,
                @Nullable String albumName,
                @Nullable String playUrl,
                @Nullable String coverUrl,
                @Nullable String uploaderName,
                @Nullable String uploaderAvatarUrl,
                int sourceId,
                int sourceType) {
            return new Song(id, title, artist, albumName, playUrl, coverUrl, uploaderName, uploaderAvatarUrl, sourceId, sourceType);
        }

        @NonNull
        public String getAlbumName() { return albumName; }

        @NonNull
        public String getArtist() { return artist; }

        @NonNull
        public String getCoverUrl() { return coverUrl; }

        @NonNull
        public String getTitle() { return title; }

        @NonNull
        public String getId() { return id; }

        public int getSourceId() { return sourceId; }

        public int getSourceType() { return sourceType; }

        @NonNull
        public String getPlayUrl() { return playUrl; }

        @NonNull
        public String getUploaderAvatarUrl() { return uploaderAvatarUrl; }

        @NonNull
        public String getUploaderName() { return uploaderName; }
    }

    /**
     * Result of removeAt: whether a song was removed, whether it was the current one, whether the
     * queue is now empty, and the index and song that are current afterwards (-1 and null once the
     * queue is empty).
     */
    public static final class RemoveResult {
        public final boolean removed;
        public final boolean wasCurrent;
        public final boolean queueEmpty;
        public final int newIndex;
        @Nullable
        public final Song newCurrent;

        public RemoveResult(boolean removed, boolean wasCurrent, boolean queueEmpty,
                int newIndex, @Nullable Song newCurrent) {
            this.removed = removed;
            this.wasCurrent = wasCurrent;
            this.queueEmpty = queueEmpty;
            this.newIndex = newIndex;
            this.newCurrent = newCurrent;
        }

        public boolean isRemoved() { return removed; }

        public boolean wasCurrentRemoved() { return wasCurrent; }

        public boolean isQueueEmpty() { return queueEmpty; }

        public Song getNewCurrent() { return newCurrent; }
    }

    public final List<Song> songs = new ArrayList<>();
    /**
     * Read sites in next, previous and addSong treat a negative value as 0.
     */
    public int index = -1;
    /**
     * Reset to 0 whenever the current song changes.
     */
    public long position = 0L;

    public static PlaylistQueue getInstance() {
        return INSTANCE;
    }

    /**
     * Clears the queue; a null song leaves it empty with index -1, otherwise the song becomes the
     * only entry and the current one, without validation.
     */
    public synchronized void replaceWith(@Nullable Song song) {
        songs.clear();
        if (song == null) {
            index = -1;
            position = 0L;
            saveQueue();
            return;
        }
        songs.add(song);
        index = 0;
        position = 0L;
        saveQueue();
    }

    public synchronized void clearQueue() {
        songs.clear();
        index = -1;
        position = 0L;
        saveQueue();
    }

    /**
     * Returns the resulting current index; an invalid song returns the old index and saves
     * nothing.
     */
    public synchronized int addSong(@Nullable Song song) {
        if (!isValidSong(song)) {
            return index;
        }

        // An already queued id becomes current without any reordering; a blank id never matches,
        // so songs with blank ids are always inserted.
        int existingIndex = indexOfSong(songs, song.getId());
        if (existingIndex >= 0) {
            index = existingIndex;
            position = 0L;
            saveQueue();
            return index;
        }

        if (songs.isEmpty()) {
            songs.add(song);
            index = 0;
        } else {
            // Inserts right after the current song, e.g. [A,B,C] with index 1 plus D gives
            // [A,B,D,C] and index 2; with index -1 the song goes to position 1.
            int safeIndex = Math.max(index, 0);
            int insertAt = Math.min(safeIndex + 1, songs.size());
            songs.add(insertAt, song);
            index = insertAt;
        }
        position = 0L;
        saveQueue();
        return index;
    }

    /**
     * Returns the id of the song made current, or null when the input is null, empty or has no
     * valid song.
     */
    @Nullable
    public synchronized String addSongs(@Nullable List<Song> sourceSongs) {
        if (sourceSongs == null || sourceSongs.isEmpty()) return null;

        List<Song> validSongs = new ArrayList<>();
        for (Song song : sourceSongs) {
            if (isValidSong(song)) {
                validSongs.add(song);
            }
        }
        if (validSongs.isEmpty()) return null;

        // The first valid song becomes current: if it is already queued, the index moves to it;
        // otherwise it is inserted after the current song. insertAt then points just past it.
        Song first = validSongs.get(0);
        int existingIndex = indexOfSong(songs, first.getId());
        int insertAt;
        if (existingIndex >= 0) {
            index = existingIndex;
            insertAt = Math.min(existingIndex + 1, songs.size());
        } else if (songs.isEmpty()) {
            songs.add(first);
            index = 0;
            insertAt = 1;
        } else {
            int safeIndex = Math.max(index, 0);
            insertAt = Math.min(safeIndex + 1, songs.size());
            songs.add(insertAt, first);
            index = insertAt;
            insertAt++;
        }

        // Example: [A,B] with index 0 plus [X,B,Y] gives [A,X,B] with index 1; B is skipped and Y
        // goes to position 2, ending with [A,X,Y,B].
        for (int i = 1; i < validSongs.size(); i++) {
            Song song = validSongs.get(i);
            // This also skips ids added earlier in the same call, so the remaining songs keep
            // their relative order behind the first one.
            if (indexOfSong(songs, song.getId()) >= 0) {
                continue;
            }
            songs.add(insertAt, song);
            insertAt++;
        }

        position = 0L;
        saveQueue();
        Song current = getCurrentSong();
        return current == null ? null : current.getId();
    }

    /**
     * A song needs a non-empty title or artist; its id may be blank.
     */
    public final boolean isValidSong(@Nullable Song song) {
        return song != null
                && (!TextUtils.isEmpty(song.getTitle()) || !TextUtils.isEmpty(song.getArtist()));
    }

    public synchronized boolean moveSong(int fromIndex, int toIndex) {
        if (fromIndex < 0 || fromIndex >= songs.size() || toIndex < 0 || toIndex >= songs.size() || fromIndex == toIndex) {
            return false;
        }

        Song moved = songs.remove(fromIndex);
        songs.add(toIndex, moved);

        // Keeps index on the same song, e.g. [A,B,C,D] with index 2 (C): moving 0 to 3 gives
        // [B,C,D,A] with index 1, and moving 3 to 1 gives [A,D,B,C] with index 3.
        if (index == fromIndex) {
            index = toIndex;
        } else if (fromIndex < index && toIndex >= index) {
            index = Math.max(0, index - 1);
        } else if (fromIndex > index && toIndex <= index) {
            index = Math.min(songs.size() - 1, index + 1);
        }
        saveQueue();
        return true;
    }

    @Nullable
    public synchronized Song next() {
        if (songs.isEmpty()) return null;
        int size = songs.size();
        int cur = index < 0 ? 0 : index;
        PlaybackModeStore.PlaybackMode mode = PlaybackModeStore.getInstance().getMode();
        // Single loop keeps the current song and restarts it from 0; a negative index becomes 0
        // here.
        if (mode == PlaybackModeStore.PlaybackMode.SINGLE_LOOP) {
            index = cur;
            position = 0L;
            saveQueue();
            return songs.get(index);
        }
        if (mode == PlaybackModeStore.PlaybackMode.RANDOM && size > 1) {
            int attempt = 0;
            int nextIdx = cur;
            // Draws up to twice the queue size, e.g. 8 draws for 4 songs, looking for an index
            // other than the current one; if every draw repeats it, the song after it is used.
            while (attempt < size * 2 && nextIdx == cur) {
                nextIdx = (int) (Math.random() * size);
                attempt++;
            }
            if (nextIdx == cur) nextIdx = (cur + 1) % size;
            index = nextIdx;
        } else {
            index = (cur + 1) % size;
        }
        position = 0L;
        saveQueue();
        return songs.get(index);
    }

    @Nullable
    public synchronized Song previous() {
        if (songs.isEmpty()) return null;
        int size = songs.size();
        int cur = index < 0 ? 0 : index;
        PlaybackModeStore.PlaybackMode mode = PlaybackModeStore.getInstance().getMode();
        // In single loop this returns the current song without changing the index or position and
        // without saving, unlike next.
        if (mode == PlaybackModeStore.PlaybackMode.SINGLE_LOOP) {
            return songs.get(cur);
        }
        if (mode == PlaybackModeStore.PlaybackMode.RANDOM && size > 1) {
            int attempt = 0;
            int prevIdx = cur;
            while (attempt < size * 2 && prevIdx == cur) {
                prevIdx = (int) (Math.random() * size);
                attempt++;
            }
            if (prevIdx == cur) prevIdx = (cur - 1 + size) % size;
            index = prevIdx;
        } else {
            // Sequential order wraps backwards, e.g. with 3 songs index 0 goes to 2.
            index = (cur - 1 + size) % size;
        }
        position = 0L;
        saveQueue();
        return songs.get(index);
    }

    public synchronized void setIndex(int targetIndex) {
        if (targetIndex < 0 || targetIndex >= songs.size()) {
            return;
        }
        index = targetIndex;
        position = 0L;
        saveQueue();
    }

    public synchronized void setPosition(long targetPositionMs) {
        // Changes memory only; the position is stored by the next saveQueue, for example through
        // persistQueue.
        position = Math.max(targetPositionMs, 0L);
    }

    public synchronized long getPosition() {
        return position;
    }

    @Nullable
    public synchronized Song getCurrentSong() {
        if (index < 0 || index >= songs.size()) return null;
        return songs.get(index);
    }

    public synchronized QueueSnapshot snapshot() {
        List<Song> copiedSongs = new ArrayList<>(songs);
        int safeIndex = index;
        // Clamps an out-of-range index to 0 for a non-empty copy and uses -1 for an empty one, so
        // the returned index may differ from the live field.
        if (copiedSongs.isEmpty()) {
            safeIndex = -1;
        } else if (safeIndex < 0 || safeIndex >= copiedSongs.size()) {
            safeIndex = 0;
        }
        return new QueueSnapshot(copiedSongs, safeIndex);
    }

    @NonNull
    public final String trimId(@Nullable String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Skips null entries and returns the first index whose trimmed id equals the trimmed songId;
     * it returns -1 when nothing matches and for a blank id.
     */
    public final int indexOfSong(@NonNull List<Song> playlist, @Nullable String songId) {
        String normalizedId = trimId(songId);
        if (TextUtils.isEmpty(normalizedId)) {
            return -1;
        }
        for (int i = 0; i < playlist.size(); i++) {
            Song song = playlist.get(i);
            if (song == null) {
                continue;
            }
            if (TextUtils.equals(normalizedId, trimId(song.getId()))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 删除待定歌曲，返回一个 {@link RemoveResult}。
     * - removed==false  索引越界
     * - removed==true   正常移除
     */
    @NonNull
    public synchronized RemoveResult removeAt(int targetIndex) {
        if (targetIndex < 0 || targetIndex >= songs.size()) {
            return new RemoveResult(false, false, songs.isEmpty(), index, getCurrentSong());
        }

        // Example: [A,B,C] with index 2: removing 2 leaves [A,B] with index 1 and position 0;
        // removing 0 leaves [B,C] with index 1, the same song, and the position is kept.
        boolean wasCurrent = (targetIndex == index);
        songs.remove(targetIndex);

        if (songs.isEmpty()) {
            index = -1;
            position = 0L;
            saveQueue();
            return new RemoveResult(true, wasCurrent, true, -1, null);
        }

        // 更新当前索引
        if (targetIndex < index) {
            index = Math.max(0, index - 1);
        } else if (wasCurrent) {
            // The song that moved into the removed slot becomes current, or the new last song when
            // the tail was removed.
            index = Math.min(targetIndex, songs.size() - 1);
            position = 0L;
        }

        saveQueue();
        return new RemoveResult(true, wasCurrent, false, index, getCurrentSong());
    }

    public synchronized boolean restoreQueue() {
        // Only fills an empty queue, and does not save what it loaded.
        if (!songs.isEmpty()) {
            return false;
        }
        MusicQueueStore.QueueSnapshot restored = MusicQueueStore.loadQueue(null);
        if (restored == null) {
            return false;
        }
        List<Song> restoredSongs = restored.toTrackList();
        if (restoredSongs.isEmpty()) {
            return false;
        }
        songs.addAll(restoredSongs);
        // A stored index outside the restored list falls back to 0, and a negative stored progress
        // becomes 0.
        index = restored.currentIndex;
        if (index < 0 || index >= songs.size()) {
            index = 0;
        }
        position = Math.max(restored.progressMs, 0L);
        return true;
    }

    public final void saveQueue() {
        try {
            // Saves a copy of the list; any Throwable from storage is swallowed, so the in-memory
            // state stays changed even when saving fails.
            MusicQueueStore.saveQueue(null, new ArrayList<>(songs), index, position);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Saves under the queue's lock; this is how a position set through setPosition gets stored.
     */
    public synchronized void persistQueue() {
        saveQueue();
    }

    /**
     * Returns false and changes nothing when no queued song has the trimmed id.
     */
    public synchronized boolean seekToSong(@Nullable String songId) {
        int targetIndex = indexOfSong(songs, songId);
        if (targetIndex < 0) {
            return false;
        }
        index = targetIndex;
        position = 0L;
        saveQueue();
        return true;
    }

    public synchronized void updateSong(@NonNull Song song) {
        if (index < 0 || index >= songs.size()) return;
        Song existing = songs.get(index);
        // Replaces only the current entry, and only when the new song has the same id, so an
        // update for a song that is no longer current is dropped.
        if (existing == null || !android.text.TextUtils.equals(existing.getId(), song.getId())) return;
        songs.set(index, song);
        saveQueue();
    }

    /**
     * lombok's Getter generates getSongs and getIndex, which PlaybackControl.playAt calls; the
     * list is copied again and wrapped read-only, so later queue changes do not show through.
     */
    @lombok.Getter
    public static final class QueueSnapshot {
        @NonNull
        public final List<Song> songs;
        public final int index;

        public QueueSnapshot(@NonNull List<Song> songs, int index) {
            this.songs = Collections.unmodifiableList(new ArrayList<>(songs));
            this.index = index;
        }
    }
}

/*
 * Drives the shared PlaylistQueue and PlaybackModeStore singletons under Robolectric. The tests
 * cover next and previous in each play mode, where inserted songs land, what removal leaves
 * current, the queue kept by MusicQueueStore, and the mode kept in the preferences. Both
 * singletons keep their state from one test to the next, so each test starts and ends with an
 * empty queue in SEQUENTIAL mode. The store tests write the preference keys directly, so loadQueue
 * and PlaybackModeStore are fed stored values the queue itself would not produce.
 */
package com.sylaza.caa65eb4ac.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sylaza.caa65eb4ac.activity.music.PlaybackModeStore;
import com.sylaza.caa65eb4ac.activity.music.PlaylistQueue;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media.MusicQueueStore;
import prefs.PreferenceStore;

/**
 * The rules the music jobs rest on: the play queue's next and previous in each play mode, its
 * inserts and removals, the queue kept across a restart (MusicQueueStore) and the play mode kept
 * in the preferences (PlaybackModeStore).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayQueueRulesTest {

    private final PlaylistQueue queue = PlaylistQueue.getInstance();

    private static PlaylistQueue.Song song(String id, String title) {
        // Every song shares one artist, album and pair of trailing numbers; the restart test reads
        // those two numbers back through getSourceId and getSourceType.
        return PlaylistQueue.Song.createWithAlbum(id, title, "林晓", "晚风集",
                "http://127.0.0.1/media/song/" + id + ".wav", "", 501, 2);
    }

    @Before
    public void emptyQueue() {
        queue.clearQueue();
        // The mode store is also shared, and a mode left over from another test would change what
        // next and previous return.
        PlaybackModeStore.getInstance().setMode(PlaybackModeStore.PlaybackMode.SEQUENTIAL);
    }

    @After
    public void resetMode() {
        // clearQueue also removes the stored snapshot (anEmptiedQueue shows this), so no test
        // leaves a saved queue behind for restoreQueue to pick up.
        queue.clearQueue();
        PlaybackModeStore.getInstance().setMode(PlaybackModeStore.PlaybackMode.SEQUENTIAL);
    }

    @Test
    public void sequentialModeWrapsBothWays() {
        queue.addSongs(Arrays.asList(song("401", "晚风"), song("402", "星光下"), song("403", "旧时光")));
        // Filling an empty queue makes its first song current at index 0.
        assertEquals("401", queue.getCurrentSong().getId());
        assertEquals("402", queue.next().getId());
        assertEquals("403", queue.next().getId());
        assertEquals("401", queue.next().getId());
        // From the last song next wraps to index 0, and previous from index 0 wraps back to the
        // last song, index 2.
        assertEquals("403", queue.previous().getId());
        assertEquals(2, queue.snapshot().getIndex());
    }

    @Test
    public void singleLoopRepeatsTheCurrentSong() {
        queue.addSongs(Arrays.asList(song("401", "晚风"), song("402", "星光下")));
        // The mode is set after the songs are added, so next and previous must follow the mode in
        // force at the time of the call.
        PlaybackModeStore.getInstance().setMode(PlaybackModeStore.PlaybackMode.SINGLE_LOOP);
        assertEquals("401", queue.next().getId());
        assertEquals("401", queue.previous().getId());
        assertEquals(0, queue.snapshot().getIndex());
    }

    @Test
    public void randomModeNeverRepeatsTheCurrentSongWhenThereIsAnother() {
        queue.addSongs(Arrays.asList(song("401", "晚风"), song("402", "星光下"), song("403", "旧时光")));
        PlaybackModeStore.getInstance().setMode(PlaybackModeStore.PlaybackMode.RANDOM);
        String current = queue.getCurrentSong().getId();
        // Twenty steps among three songs, each compared with the one before it; the check draws
        // many picks but cannot cover every possible sequence.
        for (int i = 0; i < 20; i++) {
            String next = queue.next().getId();
            assertNotEquals(current, next);
            current = next;
        }
    }

    @Test
    public void addSongGoesAfterTheCurrentOneAndAQueuedIdBecomesCurrentAgain() {
        queue.addSongs(Arrays.asList(song("401", "晚风"), song("402", "星光下"), song("403", "旧时光")));
        // addSong returns the song's new index: with 401 current at 0, 406 goes in at 1, and 402
        // and 403 move to 2 and 3.
        assertEquals(1, queue.addSong(song("406", "海浪")));
        assertEquals(Arrays.asList("401", "406", "402", "403"), ids(queue.snapshot().getSongs()));
        // An id already in the queue is not added a second time; its existing index 3 comes back
        // and the size stays 4.
        assertEquals(3, queue.addSong(song("403", "旧时光")));
        assertEquals(4, queue.snapshot().getSongs().size());
        // A song with neither title nor artist is not queued.
        assertEquals(3, queue.addSong(PlaylistQueue.Song.createMinimal("409", "", "", "", "", 0, 0)));
    }

    @Test
    public void addSongsInsertsOneBlockAfterTheCurrentSongSkippingQueuedIds() {
        queue.addSongs(Arrays.asList(song("401", "A"), song("402", "B"), song("403", "C")));
        queue.setIndex(0);
        // The new songs go in as one block right after the current 401, and the already queued 402
        // is skipped; the returned id is 404, the first song inserted.
        String current = queue.addSongs(Arrays.asList(song("404", "X"), song("402", "B"), song("405", "Y")));
        assertEquals("404", current);
        assertEquals(Arrays.asList("401", "404", "405", "402", "403"), ids(queue.snapshot().getSongs()));
    }

    @Test
    public void removingTheCurrentSongMakesTheNextOneCurrent() {
        queue.addSongs(Arrays.asList(song("401", "A"), song("402", "B"), song("403", "C")));
        // Index 1 makes 402 current, so removing it lets 403 slide into index 1 and become the new
        // current song.
        queue.setIndex(1);
        PlaylistQueue.RemoveResult removed = queue.removeAt(1);
        assertTrue(removed.isRemoved());
        assertTrue(removed.wasCurrentRemoved());
        assertEquals("403", removed.getNewCurrent().getId());
        // With two songs left, index 7 is out of range and removeAt reports that nothing was
        // removed.
        assertFalse(queue.removeAt(7).isRemoved());
        queue.removeAt(0);
        // Removing 401 and then 403 empties the queue, which the result reports and which leaves
        // no current song.
        PlaylistQueue.RemoveResult last = queue.removeAt(0);
        assertTrue(last.isQueueEmpty());
        assertNull(queue.getCurrentSong());
    }

    @Test
    public void theQueueIsKeptAcrossARestart() {
        Context app = RuntimeEnvironment.getApplication();
        queue.addSongs(Arrays.asList(song("401", "晚风"), song("402", "星光下")));
        queue.next();
        // next moved the queue to index 1; persistQueue writes that index and the 42000 ms
        // position into the snapshot that loadQueue reads.
        queue.setPosition(42_000L);
        queue.persistQueue();

        MusicQueueStore.QueueSnapshot saved = MusicQueueStore.loadQueue(app);
        assertEquals(1, saved.currentIndex);
        assertEquals(42_000L, saved.progressMs);
        // toTrackList rebuilds Song objects, so each field set by song() is checked after the
        // round trip through the store.
        PlaylistQueue.Song stored = saved.toTrackList().get(1);
        assertEquals("星光下", stored.getTitle());
        assertEquals("林晓", stored.getArtist());
        assertEquals("晚风集", stored.getAlbumName());
        assertEquals("http://127.0.0.1/media/song/402.wav", stored.getPlayUrl());
        assertEquals(501, stored.getSourceId());
        assertEquals(2, stored.getSourceType());

        // The process is gone: the in-memory queue is empty, restoreQueue fills it from the store.
        queue.songs.clear();
        // The fields are set directly to an empty list, index -1 and position 0, and restoreQueue
        // fills that state back to index 1 and the saved position.
        queue.index = -1;
        queue.position = 0L;
        assertTrue(queue.restoreQueue());
        assertEquals("402", queue.getCurrentSong().getId());
        assertEquals(42_000L, queue.getPosition());
        // A live queue is never overwritten by the stored one.
        assertFalse(queue.restoreQueue());
    }

    @Test
    public void anEmptiedQueueOrAnotherVersionLeavesNothingToRestore() {
        Context app = RuntimeEnvironment.getApplication();
        queue.addSong(song("401", "晚风"));
        queue.clearQueue();
        // clearQueue removed the stored snapshot too, so loadQueue finds nothing instead of the
        // one-song queue.
        assertNull(MusicQueueStore.loadQueue(app));

        // Writing the key that loadQueue reads lets the test store snapshots by hand; this first
        // one loads as null.
        PreferenceStore.putString(app, "music_player_queue_snapshot_v1",
                "{\"a\":2,\"c\":0,\"d\":0,\"e\":0,\"b\":[{\"songId\":\"401\",\"title\":\"晚风\"}]}");
        assertNull(MusicQueueStore.loadQueue(app));
        PreferenceStore.putString(app, "music_player_queue_snapshot_v1",
                "{\"a\":1,\"c\":9,\"d\":-5,\"e\":0,\"b\":[{\"songId\":\"401\",\"title\":\"晚风\"}]}");
        MusicQueueStore.QueueSnapshot clamped = MusicQueueStore.loadQueue(app);
        // The second snapshot differs from the first in three of its fields and holds a single
        // song; it loads, and its currentIndex comes back as 0, inside that one-song list.
        assertEquals(0, clamped.currentIndex);
        PreferenceStore.putString(app, "music_player_queue_snapshot_v1", "not json");
        // Text that is not JSON makes loadQueue return null instead of throwing.
        assertNull(MusicQueueStore.loadQueue(app));
    }

    @Test
    public void playModeCyclesAndIsKeptInThePreferences() {
        Context app = RuntimeEnvironment.getApplication();
        PlaybackModeStore store = PlaybackModeStore.getInstance();
        // Each cycle steps SEQUENTIAL to SINGLE_LOOP to RANDOM and back to SEQUENTIAL, and writes
        // the mode's enum name under music_playback_mode_v1.
        store.cycleMode();
        assertEquals(PlaybackModeStore.PlaybackMode.SINGLE_LOOP, store.getMode());
        assertEquals("SINGLE_LOOP", PreferenceStore.getString(app, "music_playback_mode_v1", ""));
        store.cycleMode();
        assertEquals(PlaybackModeStore.PlaybackMode.RANDOM, store.getMode());
        store.cycleMode();
        assertEquals(PlaybackModeStore.PlaybackMode.SEQUENTIAL, store.getMode());

        // A new process reads the stored mode; an unknown stored name falls back to SEQUENTIAL.
        PreferenceStore.putString(app, "music_playback_mode_v1", "RANDOM");
        // A new instance, not the singleton, reads the stored name the way the next process start
        // would.
        assertEquals(PlaybackModeStore.PlaybackMode.RANDOM, new PlaybackModeStore().getMode());
        PreferenceStore.putString(app, "music_playback_mode_v1", "SHUFFLE_ALL");
        assertEquals(PlaybackModeStore.PlaybackMode.SEQUENTIAL, new PlaybackModeStore().getMode());
    }

    /**
     * Collects the ids in queue order, so a whole queue can be checked with one assertEquals.
     */
    private static List<String> ids(List<PlaylistQueue.Song> songs) {
        String[] out = new String[songs.size()];
        for (int i = 0; i < out.length; i++) out[i] = songs.get(i).getId();
        return Arrays.asList(out);
    }
}

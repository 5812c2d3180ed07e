/*
 * Robolectric tests that drive MusicPlaybackService only through PlaybackControl and
 * PlaybackHelper, delivering each start intent they send to a ServiceController by hand. setUp
 * resets the shared PlaylistQueue and PlaybackModeStore to an empty queue in sequential mode, and
 * registers ShadowMediaPlayer media info for the song URLs, so playback advances on the main
 * looper's clock. Assertions read the service's static state, its media session and its foreground
 * notification. tearDown destroys the service and clears the queue again.
 */
package com.sylaza.caa65eb4ac.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.sylaza.caa65eb4ac.activity.music.PlaybackControl;
import com.sylaza.caa65eb4ac.activity.music.PlaybackModeStore;
import com.sylaza.caa65eb4ac.activity.music.PlaylistQueue;
import com.sylaza.caa65eb4ac.service.MusicPlaybackService;
import com.sylaza.caa65eb4ac.testing.Backend;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.media.PlaybackHelper;

/**
 * The playback service as PlaybackControl drives it: the queue's current song is played through
 * MediaPlayer, its state is published on the media session, the next song
 * follows the queue when a song ends, toggle pauses and resumes, a song without a play URL is
 * looked up through
 * songDetail on the stand-in, and stop ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlaybackServiceTest {

    /**
     * Null until the first delivered intent, then reused, so every intent in a test reaches one
     * service instance.
     */
    private ServiceController<MusicPlaybackService> controller;
    /**
     * The base URL from Backend.use plus a trailing slash. Song and image URLs are built from it
     * so they match the registered media info.
     */
    private String base;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        base = Backend.use(app) + "/";
        // The queue and mode are singletons that outlive a single test, so both are reset before
        // each one.
        PlaylistQueue.getInstance().clearQueue();
        PlaybackModeStore.getInstance().setMode(PlaybackModeStore.PlaybackMode.SEQUENTIAL);
        for (String id : new String[] {"401", "402", "404"}) {
            // MediaInfo(200_000, 50) makes the shadow player report a 200,000 ms song that takes
            // 50 ms to prepare. That is why a 100 ms idle in the tests gets a song past preparing.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "media/song/" + id + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(200_000, 50));
        }
    }

    @After
    public void tearDown() {
        // Tests that never delivered an intent leave controller null, so there is nothing to
        // destroy.
        if (controller != null) controller.destroy();
        PlaylistQueue.getInstance().clearQueue();
    }

    private PlaylistQueue.Song song(String id, String title) {
        // The play URL follows the media/song/<id>.wav pattern registered in setUp. An id other
        // than 401, 402 or 404 would have no media info.
        return PlaylistQueue.Song.createWithAlbum(id, title, "林晓", "晚风集",
                base + "media/song/" + id + ".wav", base + "img/album_501.png", 501, 2);
    }

    /** Starts the service with the intent PlaybackControl sends, as the system would. */
    private MusicPlaybackService deliverNextServiceIntent() {
        // getNextStartedService removes and returns the oldest service intent not yet consumed.
        // assertNotNull fails the test if the last call sent nothing.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(sent);
        if (controller == null) {
            controller = Robolectric.buildService(MusicPlaybackService.class, sent).create();
        } else {
            // Later intents go to the same running service as further start commands, the way the
            // system delivers repeated startService calls.
            controller.withIntent(sent);
        }
        // Every delivery uses flags 0 and start id 1.
        controller.startCommand(0, 1);
        return controller.get();
    }

    private MediaControllerCompat session(MusicPlaybackService service) {
        // A new MediaControllerCompat on the service's session token, which is how a connected
        // screen would read the state.
        return new MediaControllerCompat(RuntimeEnvironment.getApplication(), service.getSessionToken());
    }

    @Test
    public void playsTheQueueTogglesAndStops() {
        Application app = RuntimeEnvironment.getApplication();
        PlaybackControl.playSongs(app, Arrays.asList(song("401", "晚风"), song("402", "星光下")));
        MusicPlaybackService service = deliverNextServiceIntent();
        assertEquals("401", MusicPlaybackService.getNowPlayingId());
        // Just after the start command the player is still inside its 50 ms preparation, so the
        // state is buffering, not playing.
        assertEquals(PlaybackStateCompat.STATE_BUFFERING, MusicPlaybackService.getCurrentPlaybackState());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(MusicPlaybackService.isPlaying());
        // What a connected screen reads: the session's playback state (the metadata travels through
        // the platform's MediaSession, which the Robolectric phone does not carry over).
        MediaControllerCompat session = session(service);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session.getPlaybackState().getState());
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown);

        // The play/pause button: PlaybackControl.togglePlayPause.
        PlaybackControl.togglePlayPause(app);
        deliverNextServiceIntent();
        assertEquals(PlaybackStateCompat.STATE_PAUSED, MusicPlaybackService.getCurrentPlaybackState());
        // isPlayingState is checked here while isPlaying is checked elsewhere. Both are expected
        // to agree with the paused state.
        assertFalse(MusicPlaybackService.isPlayingState());
        PlaybackControl.togglePlayPause(app);
        deliverNextServiceIntent();
        assertTrue(MusicPlaybackService.isPlaying());

        // Playing the same song again only resumes: no new start intent.
        PlaybackControl.playSong(app, song("401", "晚风"));
        assertEquals(null, shadowOf(app).getNextStartedService());

        // PlaybackHelper stops the music (another player is about to start).
        assertTrue(PlaybackHelper.openPlayerIfPlaying(app));
        deliverNextServiceIntent();
        assertEquals(PlaybackStateCompat.STATE_STOPPED, MusicPlaybackService.getCurrentPlaybackState());
        assertEquals("", MusicPlaybackService.getNowPlayingId());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(PlaybackHelper.openPlayerIfPlaying(app));
    }

    @Test
    public void aPauseWhileTheSongLoadsKeepsItPaused() {
        Application app = RuntimeEnvironment.getApplication();
        PlaybackControl.playSongs(app, Arrays.asList(song("401", "晚风")));
        deliverNextServiceIntent();
        // The pause is sent while the song is still preparing. The 100 ms idle then finishes
        // preparation, and the state must stay paused instead of switching to playing.
        assertEquals(PlaybackStateCompat.STATE_BUFFERING, MusicPlaybackService.getCurrentPlaybackState());
        PlaybackControl.togglePlayPause(app);
        deliverNextServiceIntent();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(PlaybackStateCompat.STATE_PAUSED, MusicPlaybackService.getCurrentPlaybackState());
        assertFalse(MusicPlaybackService.isPlaying());
        PlaybackControl.togglePlayPause(app);
        deliverNextServiceIntent();
        assertTrue(MusicPlaybackService.isPlaying());
    }

    @Test
    public void aSongWithoutAPlayUrlIsLookedUpThroughSongDetail() {
        Application app = RuntimeEnvironment.getApplication();
        // A home card of type 4: id, title and artist only.
        PlaybackControl.playSong(app, PlaylistQueue.Song.createWithAlbum("404", "雨巷", "陈雨", "", "", "", 0, 0));
        MusicPlaybackService service = deliverNextServiceIntent();
        assertEquals("404", MusicPlaybackService.getNowPlayingId());
        // Connecting is the state while the song detail request is out. The wait ends on any other
        // state, and the idle then lets preparation finish.
        assertEquals(PlaybackStateCompat.STATE_CONNECTING, MusicPlaybackService.getCurrentPlaybackState());

        Backend.waitFor("song detail", () -> MusicPlaybackService.getCurrentPlaybackState() != PlaybackStateCompat.STATE_CONNECTING);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(PlaybackStateCompat.STATE_PLAYING, MusicPlaybackService.getCurrentPlaybackState());
        PlaylistQueue.Song filled = PlaylistQueue.getInstance().getCurrentSong();
        // The URL filled in from song detail equals the one registered for 404 in setUp, which is
        // why playback can reach playing.
        assertEquals(base + "media/song/404.wav", filled.getPlayUrl());
        assertEquals("雨中城市", filled.getAlbumName());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session(service).getPlaybackState().getState());
    }

    @Test
    public void aFinishedSongMovesOnInTheQueue() {
        Application app = RuntimeEnvironment.getApplication();
        // Replaces 401's media info with a 1,000 ms song and a 10 ms preparation. After 50 ms plus
        // 1,200 ms of idling, past 10 plus 1,000 ms, the song has ended and sequential mode moves
        // on to 402.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "media/song/401.wav"),
                new ShadowMediaPlayer.MediaInfo(1_000, 10));
        PlaybackControl.playSongs(app, Arrays.asList(song("401", "晚风"), song("402", "星光下")));
        deliverNextServiceIntent();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("401", MusicPlaybackService.getNowPlayingId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_200));
        assertEquals("402", MusicPlaybackService.getNowPlayingId());
        assertEquals("402", PlaylistQueue.getInstance().getCurrentSong().getId());
    }
}

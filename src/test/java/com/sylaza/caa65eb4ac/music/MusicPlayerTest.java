package com.sylaza.caa65eb4ac.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.music.MusicPlayerActivity;
import com.sylaza.caa65eb4ac.activity.music.PlaybackControl;
import com.sylaza.caa65eb4ac.activity.music.PlaybackModeStore;
import com.sylaza.caa65eb4ac.activity.music.PlaylistQueue;
import com.sylaza.caa65eb4ac.service.MusicPlaybackService;
import com.sylaza.caa65eb4ac.testing.Backend;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The full-screen player as the playback notification opens it: it shows the playing song of the
 * queue, and its next button moves the queue on and asks the service for the next song.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {

    private ServiceController<MusicPlaybackService> service;

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        PlaylistQueue.getInstance().clearQueue();
    }

    @Test
    public void theNotificationOpensThePlayerOnThePlayingSong() {
        Application app = RuntimeEnvironment.getApplication();
        String base = Backend.use(app) + "/";
        PlaylistQueue.getInstance().clearQueue();
        PlaybackModeStore.getInstance().setMode(PlaybackModeStore.PlaybackMode.SEQUENTIAL);
        for (String id : new String[] {"401", "402"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "media/song/" + id + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(200_000, 10));
        }
        PlaybackControl.playSongs(app, Arrays.asList(
                PlaylistQueue.Song.createWithAlbum("401", "晚风", "林晓", "晚风集", base + "media/song/401.wav", "", 501, 2),
                PlaylistQueue.Song.createWithAlbum("402", "星光下", "林晓", "晚风集", base + "media/song/402.wav", "", 501, 2)));
        service = PlaybackServiceBinding.bind(app);
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        // Tapping the notification.
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MusicPlayerActivity.class.getName(), tap.getComponent().getClassName());
        MusicPlayerActivity player = Robolectric.buildActivity(MusicPlayerActivity.class, tap).setup().get();

        assertEquals("晚风", player.mTvSongTitle.getText().toString());
        assertEquals("林晓", player.mTvArtist.getText().toString());
        assertEquals("晚风集", player.mTvAlbum.getText().toString());

        // Next.
        player.findViewById(R.id.layout_music_player_next).performClick();
        assertEquals("星光下", player.mTvSongTitle.getText().toString());
        assertEquals("402", PlaylistQueue.getInstance().getCurrentSong().getId());
        Intent next = null;
        for (Intent sent = shadowOf(app).getNextStartedService(); sent != null; sent = shadowOf(app).getNextStartedService()) {
            next = sent;
        }
        assertNotNull(next);
        assertEquals(MusicPlaybackService.ACTION_START_PLAYBACK, next.getAction());
        assertEquals("402", next.getStringExtra(MusicPlaybackService.EXTRA_SONG_ID));
    }
}

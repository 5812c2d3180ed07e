/*
 * Robolectric tests of MusicPlayerActivity. The first plays a two-song queue through
 * PlaybackControl, delivers the start intent to a service bound with PlaybackServiceBinding, and
 * opens the player from the foreground notification's content intent. It then steps through next,
 * the artist link and clearing the playlist in that order, and each step depends on the queue
 * state the previous one left. The second opens the player by ARouter for a song with two singers
 * and picks one from the artist dialog.
 */
package com.sylaza.caa65eb4ac.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.music.MusicPlayerActivity;
import com.sylaza.caa65eb4ac.activity.music.MusicSingerDetailActivity;
import com.sylaza.caa65eb4ac.activity.music.PlaybackControl;
import com.sylaza.caa65eb4ac.activity.music.PlaybackModeStore;
import com.sylaza.caa65eb4ac.activity.music.PlaylistQueue;
import com.sylaza.caa65eb4ac.service.MusicPlaybackService;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The full-screen player as the playback notification opens it: it shows the playing song of the
 * queue, and its next button moves the queue on and asks the service for the next song.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {

    /**
     * Set only by the first test, so tearDown checks for null before destroying it.
     */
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
        // The queue and mode singletons carry over between tests, so both are reset before
        // queuing.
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
        // The intent PlaybackControl queued is handed to the bound service as a start command with
        // flags 0 and start id 1.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        // Tapping the notification.
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        // getSavedIntent returns the intent wrapped by the notification's PendingIntent, so the
        // activity is built from exactly what a tap would launch.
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
        // Drains every started-service intent and keeps the last one. Only the newest has to be
        // the start request for 402.
        for (Intent sent = shadowOf(app).getNextStartedService(); sent != null; sent = shadowOf(app).getNextStartedService()) {
            next = sent;
        }
        assertNotNull(next);
        assertEquals(MusicPlaybackService.ACTION_START_PLAYBACK, next.getAction());
        assertEquals("402", next.getStringExtra(MusicPlaybackService.EXTRA_SONG_ID));

        // The artist: the song's detail names one singer, whose page opens without the picker.
        shadowOf(Looper.getMainLooper()).idle();
        player.findViewById(R.id.tv_music_player_artist).performClick();
        Intent[] singer = new Intent[1];
        // The one-element array lets the lambda keep the intent it pops. getNextStartedActivity
        // removes the intent, so it has to be stored on the first non-null read.
        Backend.waitFor("singer page", () -> (singer[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MusicSingerDetailActivity.class.getName(), singer[0].getComponent().getClassName());
        assertEquals("301", singer[0].getStringExtra("singerId"));

        // The playlist panel's clear asks first (ConfirmDialog); confirming empties the queue.
        player.findViewById(R.id.layout_music_player_playlist).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_playlist_clear).performClick();
        // Checked between the two clicks, this shows that clear alone changes nothing until the
        // dialog is confirmed.
        assertNotNull(PlaylistQueue.getInstance().getCurrentSong());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_confirm_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(PlaylistQueue.getInstance().getCurrentSong());
    }

    @Test
    public void anArtistTapOnASongWithTwoSingersShowsThePickerAndOpensTheChosenOne() {
        // No service is built in this test; the player is opened directly by route with only the
        // song id, title and artist text.
        MusicUi.setUp();
        PlaylistQueue.getInstance().clearQueue();
        MusicPlayerActivity player = Screens.open(MusicPlayerActivity.class, ARouter.getInstance().build("/music/player/activity")
                .withString("songId", "407").withString("songTitle", "远航").withString("artistName", "海风乐队/陈雨"));
        shadowOf(Looper.getMainLooper()).idle();

        // The names carry no ids, so the song's detail is asked, and it lists two singers.
        player.findViewById(R.id.tv_music_player_artist).performClick();
        Backend.waitFor("artist picker", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.layout_music_artist_select_items) != null);
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.layout_music_artist_select_items);
        // Exactly two rows, in the order the song detail lists the singers. Index 0 is the first
        // singer.
        assertEquals(2, rows.getChildCount());
        assertEquals("海风乐队", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("陈雨", ((TextView) rows.getChildAt(1)).getText().toString());

        // Row 1 picks the second singer. Its id "302" and its name must both reach the singer page
        // as extras.
        rows.getChildAt(1).performClick();
        Intent singer = MusicUi.nextStarted();
        assertEquals(MusicSingerDetailActivity.class.getName(), singer.getComponent().getClassName());
        assertEquals("302", singer.getStringExtra("singerId"));
        assertEquals("陈雨", singer.getStringExtra("singerName"));
    }
}

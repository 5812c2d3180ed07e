/*
 * Drives downloads from the player screen, and checks both the quality picker and the episode
 * download panel. A pick there writes an M3U8DownloadBean plus its playlist and segment files, and
 * the finished task reaches the offline list. That list in turn hands the playlist path to
 * LocalPlayerActivity. setUp points the backend and ARouter's static context at this test's
 * application. The player helper routes to PlayerActivity and waits for the first episode to play,
 * and openPicker opens the quality dialog from it. A non-VIP 1080P pick must start the recharge
 * screen and store nothing. tearDown tears down any local player and empties the download store.
 */
package com.sylaza.caa65eb4ac.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.download.DownloadOfflineActivity;
import com.sylaza.caa65eb4ac.activity.localplayer.LocalPlayerActivity;
import com.sylaza.caa65eb4ac.activity.player.PlayerActivity;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.DownloadedBean;
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.ui.widget.DownloadQualityDialogFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The player's download quality picker: the picked quality downloads the playing episode's M3U8
 * and its segments from the stand-in into local storage, and the finished task is in the offline
 * list, from where the local player plays it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DownloadTest {

    /**
     * The Robolectric application for this test, used for the backend, ARouter and the database.
     */
    private Application app;
    /**
     * Set only when the local player is built, so tearDown destroys it only in the test that built
     * it.
     */
    private ActivityController<LocalPlayerActivity> player;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        // ARouter keeps its context in a static field that outlives one test's application. It is
        // set by reflection so routed navigation runs against the current application.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void tearDown() {
        if (player != null) {
            player.pause().stop().destroy();
        }
        AppDatabase.getInstance(app).deleteAllDownloads();
    }

    /**
     * Channel "1" is passed with the video id. The screen is returned only once playingUrl is set,
     * so a current episode exists for the picker and the panel.
     */
    private PlayerActivity player(String vodId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/player/activity").withString("vodId", vodId)
                .withString("playChannel", "1").navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        PlayerActivity screen = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
        // Downloads need the episode that is playing, so nothing is tapped before playback has a
        // URL.
        Backend.waitFor("the first episode to play", () -> screen.playingUrl != null);
        return screen;
    }

    private static DownloadQualityDialogFragment openPicker(PlayerActivity screen) {
        screen.mTvDownloadQuality.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by the tag it was shown with, after the main looper has run the
        // fragment transaction.
        DownloadQualityDialogFragment dialog = (DownloadQualityDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("DownloadQualityDialogFragment");
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void pickedQualityDownloadsTheEpisodeIntoTheOfflineList() throws Exception {
        PlayerActivity screen = player("103");
        // The download takes the video's name from its details, which answer apart from the episode.
        Backend.waitFor("the video's name", () -> "山海情深".contentEquals(screen.mTvVideoName.getText()));
        openPicker(screen).requireView().findViewById(R.id.radio_quality_480).performClick();

        AppDatabase db = AppDatabase.getInstance(app);
        // The download and its file writes run in the background, so the test polls until the
        // store holds one finished task.
        Backend.waitFor("the download to finish", () -> db.queryDownloaded().size() == 1);
        M3U8DownloadBean task = db.queryDownloaded().get(0);
        assertEquals("103", task.getVideoId());
        assertEquals("山海情深", task.getVideoTotalName());
        assertEquals("第1集", task.getVideoName());
        // The task's URL ends with the video id and the first play entry's vurl_id, e.g.
        // ".../media/video/103-<vurl_id>.m3u8".
        assertTrue(task.getVideoUrl(), task.getVideoUrl().endsWith("media/video/103-" + screen.urlList.get(0).getVurl_id() + ".m3u8"));
        // The local playlist names the two downloaded segments.
        File playlist = new File(task.getM3u8FilePath());
        String text = new String(Files.readAllBytes(playlist.toPath()), "UTF-8");
        // The saved playlist is rewritten to point at segments by local file name, with no remote
        // URL left in it.
        assertTrue(text, text.contains("\nseg0.ts\n") && text.contains("\nseg1.ts\n") && !text.contains("http"));
        File seg0 = new File(playlist.getParentFile(), "seg0.ts");
        // Each served segment is 188 × 16 = 3008 bytes.
        assertEquals(188 * 16, seg0.length());
        // The recorded total covers both segments plus the playlist itself: 2 × 3008 bytes plus
        // the playlist's length.
        assertEquals(2 * 188 * 16 + playlist.length(), task.getTotalFileSize());

        // The offline screen lists it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/download/offline/activity").navigation(host);
        DownloadOfflineActivity offline = Robolectric.buildActivity(DownloadOfflineActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        Backend.waitFor("the offline list", () -> offline.getAdapter() != null && offline.getAdapter().getItemCount() == 1);
        DownloadedBean video = (DownloadedBean) offline.getAdapter().getData().get(0);
        assertEquals("山海情深", video.getVideoName());
        // The offline row's size is the sum over this video's single task, so it equals that
        // task's total.
        assertEquals(task.getTotalFileSize(), video.getSize());

        // A tap on the row plays it in the local player, from the loopback file server.
        offline.mRvDownload.measure(0, 0);
        offline.mRvDownload.layout(0, 0, 1000, 2000);
        offline.mRvDownload.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The start is read from the application, not from the offline activity, so the row
        // launches the local player through the application context.
        Intent local = shadowOf(app).getNextStartedActivity();
        assertEquals(LocalPlayerActivity.class.getName(), local.getComponent().getClassName());
        assertEquals(task.getM3u8FilePath(), local.getStringExtra("localUrl"));
        player = Robolectric.buildActivity(LocalPlayerActivity.class, local).setup();
        // Playback is set up through posted main-thread work, so the looper runs before the
        // player's URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        String url = player.get().mVideoPlayer.getUrl();
        // The local player does not open the file path directly. It plays it over HTTP from port
        // 8686 on the loopback address.
        assertTrue(url, url.startsWith("http://127.0.0.1:8686/") && url.endsWith("index.m3u8"));
    }

    /** The download panel lists every episode: a tap downloads that one, not only the one playing. */
    @Test
    public void aTapInTheDownloadPanelDownloadsThatEpisode() {
        PlayerActivity screen = player("103");
        screen.findViewById(R.id.ll_func_download).performClick();
        androidx.recyclerview.widget.RecyclerView list = screen.mRvDownloadSelect;
        // The panel lists all four episodes of video 103, not just the one playing.
        assertEquals(4, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Adapter position 2 is the third episode, stored as "第3集" with position 3, since
        // positions start at 1.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        AppDatabase db = AppDatabase.getInstance(app);
        Backend.waitFor("the download to finish", () -> db.queryDownloaded().size() == 1);
        assertEquals("第3集", db.queryDownloaded().get(0).getVideoName());
        assertEquals(3, db.queryDownloaded().get(0).getPosition());
    }

    /** 1080P needs VIP: a user without it is sent to recharge and nothing is downloaded. */
    @Test
    public void nonVipPicking1080GoesToRechargeWithoutDownloading() {
        PlayerActivity screen = player("103");
        // Clears earlier starts, so the next started activity can only come from the 1080P pick.
        shadowOf(app).clearNextStartedActivities();
        openPicker(screen).requireView().findViewById(R.id.radio_quality_1080).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        // The recharge screen is told which entry point sent the user there through the
        // mStartEntrance extra.
        assertEquals("播放页-无下载次数弹窗-开通引导", next.getStringExtra("mStartEntrance"));
        List<M3U8DownloadBean> all = AppDatabase.getInstance(app).queryAll();
        // queryAll includes unfinished tasks, so an empty result means no download was started at
        // all.
        assertTrue(all.isEmpty());
    }
}

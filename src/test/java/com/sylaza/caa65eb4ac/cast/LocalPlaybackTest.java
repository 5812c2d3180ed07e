package com.sylaza.caa65eb4ac.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.example.app.dlna.service.ClingUpnpService;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.download.DownloadVideoListActivity;
import com.sylaza.caa65eb4ac.activity.localplayer.LocalPlayerActivity;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.dlna.DlnaCaster;
import com.sylaza.caa65eb4ac.dlna.LocalFullCastFragment;
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.ui.widget.ShareImageDialogFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.standin.StandInMediaRenderer;
import org.fourthline.cling.standin.StandInNetwork;
import org.fourthline.cling.support.model.TransportState;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import control.DlnaManager;

/**
 * A downloaded episode tapped in its video's episode list opens /localPlayer/activity and plays
 * from the local file server, the episode panel lists the other downloaded episodes of the video,
 * and picking a TV casts the file through the file server's LAN address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LocalPlaybackTest {

    private ActivityController<LocalPlayerActivity> controller;
    private StandInMediaRenderer tv;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        StandInNetwork.reset();
        DlnaManager.getInstance().release();
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).deleteAllDownloads();
    }

    private static M3U8DownloadBean episode(Application app, String name, int position) throws Exception {
        File dir = new File(app.getFilesDir(), "video/v42/" + position);
        dir.mkdirs();
        File playlist = new File(dir, "index.m3u8");
        try (FileOutputStream out = new FileOutputStream(playlist)) {
            out.write("#EXTM3U\n#EXTINF:10,\nseg0.ts\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8));
        }
        M3U8DownloadBean bean = new M3U8DownloadBean();
        bean.setVideoId("v42");
        bean.setVideoTotalName("山海情深");
        bean.setVideoName("第" + position + "集");
        bean.setVideoUrl("http://cdn.example/v42/" + position + ".m3u8");
        bean.setM3u8FilePath(playlist.getAbsolutePath());
        bean.setPlayUrl("http://cdn.example/v42/" + position + ".m3u8");
        bean.setPosition(position);
        bean.setDownloaded(true);
        AppDatabase.getInstance(app).saveDownload(bean);
        return bean;
    }

    @Test
    public void downloadedEpisodePlaysLocallyAndCastsToTheTv() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        M3U8DownloadBean first = episode(app, "1", 1);
        M3U8DownloadBean second = episode(app, "2", 2);
        episode(app, "3", 3);

        // The cast service the player binds to, with a TV on the network.
        ClingUpnpService service = Robolectric.setupService(ClingUpnpService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ClingUpnpService.class), service.onBind(new Intent()));
        tv = new StandInMediaRenderer("Living room TV");

        // The video's episode list, as the download screen opens it, and a tap on the second episode.
        DownloadVideoListActivity episodeList = Robolectric.buildActivity(DownloadVideoListActivity.class,
                new Intent(app, DownloadVideoListActivity.class).putExtra("title", "山海情深")).setup().get();
        Backend.waitFor("episodes listed", () -> episodeList.getAdapter().getItemCount() == 3);
        RecyclerView rows = episodeList.binding.rvDownload;
        rows.scrollToPosition(1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(episodeList).getNextStartedActivity();
        assertEquals(LocalPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(second.getM3u8FilePath(), intent.getStringExtra("localUrl"));

        controller = Robolectric.buildActivity(LocalPlayerActivity.class, intent).setup();
        LocalPlayerActivity player = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // Plays from the loopback file server.
        String url = player.mVideoPlayer.getUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:8686/"));
        assertEquals("山海情深第2集", player.mVideoPlayer.getTitle());

        // The episode panel lists the downloaded episodes, the playing one selected.
        Backend.waitFor("episodes read", () -> player.downloadedBeans.size() == 3);
        RecyclerView episodes = player.xuanjiRecyclerView;
        assertEquals(3, episodes.getAdapter().getItemCount());
        assertEquals(1, player.currentPlayingPosition);
        assertEquals(first.getVideoName(), player.downloadedBeans.get(0).getVideoName());

        // Cast: open the device panel, the TV is found, pick it.
        assertNotNull(player.upnpService);
        player.startCastSearch();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, player.mSearchDeviceContainer.getVisibility());
        // The TV comes on while the panel searches and announces itself.
        tv.switchOn();
        Backend.waitFor("TV listed", () -> player.devices.size() == 1);
        RecyclerView list = player.mRvDeviceList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(View.GONE, player.mSearchDeviceContainer.getVisibility());
        LocalFullCastFragment fragment = (LocalFullCastFragment) player.getSupportFragmentManager()
                .findFragmentByTag("LocalFullCastFragment");
        assertNotNull(fragment);
        String castUrl = tv.getTransportURI();
        assertNotNull(castUrl);
        assertTrue(castUrl, castUrl.endsWith(".m3u8"));
        assertTrue(castUrl, castUrl.startsWith("http://") && !castUrl.startsWith("http://127.0.0.1"));
        assertEquals(TransportState.PLAYING, tv.getTransportState());
    }

    /**
     * The cast screen's exit button stops the TV, ends the position poll once the screen is gone
     * and plays the episode locally again.
     */
    @Test
    public void exitButtonStopsTheTvAndPlaysLocallyAgain() throws Exception {
        downloadedEpisodePlaysLocallyAndCastsToTheTv();
        LocalPlayerActivity player = controller.get();
        LocalFullCastFragment fragment = player.castFragment;
        int[] queries = {0};
        fragment.setDlnaCaster(new DlnaCaster(fragment.dlnaManager.service) {
            @Override
            public void queryPosition(RemoteDevice device, ProgressCallback callback) {
                queries[0]++;
                super.queryPosition(device, callback);
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue("the cast screen polls the TV", queries[0] > 0);

        fragment.exitButton.performClick();
        Backend.waitFor("cast screen closed", () -> !fragment.isAdded());
        assertEquals(TransportState.STOPPED, tv.getTransportState());
        queries[0] = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, queries[0]);
        // Local playback starts again from where the TV was.
        assertTrue(player.mVideoPlayer.getUrl().startsWith("http://127.0.0.1:8686/"));
        assertTrue(fragment.position > 0);
        assertEquals(fragment.position * 1000L, player.mVideoPlayer.getSeekOnStart());
    }

    /**
     * The TV switched off before the cast screen's exit: the stop fails, yet the cast screen
     * closes and the episode plays locally again.
     */
    @Test
    public void exitAfterTheTvWentOffPlaysLocallyAgain() throws Exception {
        downloadedEpisodePlaysLocallyAndCastsToTheTv();
        LocalPlayerActivity player = controller.get();
        LocalFullCastFragment fragment = player.castFragment;
        tv.switchOff();
        fragment.exitButton.performClick();
        Backend.waitFor("cast screen closed", () -> !fragment.isAdded());
        assertTrue(player.mVideoPlayer.getUrl().startsWith("http://127.0.0.1:8686/"));
    }

    /**
     * The cast screen names the TV, and its volume follows the bar through a drag, a + and a -
     * tapped right after it; a - tapped again too soon is refused with a toast that says so.
     */
    @Test
    public void castScreenNamesTheTvAndItsVolumeFollowsTheBar() throws Exception {
        downloadedEpisodePlaysLocallyAndCastsToTheTv();
        LocalFullCastFragment fragment = controller.get().castFragment;
        assertEquals("Living room TV", fragment.deviceNameText.getText().toString());

        SeekBar volume = fragment.voiceSeekBar;
        SeekBar.OnSeekBarChangeListener drag = shadowOf(volume).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(volume);
        drag.onProgressChanged(volume, 36, true);
        // Within half a second of the last sent value: the release sends where the drag ended.
        volume.setProgress(40);
        drag.onProgressChanged(volume, 40, true);
        drag.onStopTrackingTouch(volume);
        assertEquals(40, tv.getVolume());
        fragment.volumeUpButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(41, volume.getProgress());
        assertEquals(41, tv.getVolume());
        fragment.volumeDownButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen times its taps on the wall clock: the next - counts as one within 800 ms.
        fragment.lastVolumeDownTime = Long.MAX_VALUE;
        fragment.volumeDownButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, volume.getProgress());
        assertEquals(40, tv.getVolume());
        assertEquals("点得太快了，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    /**
     * After 下一集 the cast screen's 选集 marks the episode being cast (the update was lost while
     * the panel had not yet been opened), and a pick from it casts the picked episode.
     */
    @Test
    public void episodePanelMarksTheNextEpisodeAndCastsThePick() throws Exception {
        downloadedEpisodePlaysLocallyAndCastsToTheTv();
        LocalFullCastFragment fragment = controller.get().castFragment;
        fragment.nextButton.performClick();
        Backend.waitFor("第3集 cast", () -> tv.getTransportURI().endsWith("/3/index.m3u8"));
        shadowOf(Looper.getMainLooper()).idle();

        fragment.selectButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LocalFullCastFragment.LocalCastSelectFragment panel = (LocalFullCastFragment.LocalCastSelectFragment)
                fragment.getChildFragmentManager().getFragments().get(0);
        assertEquals(2, panel.adapter.selectedPosition);
        RecyclerView grid = panel.recyclerView;
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Backend.waitFor("第1集 cast", () -> tv.getTransportURI().endsWith("/1/index.m3u8"));
    }

    /** 保存图片 in the capture dialog puts the capture into the gallery and opens no share sheet. */
    @Test
    public void saveInTheCaptureDialogOpensNoShareSheet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        M3U8DownloadBean bean = episode(app, "1", 1);
        controller = Robolectric.buildActivity(LocalPlayerActivity.class, new Intent(app, LocalPlayerActivity.class)
                .putExtra("videoId", "v42").putExtra("localUrl", bean.getM3u8FilePath())).setup();
        LocalPlayerActivity player = controller.get();
        File capture = new File(app.getFilesDir(), "capture.jpg");
        try (FileOutputStream out = new FileOutputStream(capture)) {
            out.write(new byte[] {1, 2, 3});
        }
        player.showShareDialog(capture, null, false);
        shadowOf(Looper.getMainLooper()).idle();
        ShareImageDialogFragment dialog = (ShareImageDialogFragment) player.getSupportFragmentManager()
                .findFragmentByTag("ShareImageDialogFragment");
        // The gallery takes the copy under the id its next insert gets.
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).setNextDatabaseIdForInserts(1);
        shadowOf(app.getContentResolver()).registerOutputStream(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery);
        shadowOf(app).clearNextStartedActivities();
        dialog.requireView().findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, gallery.size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A task still downloading is listed, but a tap does not play its partial file. */
    @Test
    public void taskStillDownloadingDoesNotPlay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        M3U8DownloadBean task = episode(app, "1", 1);
        task.setDownloaded(false);
        AppDatabase.getInstance(app).saveDownload(task);

        DownloadVideoListActivity downloading = Robolectric.buildActivity(DownloadVideoListActivity.class,
                new Intent(app, DownloadVideoListActivity.class).putExtra("downloading", true)).setup().get();
        Backend.waitFor("the task listed", () -> downloading.getAdapter().getItemCount() == 1);
        RecyclerView rows = downloading.binding.rvDownload;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(shadowOf(downloading).getNextStartedActivity());
    }
}

/*
 * Checks the offline downloads screen reached through the "/download/offline/activity" route. The
 * screen groups finished tasks from AppDatabase by video and adds up their sizes. Its rows cannot
 * be selected outside edit mode. Its storage bar shows the share of the disk in use. The offline
 * guide's cache button also opens it. Each test stores tasks, then calls open, which routes from a
 * plain host activity and keeps the ActivityController. tearDown then uses that controller to take
 * the screen through pause, stop and destroy before emptying the store.
 */
package com.sylaza.caa65eb4ac.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.client.activity.about.AboutActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.download.DownloadOfflineActivity;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.DownloadBean;
import com.sylaza.caa65eb4ac.javabean.DownloadedBean;
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import app.media.OfflineNetworkGuide;

/**
 * The offline downloads screen (/download/offline/activity, where SplashActivity sends a user
 * without network): finished downloads from the local store, one row per video with its episodes'
 * sizes added up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DownloadOfflineActivityTest {

    /**
     * Set by open and read by tearDown. It stays null in any test that never reaches open.
     */
    private ActivityController<DownloadOfflineActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            // Ends the screen's lifecycle before the database is emptied, so the screen has
            // stopped before its rows are deleted.
            controller.pause().stop().destroy();
        }
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).deleteAllDownloads();
    }

    /**
     * Like the other tests' helper, but it also records a playlist path under the app's files
     * directory, e.g. files/video/v42/1/index.m3u8 for episode 1.
     */
    private static void save(Application app, String videoId, String total, int position, boolean done, long bytes) {
        M3U8DownloadBean bean = new M3U8DownloadBean();
        bean.setVideoId(videoId);
        bean.setVideoTotalName(total);
        bean.setVideoName("第" + position + "集");
        bean.setVideoUrl("http://cdn.example/" + videoId + "/" + position + ".m3u8");
        bean.setM3u8FilePath(app.getFilesDir() + "/video/" + videoId + "/" + position + "/index.m3u8");
        bean.setPosition(position);
        bean.setDownloaded(done);
        bean.setTotalFileSize(bytes);
        AppDatabase.getInstance(app).saveDownload(bean);
    }

    private DownloadOfflineActivity open() {
        // ARouter needs a context to start from. A plain activity lets the shadow capture the
        // started intent instead of a real launch.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/download/offline/activity").navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("the route starts a screen", started);
        assertEquals(DownloadOfflineActivity.class.getName(), started.getComponent().getClassName());
        // The controller, not just the activity, is kept so tearDown can drive the lifecycle down.
        controller = Robolectric.buildActivity(DownloadOfflineActivity.class, started).setup();
        return controller.get();
    }

    @Test
    public void listsFinishedDownloadsPerVideo() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        save(app, "v42", "山海情深", 1, true, 100L);
        save(app, "v42", "山海情深", 2, true, 250L);
        // Unfinished, with a size large enough that adding it in would change the expected 350
        // total.
        save(app, "v42", "山海情深", 3, false, 999L);
        save(app, "v7", "大江大河", 1, true, 2048L);

        DownloadOfflineActivity screen = open();
        // The adapter is null until the screen has loaded, so the null check must come before the
        // count.
        Backend.waitFor("downloads listed", () -> screen.getAdapter() != null && screen.getAdapter().getItemCount() == 2);

        DownloadBean first = screen.getAdapter().getData().get(0);
        assertEquals("v42", first.getVideoId());
        assertEquals("山海情深", first.getVideoName());
        // The unfinished third episode is not offered offline.
        assertEquals(2, first.getTasks().size());
        // 100 + 250 bytes from the two finished episodes. The unfinished 999 bytes are left out.
        assertEquals(350L, ((DownloadedBean) first).getSize());
        // The second row is v7, with its single finished 2048-byte episode.
        assertEquals(2048L, ((DownloadedBean) screen.getAdapter().getData().get(1)).getSize());

        RecyclerView list = screen.mRvDownload;
        // A zero measure spec is UNSPECIFIED. The layout that follows gives the list real bounds,
        // so it binds row 0 and creates its view holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("山海情深", ((TextView) row.findViewById(R.id.tv_recycle_videoName_download)).getText().toString());
        // The row shows the summed size as a byte count with a "B" suffix.
        assertEquals("350B", ((TextView) row.findViewById(R.id.tv_recycle_videoSize_download)).getText().toString());
    }

    @Test
    public void rowsAreNotSelectableOutsideEditMode() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        save(app, "v42", "山海情深", 1, true, 100L);

        DownloadOfflineActivity screen = open();
        Backend.waitFor("downloads listed", () -> screen.getAdapter() != null && screen.getAdapter().getItemCount() == 1);
        RecyclerView list = screen.mRvDownload;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The checkbox is hidden while the screen is not in edit mode.
        assertEquals(View.GONE, row.findViewById(R.id.checkbox_select).getVisibility());
        row.performClick();
        // The tap must leave the selected flag unchanged, so a click outside edit mode never marks
        // a task.
        assertFalse(screen.getAdapter().getData().get(0).getSelected());
    }

    @Test
    public void storageBarShowsTheShareInUse() {
        Backend.use(RuntimeEnvironment.getApplication());
        // 1000 blocks, 250 of them free to the app: three quarters in use.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 250, 250);

        DownloadOfflineActivity screen = open();
        // The bar starts at 0, so the test waits until it has been filled before checking the
        // exact value.
        Backend.waitFor("storage bar filled", () -> screen.mProgressSDCar.getProgress() != 0);
        assertEquals(75, screen.mProgressSDCar.getProgress());
    }

    /** Without network an app screen carries the offline guide; its cache button opens this screen. */
    @Test
    public void theOfflineGuideOverAScreenOpensTheDownloads() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        // A null active network means the app sees no connectivity, which is the condition for the
        // offline guide.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // TestApp.onCreate set the guide up (on the first application of this test run: set it up on this one).
        assertTrue(OfflineNetworkGuide.INSTANCE.initialized);
        OfflineNetworkGuide.INSTANCE.initialized = false;
        OfflineNetworkGuide.init(app);
        AboutActivity about = Screens.open(AboutActivity.class, ARouter.getInstance().build("/about/activity"));
        // The guide is added to the screen on the main looper, so the queue is run before its
        // button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        about.findViewById(R.id.tv_offline_network_guide_cache).performClick();
        Intent started = shadowOf(about).getNextStartedActivity();
        assertEquals(DownloadOfflineActivity.class.getName(), started.getComponent().getClassName());
        // After the tap the guide's cache button is no longer in the screen's views, so the guide
        // has been taken down.
        assertNull(about.findViewById(R.id.tv_offline_network_guide_cache));
    }
}

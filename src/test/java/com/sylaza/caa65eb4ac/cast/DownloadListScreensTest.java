/*
 * Checks that the user centre's downloads entry opens a download screen listing unfinished tasks
 * as one downloading entry ahead of one row per downloaded video, and that such a row opens that
 * video's episode list. setUp stores three tasks through AppDatabase: two finished episodes of one
 * video and one unfinished episode of another. openFromUserCenter is the shared first step of
 * every test. It taps the entry in the routed user-centre fragment, then builds the download
 * screen from the intent that tap started. tearDown empties the store so tasks from one test never
 * reach the next.
 */
package com.sylaza.caa65eb4ac.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletor.client.activity.usercenter.NewUserCenterFragment;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.download.DownloadActivity;
import com.sylaza.caa65eb4ac.activity.download.DownloadVideoListActivity;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.DownloadBean;
import com.sylaza.caa65eb4ac.javabean.DownloadedBean;
import com.sylaza.caa65eb4ac.javabean.DownloadingBean;
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The download screen, from the user centre's downloads entry (the downloading entry on top, then
 * one row per downloaded video, and the storage figures), and the episode list that a row opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DownloadListScreensTest {

    /**
     * The Robolectric application for this test, used both for the backend and for AppDatabase.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        // Episodes 1 and 2 of v42 are finished at 100 and 250 bytes, so that video's row should
        // add up to 350. v7's single episode is unfinished, so it should appear only inside the
        // downloading entry.
        save("v42", "山海情深", 1, true, 100L);
        save("v42", "山海情深", 2, true, 250L);
        save("v7", "大江大河", 1, false, 0L);
    }

    @After
    public void tearDown() {
        // The shared database would otherwise keep these rows into the next test's setUp.
        AppDatabase.getInstance(app).deleteAllDownloads();
    }

    /**
     * The episode name is built from the position, so position 2 gives "第2集". The URL is unique
     * per video and episode.
     */
    private void save(String videoId, String total, int position, boolean done, long bytes) {
        M3U8DownloadBean bean = new M3U8DownloadBean();
        bean.setVideoId(videoId);
        bean.setVideoTotalName(total);
        bean.setVideoName("第" + position + "集");
        bean.setVideoUrl("http://cdn.example/" + videoId + "/" + position + ".m3u8");
        bean.setPosition(position);
        bean.setDownloaded(done);
        bean.setTotalFileSize(bytes);
        AppDatabase.getInstance(app).saveDownload(bean);
    }

    /** The user centre's downloads entry, tapped: the download screen it starts. */
    private DownloadActivity openFromUserCenter() {
        // The fragment comes from the ARouter route rather than a constructor, so the route table
        // must map "/userCenter/fragment" to NewUserCenterFragment for the cast to hold.
        NewUserCenterFragment page = (NewUserCenterFragment) ARouter.getInstance().build("/userCenter/fragment").navigation();
        // The fragment is attached to a host activity first, so that requireView and
        // requireActivity below do not throw.
        Screens.host(page);
        page.requireView().findViewById(R.id.layout_download_userCenter).performClick();
        Intent started = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(DownloadActivity.class.getName(), started.getComponent().getClassName());
        // The download screen is built from the intent it was started with, so any extras the
        // entry put on it reach the screen.
        return Robolectric.buildActivity(DownloadActivity.class, started).setup().get();
    }

    @Test
    public void downloadScreenListsTheDownloadingEntryThenEachVideo() {
        DownloadActivity screen = openFromUserCenter();
        // Two items are expected: the downloading entry holding v7's task, and a single row that
        // groups both of v42's episodes.
        Backend.waitFor("downloads listed", () -> screen.getAdapter().getItemCount() == 2);
        DownloadBean downloading = screen.getAdapter().getData().get(0);
        assertTrue(downloading instanceof DownloadingBean);
        assertEquals(1, downloading.getTasks().size());
        assertEquals("大江大河", downloading.getVideoName());
        DownloadedBean video = (DownloadedBean) screen.getAdapter().getData().get(1);
        assertEquals("山海情深", video.getVideoName());
        assertEquals(2, video.getTasks().size());
        // 100 + 250 bytes from setUp's two finished v42 episodes.
        assertEquals(350L, video.getSize());
        assertEquals(View.VISIBLE, screen.binding.rvDownload.getVisibility());
        // The storage figures fill in after the list, so the test waits for the text to contain a
        // "/" rather than reading it straight away.
        Backend.waitFor("storage shown", () -> screen.binding.tvSdCard.getText().toString().contains("/"));
    }

    @Test
    public void emptyStoreShowsTheNoCacheView() {
        // Clears what setUp stored, so the screen opens on an empty store.
        AppDatabase.getInstance(app).deleteAllDownloads();
        DownloadActivity screen = openFromUserCenter();
        Backend.waitFor("the empty view", () -> screen.binding.ivBackgroundNoCacheDownload.getVisibility() == View.VISIBLE);
        assertEquals(0, screen.getAdapter().getItemCount());
    }

    /** A video's row on the download screen opens its episodes. */
    @Test
    public void videoListShowsTheDownloadedEpisodesOfThatVideo() {
        DownloadActivity downloads = openFromUserCenter();
        RecyclerView rows = downloads.binding.rvDownload;
        // The list must hold both items before it is scrolled and laid out, or position 1 has no
        // view holder to click.
        Backend.waitFor("downloads listed", () -> downloads.getAdapter().getItemCount() == 2);
        // A row is as tall as the list: the second one is laid out once the list is scrolled to it.
        rows.scrollToPosition(1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Row 1 is the v42 video row, because row 0 is the downloading entry.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(downloads).getNextStartedActivity();
        assertEquals(DownloadVideoListActivity.class.getName(), started.getComponent().getClassName());
        DownloadVideoListActivity screen = Robolectric.buildActivity(DownloadVideoListActivity.class, started).setup().get();
        // Only v42's two finished episodes are listed, in position order, so the second one is the
        // 250-byte episode 2.
        Backend.waitFor("episodes listed", () -> screen.getAdapter().getItemCount() == 2);
        assertEquals("第1集", screen.getAdapter().getData().get(0).getVideoName());
        assertEquals(250L, ((DownloadedBean) screen.getAdapter().getData().get(1)).getSize());
        // The heading names the video (it read a fixed 下载).
        assertEquals("山海情深", ((TextView) screen.findViewById(R.id.tv_download_video_list_title)).getText().toString());
    }
}

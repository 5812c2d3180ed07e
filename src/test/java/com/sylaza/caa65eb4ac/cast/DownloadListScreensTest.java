package com.sylaza.caa65eb4ac.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.sylaza.caa65eb4ac.activity.download.DownloadActivity;
import com.sylaza.caa65eb4ac.activity.download.DownloadVideoListActivity;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.DownloadBean;
import com.sylaza.caa65eb4ac.javabean.DownloadedBean;
import com.sylaza.caa65eb4ac.javabean.DownloadingBean;
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The download screen (the downloading entry on top, then one row per downloaded video, and the
 * storage figures) and the episode list of one downloaded video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DownloadListScreensTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        save("v42", "山海情深", 1, true, 100L);
        save("v42", "山海情深", 2, true, 250L);
        save("v7", "大江大河", 1, false, 0L);
    }

    @After
    public void tearDown() {
        AppDatabase.getInstance(app).deleteAllDownloads();
    }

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

    @Test
    public void downloadScreenListsTheDownloadingEntryThenEachVideo() {
        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class,
                new Intent(app, DownloadActivity.class)).setup().get();
        Backend.waitFor("downloads listed", () -> screen.getAdapter().getItemCount() == 2);
        DownloadBean downloading = screen.getAdapter().getData().get(0);
        assertTrue(downloading instanceof DownloadingBean);
        assertEquals(1, downloading.getTasks().size());
        assertEquals("大江大河", downloading.getVideoName());
        DownloadedBean video = (DownloadedBean) screen.getAdapter().getData().get(1);
        assertEquals("山海情深", video.getVideoName());
        assertEquals(2, video.getTasks().size());
        assertEquals(350L, video.getSize());
        assertEquals(View.VISIBLE, screen.binding.rvDownload.getVisibility());
        Backend.waitFor("storage shown", () -> screen.binding.tvSdCard.getText().toString().contains("/"));
    }

    @Test
    public void emptyStoreShowsTheNoCacheView() {
        AppDatabase.getInstance(app).deleteAllDownloads();
        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class,
                new Intent(app, DownloadActivity.class)).setup().get();
        Backend.waitFor("the empty view", () -> screen.binding.ivBackgroundNoCacheDownload.getVisibility() == View.VISIBLE);
        assertEquals(0, screen.getAdapter().getItemCount());
    }

    @Test
    public void videoListShowsTheDownloadedEpisodesOfThatVideo() {
        DownloadVideoListActivity screen = Robolectric.buildActivity(DownloadVideoListActivity.class,
                new Intent(app, DownloadVideoListActivity.class).putExtra("title", "山海情深")).setup().get();
        Backend.waitFor("episodes listed", () -> screen.getAdapter().getItemCount() == 2);
        assertEquals("第1集", screen.getAdapter().getData().get(0).getVideoName());
        assertEquals(250L, ((DownloadedBean) screen.getAdapter().getData().get(1)).getSize());
    }
}

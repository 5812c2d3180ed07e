/*
 * Opens one US-drama show's list with a show id, the title "新剧速递" and channel "33". For show 332
 * it checks the title, that the loading view has gone, and the two videos in order. For the
 * unknown show 999 it checks that the loading view's error layout shows and the list stays empty.
 * Each wait advances the main looper's clock through USDramaActivityTest.tick, so the delayed
 * auto-refresh gets to run.
 */
package com.sylaza.caa65eb4ac.video;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrarex.app.activity.us_drama.USDramaTypeListActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.VideoBean;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** One US-drama show's full list, three to a row; a show the server doesn't know shows the error view. */
@RunWith(RobolectricTestRunner.class)
public class USDramaTypeListActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    private USDramaTypeListActivity open(String showId) {
        return Screens.open(USDramaTypeListActivity.class, ARouter.getInstance().build("/USDrama/list/activity")
                .withString("showId", showId).withString("title", "新剧速递").withString("channelName", "33"));
    }

    @Test
    public void listsTheShowsVideos() {
        USDramaTypeListActivity screen = open("332");
        // tick always returns true, so in the condition it only moves the clock on by 100 ms on
        // each poll, and the item count decides the result.
        Backend.waitFor("the show's videos", () -> USDramaActivityTest.tick() && screen.mRecycleView.getAdapter().getItemCount() > 0);

        assertEquals("新剧速递", screen.mTvTitle.getText().toString());
        assertEquals(View.GONE, screen.mLoadingView.getVisibility());
        assertEquals(2, screen.mRecycleView.getAdapter().getItemCount());
        me.drakeet.multitype.MultiTypeAdapter adapter = (me.drakeet.multitype.MultiTypeAdapter) screen.mRecycleView.getAdapter();
        assertEquals("剑与少年", ((VideoBean) adapter.getItems().get(0)).getVodName());
        assertEquals("古董局", ((VideoBean) adapter.getItems().get(1)).getVodName());
    }

    @Test
    public void anUnknownShowShowsTheErrorView() {
        USDramaTypeListActivity screen = open("999");
        Backend.waitFor("the error view", () -> USDramaActivityTest.tick()
                && screen.mLoadingView.errorLayout.getVisibility() == View.VISIBLE);
        // The error leaves the adapter with no items.
        assertEquals(0, screen.mRecycleView.getAdapter().getItemCount());
    }
}

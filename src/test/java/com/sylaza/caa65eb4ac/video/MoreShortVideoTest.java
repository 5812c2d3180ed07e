package com.sylaza.caa65eb4ac.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.alibaba.android.arouter.launcher.ARouter;
import com.solletor.app.activity.shortvideo.more.MoreShortVideoActivity;
import com.solletor.app.activity.shortvideo.more.MoreShortVideoFragment;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.VideoBean;
import com.sylaza.caa65eb4ac.javabean.VideoTitleBean;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The "more short videos" page (/more/short/video/activity): the column list of video type 16.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreShortVideoTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    // job 3: opened by its route, the page lists the short-video columns
    @Test
    public void moreShortVideosListTheShortVideoColumns() {
        MoreShortVideoActivity screen = Screens.open(MoreShortVideoActivity.class, ARouter.getInstance().build("/more/short/video/activity").withString("playChannel", "16"));
        assertEquals("16", screen.playChannel);
        MoreShortVideoFragment list = (MoreShortVideoFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertNotNull(list);
        assertTrue(list.isMorePage());
        list.setUserVisibleHint(true);
        Backend.waitFor("columns", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<?> items = list.getAdapter().getItems();
        assertEquals("更多短片", ((VideoTitleBean) items.get(0)).getType());
        assertTrue(items.get(1) instanceof VideoBean);
    }
}

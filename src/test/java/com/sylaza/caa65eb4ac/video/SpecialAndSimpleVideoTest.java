package com.sylaza.caa65eb4ac.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.solletor.app.activity.simplevideo.SimpleVideoFragment;
import com.solletor.client.activity.special.SpecialFragment;
import com.sylaza.caa65eb4ac.activity.player.PlayerActivity;
import com.sylaza.caa65eb4ac.javabean.FooterViewBean;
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
 * The special-topic page (top item, slide strip, columns of its type) and the simple video list
 * (the home-page columns) against the stand-in, each reached as its tab of the video tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialAndSimpleVideoTest {

    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    private static SpecialFragment shownSpecialPage() {
        // the 专题 tab (type special, pid 2) of the video tab
        SpecialFragment special = (SpecialFragment) Screens.videoTabPage("专题");
        Backend.waitFor("special top", () -> special.getTopTitle().getText().length() > 0);
        return special;
    }

    // the special page shows the hottest video on top, the slide strip and its type's columns
    @Test
    public void specialPageShowsTopSlidesAndColumns() {
        SpecialFragment special = shownSpecialPage();
        assertTrue(special.getTopTitle().getText().toString().startsWith("山海情深-"));
        assertEquals("热门推荐", special.getColumnTitle().getText().toString());
        assertEquals(6, special.getSlideAdapter().getItemCount());
        Backend.waitFor("columns", () -> special.getAdapter() != null && special.getAdapter().getItemCount() > 0);
        List<?> items = special.getAdapter().getItems();
        assertEquals("热门剧集", ((VideoTitleBean) items.get(0)).getType());
        assertTrue(items.get(1) instanceof VideoBean);
        assertTrue(items.get(items.size() - 1) instanceof FooterViewBean);
    }

    // a tap on the top item opens the player on its video, on play channel 14
    @Test
    public void topItemOpensThePlayerOnChannel14() {
        SpecialFragment special = shownSpecialPage();
        special.getTopImage().performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("14", started.getStringExtra("playChannel"));
        assertEquals("103", started.getStringExtra("vodId"));
    }

    // the simple video list shows the home-page columns: each title, then its videos
    @Test
    public void simpleVideoListShowsTheHomePageColumns() {
        SimpleVideoFragment simple = (SimpleVideoFragment) Screens.videoTabPage("精选");
        Backend.waitFor("home columns", () -> simple.getAdapter().getItemCount() > 0);
        List<?> items = simple.getAdapter().getItems();
        assertEquals("热播推荐", ((VideoTitleBean) items.get(0)).getType());
        assertEquals("长安夜行", ((VideoBean) items.get(1)).getVodName());
        assertNotNull(simple.mRvVideoList.getAdapter());
    }
}

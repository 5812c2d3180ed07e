/*
 * Drives the short-video tab into its "more" page and checks the list that page shows. The tab
 * fragment is hosted first, and the hot icon's visibility is checked only after the tab reports
 * its jump settings. The click's started intent is then built into a real activity by Robolectric.
 * The list fragment in that activity's fragment container fills its adapter later, so the test
 * waits for items before reading them.
 */
package com.sylaza.caa65eb4ac.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solletor.app.activity.shortvideo.more.MoreShortVideoActivity;
import com.solletor.app.activity.shortvideo.more.MoreShortVideoFragment;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.shortvideo.ShortVideoModuleFragment;
import com.sylaza.caa65eb4ac.javabean.VideoBean;
import com.sylaza.caa65eb4ac.javabean.VideoTitleBean;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The "more short videos" page (/more/short/video/activity), as the short-video tab opens it: the
 * column list of video type 16.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreShortVideoTest {

    @Before
    public void setUp() {
        // Robolectric gives each test a new application, so this hookup is repeated before every
        // test rather than done once.
        Backend.use(RuntimeEnvironment.getApplication());
    }

    // the short-video tab's "more" opens the page by its route with the tab's channel; it
    // lists the short-video columns
    @Test
    public void moreShortVideosListTheShortVideoColumns() {
        ShortVideoModuleFragment tab = ShortVideoModuleFragment.newInstance("shortVideo");
        // Hosting gives the fragment a view; requireView below would throw IllegalStateException
        // on a fragment that has none.
        Screens.host(tab);
        // the stand-in's short dramas have their jump switch on: the hot icon shows on the tab
        View hot = tab.requireView().findViewById(R.id.hotShortVideo);
        // The view is looked up at once, but its visibility is asserted only after this wait, once
        // the tab's jump type is "1" and its switch is on.
        Backend.waitFor("jump switch", () -> "1".equals(tab.getJumpType()) && tab.getJumpSwitch());
        assertEquals(View.VISIBLE, hot.getVisibility());
        hot.performClick();
        // The click does not open the page here: the application only records the intent, so the
        // activity is built from that same intent next, keeping its extras.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MoreShortVideoActivity.class.getName(), started.getComponent().getClassName());
        MoreShortVideoActivity screen = Robolectric.buildActivity(MoreShortVideoActivity.class, started).setup().get();
        // "1" shows the tab's channel reached the page through the intent.
        assertEquals("1", screen.playChannel);
        assertEquals("更多短剧", ((TextView) screen.findViewById(R.id.tv_title_toolbar)).getText().toString());
        MoreShortVideoFragment list = (MoreShortVideoFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertNotNull(list);
        assertTrue(list.isMorePage());
        // The adapter can be null or empty right after setup, so reading items before this wait
        // would fail.
        Backend.waitFor("columns", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<?> items = list.getAdapter().getItems();
        // The first item is a title row and the second a video.
        assertEquals("更多短片", ((VideoTitleBean) items.get(0)).getType());
        assertTrue(items.get(1) instanceof VideoBean);
    }
}

package com.sylaza.caa65eb4ac.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

import com.app.client.game.GameHallFragment;
import com.elnenex.app.activity.splash.SplashActivity;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.discoveryset.home.DiscoverNewFragment;
import com.sylaza.caa65eb4ac.activity.gyq.CustomTabView;
import com.sylaza.caa65eb4ac.activity.gyq.GYQFragment;
import com.sylaza.caa65eb4ac.activity.gyq.GYQWebViewFragment;
import com.sylaza.caa65eb4ac.activity.homepage.HomepageActivity;
import com.sylaza.caa65eb4ac.activity.shortvideo.ShortVideoModuleFragment;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;
import com.sylaza.caa65eb4ac.ui.widget.CustomTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The home screen's GYQ tab (瓜友, tab 3): its pages come from the server's type-2 title list. */
@RunWith(RobolectricTestRunner.class)
public class GYQFragmentTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    @Test
    public void homeGyqTabHasOnePagePerKnownTypeAndOpensOnDiscover() {
        HomepageActivity home = Screens.home();
        ((CustomTabLayout) home.findViewById(R.id.customTabLayout)).getChildAt(3).performClick();

        GYQFragment gyq = (GYQFragment) home.getSupportFragmentManager().findFragmentByTag("homepage_tab_3");
        Backend.waitFor("the GYQ pages", () -> gyq.getFragments().size() == 4);
        // The stand-in lists imChat, an unknown "live" type, find, apply, micVod: the unknown one adds no page.
        assertEquals(List.of("瓜友交流群", "发现", "应用", "短剧"), gyq.getTitles());
        assertTrue(gyq.getFragments().get(0) instanceof GYQWebViewFragment);
        assertTrue(gyq.getFragments().get(1) instanceof DiscoverNewFragment);
        assertTrue(gyq.getFragments().get(2) instanceof GameHallFragment);
        assertTrue(gyq.getFragments().get(3) instanceof ShortVideoModuleFragment);
        // Opens on discover: its page position (1), not its place in the server list (2).
        ViewPager2 pager = gyq.requireView().findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        // and shows that page, not only marks it
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0);
        Backend.waitFor("the discover page to show", () -> pages.getChildCount() > 0
                && ((androidx.recyclerview.widget.LinearLayoutManager) pages.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 1);
        assertEquals(4, ((CustomTabView) gyq.requireView().findViewById(R.id.myTabView)).getChildCount());

        // Loading the titles again replaces the pages instead of adding to them; the game hall's
        // first answer arrives before, as its list is set on a task its view queues.
        GameHallFragment hall = (GameHallFragment) gyq.getFragments().get(2);
        Backend.waitFor("the game hall's list", () -> hall.adapter != null && !hall.adapter.getData().isEmpty());
        Object first = pager.getAdapter();
        gyq.getViewModel().gyqTitleList();
        Backend.waitFor("the reload", () -> pager.getAdapter() != first);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(4, gyq.getFragments().size());
        assertEquals(4, gyq.getTitles().size());
    }

    /** A tab tap moves the pager to that page (the switch was off, so 应用 and 短剧 sent the user back to chat). */
    @Test
    public void tappingATabOpensItsPage() {
        HomepageActivity home = Screens.home();
        ((CustomTabLayout) home.findViewById(R.id.customTabLayout)).getChildAt(3).performClick();
        GYQFragment gyq = (GYQFragment) home.getSupportFragmentManager().findFragmentByTag("homepage_tab_3");
        ViewPager2 pager = gyq.requireView().findViewById(R.id.viewPager);
        CustomTabView tabs = gyq.requireView().findViewById(R.id.myTabView);
        Backend.waitFor("the GYQ tabs", () -> pager.getAdapter() != null && tabs.getChildCount() == 4);
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        tabs.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
    }

    /** The chat group page loads the config's im_h5, which the app's start now reads (the address was empty). */
    @Test
    public void chatGroupPageLoadsTheConfiguredAddress() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        Backend.waitFor("the start's config", () -> !TestApp.im_h5.isEmpty());
        HomepageActivity home = Screens.home();
        ((CustomTabLayout) home.findViewById(R.id.customTabLayout)).getChildAt(3).performClick();
        GYQFragment gyq = (GYQFragment) home.getSupportFragmentManager().findFragmentByTag("homepage_tab_3");
        Backend.waitFor("the chat page", () -> gyq.getFragments().size() == 4 && gyq.getFragments().get(0).getView() != null);
        WebView page = gyq.getFragments().get(0).requireView().findViewById(R.id.mWebView);
        assertEquals(Backend.server().baseUrl() + "chat/", shadowOf(page).getLastLoadedUrl());
    }
}

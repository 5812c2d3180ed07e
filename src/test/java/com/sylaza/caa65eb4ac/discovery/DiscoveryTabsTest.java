/*
 * Robolectric tests that drive the discovery screens, their tabs, group lists, rankings, filter
 * page and category lists against the Backend test server. Screens are opened through their
 * ARouter routes with Screens.open, or hosted as fragments with Screens.host. Each test then polls
 * with waitFor, which runs the main looper until the asynchronous answers have filled an adapter,
 * and then checks adapter contents, view text and started intents. setUp binds Backend to the test
 * application before each test, and row forces a layout so that a list's rows have view holders
 * that can be read or clicked.
 */
package com.sylaza.caa65eb4ac.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.discoveryset.DiscoveryFragment;
import com.sylaza.caa65eb4ac.activity.discoveryset.DiscoveryMoreActivity;
import com.sylaza.caa65eb4ac.activity.discoveryset.DiscoveryRecommendFragment;
import com.sylaza.caa65eb4ac.activity.discoveryset.DiscoverySortAdapter;
import com.sylaza.caa65eb4ac.activity.discoveryset.DiscoverySortNewFragment;
import com.sylaza.caa65eb4ac.activity.discoveryset.RankListFragment;
import com.sylaza.caa65eb4ac.activity.discoveryset.RankMainFragment;
import com.sylaza.caa65eb4ac.activity.discoveryset.activity.DiscoveryMoreCateVideoActivity;
import com.sylaza.caa65eb4ac.activity.screenvideo.ScreenVideoActivity;
import com.sylaza.caa65eb4ac.javabean.VideoBean;
import com.sylaza.caa65eb4ac.javabean.DiscoveryRankBean;
import com.sylaza.caa65eb4ac.javabean.DiscoveryRecomDIYBean;
import com.sylaza.caa65eb4ac.javabean.DiscoveryTitleBean;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The discovery screens against the stand-in's App/Discover paths: a group's more-list.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTabsTest {

    /**
     * Runs before every test, so each screen talks to a Backend bound to the current test's
     * application.
     */
    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper, clock included (refresh headers and loading views post with delays). */
    static void waitFor(String what, BooleanSupplier cond) {
        // The ten-second deadline is measured in wall time, not on the shadow clock that idleFor
        // advances.
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked before any idling, so a condition that already holds returns
        // without running the looper.
        while (!cond.getAsBoolean()) {
            // Idling advances the shadow clock by 100 ms and runs whatever the main looper has
            // due, including posts that were made with a delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The deadline is checked only after an idle, so a slow round can overrun ten seconds
            // by one step before the AssertionError naming `what` is thrown.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                // A short real sleep gives work that the main looper does not drive time to
                // deliver its result.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }



    // a group's more-list, opened by its route, pages the group's videos
    @Test
    public void moreListShowsTheCategoryVideos() {
        // The route's extras carry the group id as an int "pid" and the page title, which the
        // assertions below read straight back.
        DiscoveryMoreActivity more = Screens.open(DiscoveryMoreActivity.class, ARouter.getInstance().build("/discovery/more/activity").withInt("pid", 1).withString("title", "电影"));
        assertEquals(1, more.categoryId);
        assertEquals("电影", more.mTvTitle.getText().toString());
        // Videos arrive asynchronously, so the loop below only checks names after at least one row
        // exists.
        waitFor("videos", () -> more.adapter.getItemCount() > 0);
        for (com.sylaza.caa65eb4ac.javabean.VideoBean v : more.adapter.videos) {
            assertNotNull(v.getVodName());
        }
    }

    /** Lays a list out at phone size so its rows get view holders. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Without an exact measure and layout, the RecyclerView creates no view holders and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // This can still be null when `position` falls outside the 1080 by 1920 area that was laid
        // out.
        return list.findViewHolderForAdapterPosition(position);
    }

    // the discover root's tabs come from getCategoryList; the recommend tab pages its children, each a list of groups
    @Test
    public void tabsComeFromTheCategoryListAndTheRecommendTabShowsGroups() {
        // navigation() on a fragment route returns a new fragment instance rather than starting
        // anything.
        DiscoveryFragment discovery = (DiscoveryFragment) ARouter.getInstance().build("/discovery/fragment").navigation();
        Screens.host(discovery);
        // The tab count appears only after getCategoryList answers, and the default server data
        // gives exactly three tabs.
        waitFor("tabs", () -> discovery.mTabLayout.getTabCount() == 3);
        ViewPager pager = discovery.requireView().findViewById(R.id.discovery_viewpage);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals("推荐", pages.getPageTitle(0).toString());
        assertEquals("片单", pages.getPageTitle(1).toString());
        assertEquals("排行榜", pages.getPageTitle(2).toString());
        assertTrue(pages.getItem(2) instanceof RankMainFragment);

        // Page 0 of the root pager is expected to be the recommend fragment, which loads its own
        // sub-tabs.
        DiscoveryRecommendFragment recommend = (DiscoveryRecommendFragment) pages.getItem(0);
        // mTabLayout is checked for null first because the recommend page's view may not exist yet
        // when polling starts.
        waitFor("recommend sub-tabs", () -> recommend.mTabLayout != null && recommend.mTabLayout.getTabCount() == 2);
        // The first sub-page is the "all" page, expected in month mode with category "0".
        DiscoverySortNewFragment all = (DiscoverySortNewFragment) recommend.pagerAdapter.getItem(0);
        assertTrue(all.monthMode);
        assertEquals("0", all.category);
        waitFor("groups", () -> all.sortAdapter != null && all.sortAdapter.getItemCount() > 0);
        DiscoveryRecomDIYBean first = all.sortAdapter.items.get(0);
        assertEquals("电影", first.getSubCategory());
        // The group's list size must equal its listTotal; parseInt throws NumberFormatException if
        // the total is not numeric.
        assertEquals(first.getList().size(), Integer.parseInt(first.getListTotal()));
    }

    // no known tab type back from getCategoryList gives no tabs and no error (get(0) of the empty list threw)
    @Test
    public void unknownTabTypesGiveNoTabsAndNoError() {
        // Replaces the category answer with a single entry whose type is "topic", a type the root
        // fragment does not map to a tab.
        Backend.server().put("discoverCategories", com.google.gson.JsonParser.parseString("[{\"id\":\"13\",\"name\":\"专题\",\"type\":\"topic\"}]"));
        // Clearing the log first ensures that only this test's ErrorConsumer entries are checked
        // at the end.
        ShadowLog.clear();
        DiscoveryFragment discovery = (DiscoveryFragment) ARouter.getInstance().build("/discovery/fragment").navigation();
        Screens.host(discovery);
        ViewPager pager = discovery.requireView().findViewById(R.id.discovery_viewpage);
        // The test waits for the adapter to be set rather than for a tab count, because a count of
        // zero would already hold before the answer arrives.
        waitFor("the tab list", () -> pager.getAdapter() != null);
        assertEquals(0, discovery.mTabLayout.getTabCount());
        // The log list is passed as the failure message, so any unexpected error entries are
        // printed.
        assertTrue(ShadowLog.getLogsForTag("ErrorConsumer").toString(), ShadowLog.getLogsForTag("ErrorConsumer").isEmpty());
    }

    // a diy group's header reads "共N部" and opens the group's more-list
    @Test
    public void groupHeaderShowsTheTotalAndOpensTheMoreList() {
        DiscoverySortNewFragment diy = (DiscoverySortNewFragment) DiscoverySortNewFragment.newInstance("11", false, "片单");
        Screens.host(diy);
        waitFor("groups", () -> diy.sortAdapter != null && diy.sortAdapter.getItemCount() > 0);
        DiscoveryRecomDIYBean group = diy.sortAdapter.items.get(0);
        // row() lays the list out first; the assertNotNull catches a row that was not laid out.
        DiscoverySortAdapter.ViewHolder holder = (DiscoverySortAdapter.ViewHolder) row(diy.mRecycleView, 0);
        assertNotNull(holder);
        assertEquals(group.getSubCategory(), holder.monthTitle.getText().toString());
        assertEquals("共" + group.getListTotal() + "部", holder.monthDateText.getText().toString());
        assertEquals(View.VISIBLE, holder.nextArrowV.getVisibility());

        // Clicking the header row's main view is what starts the more-list activity.
        holder.monthMainV.performClick();
        // The shadow application records started intents; this call takes the next one from that
        // record.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(DiscoveryMoreActivity.class.getName(), started.getComponent().getClassName());
        // The default of -1 makes a missing "pid" extra fail unless the group's id is itself -1.
        assertEquals(Integer.parseInt(group.getSubCategoryId()), started.getIntExtra("pid", -1));
        // The more-list is titled after the group (without it, it read 筛选).
        assertEquals(group.getSubCategory(), started.getStringExtra("title"));
    }

    // the rankings tab pages one ranking list per child, ranked by the server
    @Test
    public void rankingsListTheRankedVideos() {
        // Two child beans give the ranking fragment two sub-tabs without asking the server for
        // categories.
        List<DiscoveryTitleBean.SubListTitleBean> children = new ArrayList<>();
        children.add(child("1", "电影榜"));
        children.add(child("2", "剧集榜"));
        RankMainFragment main = (RankMainFragment) RankMainFragment.newInstance(children, "排行榜");
        Screens.host(main);
        // No waiting is needed here, because the tabs come from the arguments that newInstance was
        // given.
        assertEquals(2, main.mTabLayout.getTabCount());
        RankListFragment movies = (RankListFragment) main.pagerAdapter.getItem(0);
        // The pager creates the first page's view after hosting, so the test waits for getView
        // before looking up the list.
        waitFor("first ranking page", () -> movies.getView() != null);
        RecyclerView list = movies.requireView().findViewById(R.id.rv_beanDiscovery_fragment);
        waitFor("ranking", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<?> items = ((me.drakeet.multitype.MultiTypeAdapter) list.getAdapter()).getItems();
        DiscoveryRankBean top = (DiscoveryRankBean) items.get(0);
        assertEquals("1", top.getSort());
        // Starting at n = 1, each row's sort must be n + 1 and its vod_hot must not exceed the
        // previous row's; for example, rows "1", "2", "3" with hot 9.5, 8.1, 8.1 pass.
        for (int n = 1; n < items.size(); n++) {
            DiscoveryRankBean next = (DiscoveryRankBean) items.get(n);
            assertEquals(String.valueOf(n + 1), next.getSort());
            assertTrue(Double.parseDouble(((DiscoveryRankBean) items.get(n - 1)).getVod_hot()) >= Double.parseDouble(next.getVod_hot()));
        }
    }

    /**
     * Only id and name are set and both are spliced into the JSON unescaped, so they must contain
     * no quotes or backslashes; the bean's other fields keep Gson's defaults.
     */
    private static DiscoveryTitleBean.SubListTitleBean child(String id, String name) {
        return new com.google.gson.Gson().fromJson("{\"id\":\"" + id + "\",\"name\":\"" + name + "\"}", DiscoveryTitleBean.SubListTitleBean.class);
    }

    // the filter page, opened by its route, shows its filter rows and the grid; picking a value narrows the grid
    @Test
    public void screenVideoFiltersTheGrid() {
        ScreenVideoActivity screen = Screens.open(ScreenVideoActivity.class, ARouter.getInstance().build("/screenVideo/activity").withString("tid", "1").withString("title", "电影"));
        assertEquals("电影", screen.mTvTitle.getText().toString());
        // Entry 0 is the "全部" item, so a count above 1 means that real filter values have loaded.
        waitFor("filters", () -> screen.areaAdapter.getItemCount() > 1);
        assertEquals("全部", screen.areaAdapter.items.get(0).getName());
        // the type the page was opened with stays picked: only films are listed
        assertEquals("1", screen.tid);
        waitFor("videos", () -> screen.videoAdapter.getItemCount() > 0);
        for (VideoBean v : screen.videoAdapter.videos) assertEquals("1", v.getVodType());
        // The unfiltered count is kept as an upper bound, and the filtered list must come back
        // smaller than it.
        int all = screen.videoAdapter.getItemCount();

        // the refresh header finishes closing before the user picks a value
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Index 1 is the first real area value after "全部".
        String area = screen.areaAdapter.items.get(1).getName();
        // The click goes through a laid-out row, as a user's tap would.
        row(screen.mRvArea, 1).itemView.performClick();
        assertEquals(area, screen.area);
        // Waiting for a count that is both above zero and below the unfiltered count avoids
        // passing on the old list or on an empty one.
        waitFor("filtered videos", () -> screen.videoAdapter.getItemCount() > 0 && screen.videoAdapter.getItemCount() < all);
        for (VideoBean v : screen.videoAdapter.videos) {
            assertEquals(area, v.getVodArea());
        }
    }

    // a category's video list, opened by its route, pages the category's videos
    @Test
    public void cateVideoListShowsTheCategory() {
        // The "pid" extra is read as an int; the checks below expect the title to be shown and the
        // loading view gone once videos arrive.
        DiscoveryMoreCateVideoActivity cate = Screens.open(DiscoveryMoreCateVideoActivity.class, ARouter.getInstance().build("/discovery/morecatevideo/activity").withInt("pid", 2).withString("title", "电视剧"));
        assertEquals(2, cate.pid);
        waitFor("videos", () -> cate.videoAdapter.getItemCount() > 0);
        assertEquals("电视剧", cate.mTvTitle.getText().toString());
        assertEquals(View.VISIBLE, cate.mTvTitle.getVisibility());
        assertEquals(View.GONE, cate.rLoadingView.getVisibility());
        for (VideoBean v : cate.videoAdapter.getData()) {
            assertNotNull(v.getVodName());
        }
    }

    /** Leaving a list page just after its first page came: the loading view's delayed hide no longer runs. */
    @Test
    public void leavingAListJustAfterItsFirstPageDoesNotCrash() {
        // Builds the same kind of group page as the header test, hosted in an activity so that it
        // can be removed.
        DiscoverySortNewFragment diy = (DiscoverySortNewFragment) DiscoverySortNewFragment.newInstance("11", false, "片单");
        androidx.fragment.app.FragmentActivity host = Screens.host(diy);
        // The removal must come only after the first page has arrived, because that is when the
        // loading view posts its delayed hide.
        Backend.waitFor("groups", () -> diy.sortAdapter != null && diy.sortAdapter.getItemCount() > 0);
        // commitNow removes the fragment synchronously, before any delayed posts have run.
        host.getSupportFragmentManager().beginTransaction().remove(diy).commitNow();
        // Idling 500 ms runs the delayed posts against the removed fragment; the test passes if
        // nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A rotation recreates the recommend and ranking tabs through their empty constructors: they keep their sub-tabs and pages. */
    @Test
    public void recreatedTabsKeepTheirSubTabs() {
        // A recommend bean with the two children "0" and "1" drives both fragments below.
        DiscoveryTitleBean bean = new com.google.gson.Gson().fromJson("{\"id\":\"12\",\"name\":\"推荐\",\"type\":\"recommend\"}", DiscoveryTitleBean.class);
        List<DiscoveryTitleBean.SubListTitleBean> children = new ArrayList<>();
        children.add(child("0", "全部"));
        children.add(child("1", "电影"));
        bean.setChild(children);
        // setup() takes the host activity through create, start and resume, so the fragments added
        // next get views at once.
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, DiscoveryRecommendFragment.newInstance(bean), "recommend")
                .add(android.R.id.content, RankMainFragment.newInstance(children, "排行榜"), "rank").commitNow();
        // Idling before recreate lets the fragments' posted work finish, so that their state is
        // saved from a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys and rebuilds the activity; the fragment manager restores both
        // fragments, found again by their tags.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.FragmentManager fragments = host.get().getSupportFragmentManager();
        DiscoveryRecommendFragment recommend = (DiscoveryRecommendFragment) fragments.findFragmentByTag("recommend");
        // After restoration, the recommend fragment must rebuild its two sub-tabs from its saved
        // state.
        assertEquals(2, recommend.mTabLayout.getTabCount());
        // The two child pages, restored by the child fragment manager, must still carry a category
        // and month mode.
        assertEquals(2, recommend.getChildFragmentManager().getFragments().size());
        for (androidx.fragment.app.Fragment page : recommend.getChildFragmentManager().getFragments()) {
            assertNotNull(((DiscoverySortNewFragment) page).category);
            assertTrue(((DiscoverySortNewFragment) page).monthMode);
        }
        assertEquals(2, ((RankMainFragment) fragments.findFragmentByTag("rank")).mTabLayout.getTabCount());
    }
}

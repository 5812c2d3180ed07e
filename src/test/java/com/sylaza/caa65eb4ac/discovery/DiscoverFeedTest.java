/*
 * Drives the discover screens through their routes and fragments: the ranking screen
 * (DiscoverMorePlayActivity) and its inline preview player, the category picker it opens, the
 * discover feed, and the topics page and list. Setup points ARouter at the application, clears a
 * static toast and makes every media source a 10 s clip. Screens load asynchronously, so each test
 * waits on an adapter count with DiscoveryTabsTest.waitFor before asserting. Row views only exist
 * after layout, so the row helper measures and scrolls a list before clicks reach a view holder.
 * Route-opened screens are built from the Intent the source activity tried to start.
 */
package com.sylaza.caa65eb4ac.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.beantopic.BeanTopicActivity;
import com.sylaza.caa65eb4ac.activity.beantopic.TopicListFragment;
import com.sylaza.caa65eb4ac.activity.discoveryset.activity.DiscoverMorePlayActivity;
import com.sylaza.caa65eb4ac.activity.discoveryset.activity.DiscoveryMoreCateVideoActivity;
import com.sylaza.caa65eb4ac.activity.discoveryset.dialog.DiscoverTypeListFragment;
import com.sylaza.caa65eb4ac.activity.discoveryset.home.DiscoverNewFragment;
import com.sylaza.caa65eb4ac.javabean.BeanTopicBean;
import com.sylaza.caa65eb4ac.javabean.FooterViewBean;
import com.sylaza.caa65eb4ac.javabean.VideoBean;
import com.sylaza.caa65eb4ac.javabean.discover.DiscoveTypeInfoBean;
import com.sylaza.caa65eb4ac.javabean.discover.HomeDiscoverBean;
import com.sylaza.caa65eb4ac.javabean.discover.HomeDiscoverItemBean;
import com.sylaza.caa65eb4ac.javabean.discover.HomeDiscoverTitleBean;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The discover feed (App/NewDiscover/getIndex), a category's ranking with inline previews
 * (App/NewDiscover/getList), the category picker (getSubCateList) and the topics page (ztIndex),
 * against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFeedTest {

    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
        // ARouter's internal class holds a static mContext; setting it to the application through
        // reflection gives build(...).navigation() a context in this test.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // The static toast field is reset so each test starts with no toast held there.
        app.media.ToastUtils2.toast = null;
        // Every preview source opens as a 10 s video.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
    }

    /** Lays a list out at phone size, scrolled to the row, so the row gets a view holder. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // The first exact 1080x1920 pass gives the list a size so it can create holders at all.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // scrollToPosition only applies on the next layout pass, which is why measure and layout
        // run a second time. Without the second pass a row off screen would have no holder, and
        // this would return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * The route intent is captured from the source activity and not launched. The ranking is then
     * built from it, so the pid extra arrives exactly as ARouter set it.
     */
    private static DiscoverMorePlayActivity openRanking(int pid) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/discovery/moreplay/activity").withInt("pid", pid).navigation(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        DiscoverMorePlayActivity ranking = Robolectric.buildActivity(DiscoverMorePlayActivity.class, started).setup().get();
        // The list arrives asynchronously; waiting for items means the callers' assertions see
        // loaded data.
        DiscoveryTabsTest.waitFor("ranking", () -> ranking.videoAdapter.getItemCount() > 0);
        return ranking;
    }

    // a category's ranking, opened by its route, lists the videos by heat; a row's play button previews it inline
    @Test
    public void rankingListsTheCategoryAndPreviewsARow() {
        // Category 1 is expected to carry the first title checked below and three videos, ordered
        // as the following lines assert.
        DiscoverMorePlayActivity ranking = openRanking(1);
        assertEquals(1, ranking.pid);
        assertEquals("电影", ranking.mTvTitle.getText().toString());
        assertEquals(View.VISIBLE, ranking.mTvMore.getVisibility());
        assertEquals(View.GONE, ranking.rLoadingView.getVisibility());
        List<VideoBean> videos = ranking.videoAdapter.getData();
        assertEquals(3, videos.size());
        assertEquals("长安夜行", videos.get(0).getVodName());
        assertEquals("星河彼岸", videos.get(1).getVodName());

        RecyclerView.ViewHolder second = row(ranking.mRvVideos, 1);
        assertNotNull(second);
        // Pressing row 1's play button makes the adapter record position 1 and that row's video
        // view. The view is loaded with the bean's pre_video URL, the bean is flagged playing and
        // the play button is hidden.
        second.itemView.findViewById(R.id.iv_discover_video_play).performClick();
        assertEquals(1, ranking.videoAdapter.getPlayingPosition());
        assertSame(second.itemView.findViewById(R.id.discover_videoView), ranking.videoAdapter.getCurrentPlayView());
        assertEquals(videos.get(1).getPre_video(), ranking.videoAdapter.getCurrentPlayView().url);
        assertTrue(videos.get(1).isPlaying());
        assertEquals(View.GONE, second.itemView.findViewById(R.id.iv_discover_video_play).getVisibility());

        // another row's play button takes the preview over; the first row is no longer playing
        RecyclerView.ViewHolder first = row(ranking.mRvVideos, 0);
        // Switching rows moves the playing position and the URL, and clears the previous bean's
        // playing flag, so one preview plays at a time.
        first.itemView.findViewById(R.id.iv_discover_video_play).performClick();
        assertEquals(0, ranking.videoAdapter.getPlayingPosition());
        assertFalse(videos.get(1).isPlaying());
        assertEquals(videos.get(0).getPre_video(), ranking.videoAdapter.getCurrentPlayView().url);
    }

    // More opens the category picker; confirm needs a pick, then opens that category's video list
    @Test
    public void pickerOpensThePickedCategory() {
        DiscoverMorePlayActivity ranking = openRanking(1);
        ranking.mTvMore.performClick();
        // The picker is shown through a fragment transaction that commits on the main looper, so
        // the looper is idled before the fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DiscoverTypeListFragment picker = (DiscoverTypeListFragment) ranking.getSupportFragmentManager()
                .findFragmentByTag(DiscoverTypeListFragment.class.getSimpleName());
        assertNotNull(picker);
        // The picker receives the ranking's pid as its category id.
        assertEquals(1, picker.categoryId);
        DiscoveryTabsTest.waitFor("categories", () -> picker.typeAdapter.getItemCount() > 0);
        assertEquals("分类", picker.titleText.getText().toString());
        assertEquals("电影", picker.typeAdapter.getData().get(0).getName());

        // nothing picked: a toast, and nothing opens
        picker.confirmText.performClick();
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A fresh ranking and picker are opened for the path where a row is picked.
        ranking = openRanking(1);
        ranking.mTvMore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DiscoverTypeListFragment again = (DiscoverTypeListFragment) ranking.getSupportFragmentManager()
                .findFragmentByTag(DiscoverTypeListFragment.class.getSimpleName());
        // At least two categories are needed because row 1 is clicked.
        DiscoveryTabsTest.waitFor("categories", () -> again.typeAdapter.getItemCount() > 1);
        row(again.rankingTypeList, 1).itemView.performClick();
        DiscoveTypeInfoBean picked = again.typeAdapter.getData().get(1);
        assertTrue(picked.isSelected());
        // Selecting row 1 leaves row 0 unselected, so selection is single.
        assertFalse(again.typeAdapter.getData().get(0).isSelected());
        again.confirmText.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(DiscoveryMoreCateVideoActivity.class.getName(), started.getComponent().getClassName());
        // The picked cateId string is parsed to the int pid extra. For example, a cateId of "2"
        // arrives as pid 2, and the name goes in the title extra.
        assertEquals(Integer.parseInt(picked.getCateId()), started.getIntExtra("pid", -1));
        assertEquals(picked.getName(), started.getStringExtra("title"));
    }

    // the discover feed shows each section under its title (the first as a card row, the rest as cards); a card opens its ranking
    @Test
    public void feedShowsTheSectionsAndACardOpensItsRanking() {
        DiscoverNewFragment feed = DiscoverNewFragment.newInstance();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecyclerView list = feed.requireView().findViewById(R.id.rv_discover_fragment);
        DiscoveryTabsTest.waitFor("feed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The adapter holds a flat list: the first title, a single row bean holding the horizontal
        // cards, the next title, then item cards, with a footer last.
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        HomeDiscoverTitleBean hot = (HomeDiscoverTitleBean) items.get(0);
        assertEquals("热播榜", hot.getType());
        // Only the first section's title is marked first; the next section's title is not.
        assertTrue(hot.isFirst());
        HomeDiscoverBean row = (HomeDiscoverBean) items.get(1);
        HomeDiscoverTitleBean best = (HomeDiscoverTitleBean) items.get(2);
        assertEquals("高分榜", best.getType());
        assertFalse(best.isFirst());
        assertTrue(items.get(3) instanceof HomeDiscoverItemBean);
        assertTrue(items.get(items.size() - 1) instanceof FooterViewBean);

        // Position 1 is the card row; its nested horizontal list needs its own layout pass before
        // card 0 has a holder.
        RecyclerView.ViewHolder rowHolder = row(list, 1);
        assertNotNull(rowHolder);
        RecyclerView cards = rowHolder.itemView.findViewById(R.id.rv_discover_horizonal);
        RecyclerView.ViewHolder card = row(cards, 0);
        HomeDiscoverItemBean top = row.getList().get(0);
        // The card shows the name of the first vod of the row bean's first item.
        assertEquals(top.getListVod().get(0).getName(), ((TextView) card.itemView.findViewById(R.id.tv_video_name1)).getText().toString());
        card.itemView.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(DiscoverMorePlayActivity.class.getName(), started.getComponent().getClassName());
        // Clicking a card opens the ranking for that item's category, with cateId parsed into the
        // int pid extra.
        assertEquals(Integer.parseInt(top.getCateId()), started.getIntExtra("pid", -1));
    }

    // the topics page, opened by its route, lists the topics under their titles
    @Test
    public void topicPageListsTheTopics() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/topic/activity").navigation(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        BeanTopicActivity topics = Robolectric.buildActivity(BeanTopicActivity.class, started).setup().get();
        // the list is TopicListFragment's, in the page's fragment container
        RecyclerView list = topics.getTopicList().requireView().findViewById(R.id.rv_beanTopic_fragment);
        DiscoveryTabsTest.waitFor("topics", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        // Three items means two topics and the footer, which the next lines check at index 2.
        assertEquals(3, items.size());
        BeanTopicBean first = (BeanTopicBean) items.get(0);
        assertEquals("11", first.getId());
        assertNotNull(first.getTitle());
        assertTrue(items.get(2) instanceof FooterViewBean);
        RecyclerView.ViewHolder holder = row(list, 0);
        assertEquals(first.getTitle(), ((TextView) holder.itemView.findViewById(R.id.tv_topicName_topic)).getText().toString());
        // The count line is the topic's resourceCount text followed by a fixed suffix.
        assertEquals(first.getResourceCount() + "部影片", ((TextView) holder.itemView.findViewById(R.id.tv_topicNum_topic)).getText().toString());
    }

    // the topic list's order 1 ranks the topics by their video count
    @Test
    public void topicListInOrderOneRanksByCount() {
        // Order 1 is passed to the list fragment, which should then rank its topics by video
        // count.
        Fragment fragment = TopicListFragment.Companion.newInstance(1);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.rv_beanTopic_fragment);
        DiscoveryTabsTest.waitFor("topics", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        // Starting from Integer.MAX_VALUE lets the first topic pass. Every later count must then
        // be no larger than the one before, so ties are allowed, and parseInt fails the test on a
        // non-numeric count.
        int previous = Integer.MAX_VALUE;
        for (Object item : items) {
            // The footer and any non-topic items are skipped by the instanceof check.
            if (item instanceof BeanTopicBean) {
                int count = Integer.parseInt(((BeanTopicBean) item).getResourceCount());
                assertTrue(count <= previous);
                previous = count;
            }
        }
        assertTrue(items.get(items.size() - 1) instanceof FooterViewBean);
    }

    /** A preview started on the first row, with no scroll, plays on when the user leaves the app and comes back. */
    @Test
    public void rankingPreviewPlaysOnWhenTheScreenResumes() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/discovery/moreplay/activity").withInt("pid", 1).navigation(from);
        // The controller is kept so the test can drive pause and resume on the same instance.
        org.robolectric.android.controller.ActivityController<DiscoverMorePlayActivity> screen =
                Robolectric.buildActivity(DiscoverMorePlayActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        DiscoverMorePlayActivity ranking = screen.get();
        DiscoveryTabsTest.waitFor("ranking", () -> ranking.videoAdapter.getItemCount() > 0);
        row(ranking.mRvVideos, 0).itemView.findViewById(R.id.iv_discover_video_play).performClick();
        // Playback starts asynchronously once the 10 s clip is prepared, so the test waits until
        // the view reports playing.
        DiscoveryTabsTest.waitFor("the preview", () -> ranking.videoAdapter.getCurrentPlayView().isPlaying());
        screen.pause();
        // Pausing the screen also stops the preview.
        assertFalse(ranking.videoAdapter.getCurrentPlayView().isPlaying());
        screen.resume();
        // Idling runs any work resume posts to the main looper, so the check after it sees the
        // preview playing again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ranking.videoAdapter.getCurrentPlayView().isPlaying());
    }
}

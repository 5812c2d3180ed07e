/*
 * Robolectric tests of the short-video tab against the test backend. Each test opens the tab in a
 * plain host activity and waits for its three channel pages, then checks one of four things: the
 * page titles and the hot icon for each channel, the drama feed's jump and its record of seen ids,
 * the commentary feed's lazy load with pause and resume, or one page's play-mode rule. The helper
 * waitFor moves the main looper's clock forward until a condition holds.
 */
package com.sylaza.caa65eb4ac.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.solletor.app.activity.shortvideo.duanju.DramaSeenStore;
import com.sylaza.caa65eb4ac.activity.shortvideo.second.MicroVideoNewActivity;
import com.solletor.app.activity.shortvideo.duanju.MicroVideoFragment;
import com.solletor.app.activity.shortvideo.duanju.VideoPagerAdapter;
import com.solletor.app.activity.shortvideo.duanju.VideoPlayView;
import com.solletor.app.activity.shortvideo.duanju.VideoPlayWrap;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideo;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.shortvideo.ShortVideoModuleFragment;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;
import com.video.app.activity.shortvideo.commentary.VideoCommentaryAdapter;
import com.video.app.activity.shortvideo.commentary.VideoCommentaryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import prefs.PreferenceStore;

/**
 * The short-video tab (ShortVideoModuleFragment, as GYQFragment creates it) against the stand-in's
 * channels, and the two feeds its channels open: short dramas and film commentary.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoFeedsTest {

    @Before
    public void setUp() {
        // Backend.use restarts the server and clears static state such as the sign-in flag and the
        // click debouncer, so each test starts from the same data.
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper with its clock (the pager moves the play view 200 ms after a swipe). */
    private static void waitFor(String what, BooleanSupplier cond) {
        // The ten-second deadline is wall time. Each round moves the looper's fake clock 100 ms,
        // so a 200 ms delayed post runs after two rounds. The sleep gives network threads time to
        // answer. The condition is checked first, so a condition that already holds idles nothing.
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Turning the interrupt into an AssertionError fails the test instead of leaving
                // the loop with the condition unmet.
                throw new AssertionError(e);
            }
        }
    }

    private ShortVideoModuleFragment openTab() {
        ShortVideoModuleFragment tab = ShortVideoModuleFragment.newInstance("shortVideo");
        FragmentActivity host = Screens.host(tab);
        // The channels arrive asynchronously after the fragment is added, so page fragments only
        // exist after this wait.
        waitFor("channels", () -> tab.getPageFragments().size() == 3);
        return tab;
    }

    private static ViewPager pager(Fragment fragment, int id) {
        // requireView throws if the fragment has no view yet, so callers must wait until it is
        // shown.
        return fragment.requireView().findViewById(id);
    }

    @Test
    public void theTabHasOnePagePerChannel() {
        ShortVideoModuleFragment tab = openTab();
        assertEquals(Arrays.asList("都市", "逆袭", "解说"), tab.getTabTitles());
        assertTrue(tab.getPageFragments().get(0) instanceof MicroVideoFragment);
        assertTrue(tab.getPageFragments().get(1) instanceof MicroVideoFragment);
        // micro_type "2" is the film-commentary feed
        assertTrue(tab.getPageFragments().get(2) instanceof VideoCommentaryFragment);
        // The pager count must match the three titles, one page per channel.
        assertEquals(3, pager(tab, R.id.viewPager).getAdapter().getCount());
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.tabLayout).getVisibility());
        // The first channel is micro_type "1", whose jump switch is on: the hot icon shows.
        View hot = tab.requireView().findViewById(R.id.hotShortVideo);
        // The jump type and switch are set after the first channel is selected and data arrives,
        // so the wait comes before the visibility check.
        waitFor("jump switch", () -> "1".equals(tab.getJumpType()) && tab.getJumpSwitch());
        assertEquals(View.VISIBLE, hot.getVisibility());
        // The commentary channel (micro_type "2") has none.
        pager(tab, R.id.viewPager).setCurrentItem(2);
        // Selecting page 2 moves the jump type to "2", whose switch is off, which hides the icon.
        waitFor("no jump switch", () -> "2".equals(tab.getJumpType()) && !tab.getJumpSwitch());
        assertEquals(View.GONE, hot.getVisibility());
    }

    @Test
    public void theDramaFeedShowsTheChannelsDramasAndRecordsWhatWasSeen() {
        ShortVideoModuleFragment tab = openTab();
        Fragment feed = tab.getPageFragments().get(0);
        // The feed's view and its pager adapter appear only after its dramas load, so both are
        // checked; getView is null until then.
        waitFor("dramas", () -> feed.getView() != null
                && pager(feed, R.id.id_fragment_video_play_main_view_pager).getAdapter() != null);
        ViewPager dramas = pager(feed, R.id.id_fragment_video_play_main_view_pager);
        VideoPagerAdapter adapter = (VideoPagerAdapter) dramas.getAdapter();
        // channel 1 of the stand-in holds dramas 201 and 202
        assertEquals(2, adapter.getCount());
        assertEquals("201", adapter.getVideo(0).getVodId());
        // The current page's wrap and play view are bound later than the adapter's data, so the
        // title is read only after they exist.
        waitFor("page bound", () -> adapter.getCurrentWrap() != null && adapter.getCurrentWrap().playView != null);
        assertEquals("总裁的替身新娘", adapter.getCurrentWrap().titleView.getText().toString());
        assertEquals("看全集", adapter.getCurrentWrap().enterView.getText().toString());
        // The jump opens the drama's own page (no related type: the drama itself).
        adapter.getCurrentWrap().enterView.performClick();
        // Only the intent fired by the click above is expected, so the next started activity is
        // the drama detail.
        android.content.Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MicroVideoNewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("vodId"));
        assertTrue(detail.getBooleanExtra("isFir", false));

        // The key is built from two strings; the commentary test uses the same form with "3" and
        // "2".
        String key = DramaSeenStore.buildKey("1", "1");
        // Drama 201 is recorded as soon as its page is bound, with no swipe.
        assertTrue(DramaSeenStore.loadMemory(key).getSeenIds().contains("201"));
        dramas.setCurrentItem(1);
        // The page change reaches the adapter through the main looper, so the wait is needed
        // before checking 202.
        waitFor("second drama", () -> adapter.getCurrentVideo() != null && "202".equals(adapter.getCurrentVideo().getVodId()));
        assertTrue(DramaSeenStore.loadMemory(key).getSeenIds().contains("202"));
        // The watched ids are kept in the preferences, so they outlive the process.
        String stored = PreferenceStore.getString(RuntimeEnvironment.getApplication(), "SHORT_DRAMA_SEEN_" + key, null);
        // The stored value sits under "SHORT_DRAMA_SEEN_" followed by the key built above.
        assertNotNull(stored);
        assertTrue(stored.contains("201") && stored.contains("202"));
    }

    @Test
    public void theCommentaryFeedLoadsWhenItsTabIsShownAndPausesWhenLeft() {
        ShortVideoModuleFragment tab = openTab();
        VideoCommentaryFragment feed = (VideoCommentaryFragment) tab.getPageFragments().get(2);
        // Not loaded before its tab is shown.
        assertEquals(null, feed.adapter);
        // Selecting the commentary page is what triggers its load, because the adapter was null
        // until now.
        pager(tab, R.id.viewPager).setCurrentItem(2);
        waitFor("clips", () -> feed.adapter != null);
        VideoCommentaryAdapter adapter = feed.adapter;
        assertEquals(2, adapter.getCount());
        assertEquals("301", adapter.getVideo(0).getVodId());
        // Clip 301 carries related id 101, the film its jump leads to.
        assertEquals("101", adapter.getVideo(0).getRelatedId());
        waitFor("page bound", () -> adapter.getCurrentWrap() != null && adapter.getCurrentWrap().playView != null);
        assertEquals("三分钟看完长安夜行", adapter.getCurrentWrap().titleView.getText().toString());
        assertEquals("看正片", ((TextView) adapter.getCurrentWrap().enterView).getText().toString());
        // Binding the first clip records 301 under its own channel key, separate from the drama
        // channel's key.
        assertTrue(DramaSeenStore.loadMemory(DramaSeenStore.buildKey("3", "2")).getSeenIds().contains("301"));

        // Leaving the tab pauses the clip; coming back lets it play again.
        assertFalse(feed.playView.paused);
        // idle runs pending messages without moving the clock, which is enough for the page change
        // to pause the player.
        pager(tab, R.id.viewPager).setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(feed.playView.paused);
        pager(tab, R.id.viewPager).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(feed.playView.paused);
    }

    /** A page in episode mode with no episode plays nothing (it played the drama's first episode). */
    @Test
    public void episodeModeWithoutAnEpisodeLeavesThePlayerAlone() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Both views are inflated with no parent, so the page is driven by hand outside any pager
        // or adapter.
        VideoPlayWrap page = (VideoPlayWrap) inflater.inflate(R.layout.view_video_layout_wrap, null, false);
        VideoPlayView view = (VideoPlayView) inflater.inflate(R.layout.view_video_layout_play, null, false);
        // The JSON gives only an id and a default play URL, so the video has no episode to select.
        page.video = new com.google.gson.Gson().fromJson("{\"vod_id\":\"201\",\"default_play_url\":\"file:///sdcard/d201-1.m3u8\"}", MicroVideo.class);
        page.setPlayView(view);
        page.setPlayMode(VideoPlayWrap.MODE_EPISODE);
        // In episode mode, with no episode to play, the view's URL stays null.
        assertEquals(null, view.url);
        page.setPlayMode(VideoPlayWrap.MODE_VIDEO);
        // Switching to video mode loads the default play URL into the view.
        assertEquals("file:///sdcard/d201-1.m3u8", view.url);
        // The view is released before its page.
        view.release();
        page.release();
    }
}

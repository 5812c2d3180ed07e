/*
 * Robolectric tests of the short-drama player opened through its /short/micro/video route, each
 * loading a drama by vodId from the test backend. `open` builds the route with the isFir flag,
 * `loaded` waits until both the drama's detail and the episode pager have arrived, and `click`
 * runs the main looper after each tap. Tests then read the screen's public fields and drive the
 * adapters' item listeners directly to check collecting, the speed and long-press speed lists, the
 * quality list, the episode picker, the starting episode and the progress bar's drag bubble.
 * Fields filled by server answers are always waited for with `Backend.waitFor` before they are
 * asserted.
 */
package com.sylaza.caa65eb4ac.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.activity.shortvideo.second.MicroVideoNewActivity;
import com.sylaza.caa65eb4ac.activity.shortvideo.second.RecycleViewFragment;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.micro.VideoClearBean;
import com.sylaza.caa65eb4ac.javabean.micro.VideoSpeedBean;
import com.sylaza.caa65eb4ac.ui.widget.LoadingSeekBar;

import prefs.PreferenceStore;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MicroVideoNewActivityTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /** The player as the feeds and lists open it: the /short/micro/video route. */
    private MicroVideoNewActivity open(String vodId, boolean isFirst) {
        // isFir chooses the starting episode: true starts at index 0 and false at index 1, as the
        // first-entry and not-first-entry tests check.
        return Screens.open(MicroVideoNewActivity.class, ARouter.getInstance().build("/short/micro/video")
                .withString("vodId", vodId)
                .withBoolean("isFir", isFirst)
                .withString("entrance", "短剧"));
    }

    @Test
    public void opensTheDramaWithItsEpisodes() {
        MicroVideoNewActivity screen = open("201", true);
        Backend.waitFor("episodes", () -> screen.episodes != null && screen.pagerAdapter != null);
        // Drama 201 has six episodes, and the pager holds one page per episode.
        assertEquals(6, screen.episodes.size());
        assertEquals(6, screen.pagerAdapter.getCount());
        Backend.waitFor("detail", () -> screen.microVideo != null);
        assertEquals("总裁的替身新娘", screen.microVideo.getName());
        assertEquals("一场意外的婚约，揭开豪门秘密。", screen.mDetailInfoText.getText().toString());
        assertEquals(View.VISIBLE, screen.mMainDetailV.getVisibility());
        assertEquals(0, screen.episodeIndex);
    }
    /** ButterKnife ignores clicks until its re-enable post has run on the main looper. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waiting for both the detail and the pager means later taps find the adapters and views they
     * act on already in place.
     */
    private MicroVideoNewActivity loaded(String vodId) {
        MicroVideoNewActivity screen = open(vodId, true);
        Backend.waitFor("drama", () -> screen.microVideo != null && screen.pagerAdapter != null);
        return screen;
    }

    @Test
    public void collectingAndUncollectingFollowTheServer() {
        MicroVideoNewActivity screen = loaded("202");
        assertFalse(screen.mCollectionView.isChecked());
        click(screen.mCollectionView);
        // The check state follows the server's answer, not the tap itself, so each toggle is
        // waited for; isCollect mirrors it as 1 when collected and 0 when not.
        Backend.waitFor("collected", () -> screen.mCollectionView.isChecked());
        assertEquals(1, screen.microVideo.getIsCollect());
        click(screen.mCollectionView);
        Backend.waitFor("uncollected", () -> !screen.mCollectionView.isChecked());
        assertEquals(0, screen.microVideo.getIsCollect());
    }

    @Test
    public void theSpeedListOffersFiveSpeedsAndTheSavedLongPressSpeed() {
        // The long-press speed is stored before the screen opens, because the speed list builds
        // its last item's label from it.
        PreferenceStore.putFloat(RuntimeEnvironment.getApplication(), "userLongTapPLaySpeed", 1.5f);
        MicroVideoNewActivity screen = loaded("201");
        click(screen.mSpeedView);
        assertEquals(View.VISIBLE, screen.mCardView.getVisibility());
        // Six items: five play speeds plus a long-press item of type 1, labelled with the stored
        // 1.5x. The first item starts selected.
        assertEquals(6, screen.speedAdapter.getData().size());
        VideoSpeedBean last = screen.speedAdapter.getData().get(5);
        assertEquals(1, last.getItemType());
        assertEquals("1.5x", last.getName());
        assertTrue(screen.speedAdapter.getData().get(0).isSelected());

        // Choosing 1.5x plays at that speed and closes the list.
        screen.speedAdapter.getOnItemClickListener().onItemClick(screen.speedAdapter, screen.speedSelectedView, 2);
        // Picking position 2 (1.5x) sets the play speed and the button's label, then hides the
        // list card.
        assertEquals(1.5f, screen.playSpeed, 0f);
        assertEquals("1.5x", screen.mSpeedView.getText().toString());
        assertEquals(View.GONE, screen.mCardView.getVisibility());
    }

    @Test
    public void theLongPressItemSwitchesToTheLongPressListWhoseChoiceIsOnlySaved() {
        MicroVideoNewActivity screen = loaded("201");
        click(screen.mSpeedView);
        // The last item (no speed of its own) switches the list to the long-press speeds.
        screen.speedAdapter.getOnItemClickListener().onItemClick(screen.speedAdapter, screen.speedSelectedView, 5);
        assertEquals(5, screen.speedAdapter.getData().size());
        // With nothing stored, the default of 2.0x is read, and that marks item 3 as selected.
        assertTrue(screen.speedAdapter.getData().get(3).isSelected()); // the stored default, 2.0x
        assertEquals(2, screen.speedAdapter.getData().get(4).getItemType());
        screen.speedAdapter.getOnItemClickListener().onItemClick(screen.speedAdapter, screen.speedSelectedView, 0);
        // A choice in the long-press list is only saved: position 0 stores 1.25, while playback
        // stays at 1.0.
        assertEquals(1.25f, PreferenceStore.getFloat(RuntimeEnvironment.getApplication(), "userLongTapPLaySpeed", 2.0f), 0f);
        assertEquals(1.0f, screen.playSpeed, 0f);
    }

    @Test
    public void theQualityListOffersTheEpisodesResolutionsAndSwitchesToTheChosenOne() {
        MicroVideoNewActivity screen = loaded("201");
        // The play view is created after the drama loads, and the quality switch writes its url,
        // so it has to exist before the tap.
        Backend.waitFor("play view", () -> screen.playView != null);
        click(screen.mClearView);
        // The quality list becomes visible only after the episode's resolutions arrive.
        Backend.waitFor("resolutions", () -> screen.mBottomTabRecycleView.getVisibility() == View.VISIBLE);
        // The stand-in offers 480 and 720; the drama's default, 720, is marked.
        assertEquals(2, screen.clearAdapter.getData().size());
        VideoClearBean sd = (VideoClearBean) screen.clearAdapter.getData().get(0);
        assertEquals("480P", sd.getCusValue());
        assertTrue(((VideoClearBean) screen.clearAdapter.getData().get(1)).isSelected);

        // Choosing item 0 switches to 480: the current resolution, the label from quality_480 and
        // the play view's url all change to that item, and the list closes.
        screen.clearAdapter.getOnItemClickListener().onItemClick(screen.clearAdapter, screen.mClearView, 0);
        assertEquals("480", screen.currentResolution);
        assertEquals(screen.getString(R.string.quality_480), screen.mClearView.getText().toString());
        assertEquals(sd.getUrl(), screen.playView.url);
        assertEquals(View.GONE, screen.mBottomTabRecycleView.getVisibility());
    }

    @Test
    public void theEpisodeListInGroupsOfFiftyPlaysTheTappedEpisode() {
        MicroVideoNewActivity screen = loaded("201");
        // The list the load opened is closed first, as the user sees the player before choosing.
        click(screen.findViewById(R.id.iv_close));
        assertEquals(View.GONE, screen.mSelectItemVideo.getVisibility());
        click(screen.mChoiceView);
        assertEquals(View.VISIBLE, screen.mSelectItemVideo.getVisibility());
        assertEquals(1, screen.episodeTabAdapter.getCount());
        // Episodes are grouped fifty to a tab, so six episodes fit in one group titled "1-6".
        assertEquals("1-6", screen.episodeTabAdapter.getPageTitle(0).toString());
        RecycleViewFragment group = screen.episodeTabAdapter.getItem(0);
        // Giving the picker pager an exact 1000×1000 size and laying it out lets it build the
        // group page whose list the wait below reads.
        int size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        screen.mPagerVideoSelect.measure(size, size);
        screen.mPagerVideoSelect.layout(0, 0, 1000, 1000);
        Backend.waitFor("the group's episodes", () -> group.adapter != null && group.adapter.getData().size() == 6);

        // Tapping the fourth episode (position 3) makes it the current one and closes the picker.
        group.adapter.getOnItemClickListener().onItemClick(group.adapter, group.recyclerView, 3);
        assertEquals(3, screen.episodeIndex);
        assertEquals(View.GONE, screen.mSelectItemVideo.getVisibility());
    }

    @Test
    public void notFirstEntryStartsAtTheSecondEpisode() {
        // Opened with isFir false, drama 203 starts at index 1 rather than 0.
        MicroVideoNewActivity screen = open("203", false);
        Backend.waitFor("episodes", () -> screen.pagerAdapter != null);
        assertEquals(1, screen.episodeIndex);
    }

    /** A drag on the progress bar shows its time bubble until the lift; the page then closes cleanly. */
    @Test
    public void draggingTheProgressBarShowsItsBubbleUntilTheLift() {
        // The controller is kept so the test can destroy the page at the end; this route carries
        // no entrance extra.
        ActivityController<MicroVideoNewActivity> page = Screens.launch(MicroVideoNewActivity.class,
                ARouter.getInstance().build("/short/micro/video").withString("vodId", "201").withBoolean("isFir", true));
        Backend.waitFor("drama", () -> page.get().microVideo != null);
        LoadingSeekBar bar = page.get().mLoading;
        // With a max of 60 000 over a 1000 px width, and ignoring any padding, the move to x=600
        // maps to about 36 000.
        bar.setMax(60_000); // as a prepared episode sets it
        int width = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        bar.measure(width, View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1000, 100);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 600, 50, 0));
        // While the finger is down and moving, the time bubble is attached to a parent.
        assertNotNull(bar.bubbleView.getParent());
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 600, 50, 0));
        // Advancing the main looper by a second lets any delayed work the lift posts run before
        // the bubble is checked as detached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(bar.bubbleView.getParent());
        // Destroying the page after the drag checks that it closes without error.
        page.destroy();
    }
}

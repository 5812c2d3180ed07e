package com.sylaza.caa65eb4ac.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrarex.app.activity.us_drama.USDramaActivity;
import com.lorrarex.app.activity.us_drama.USDramaFragment;
import com.lorrarex.app.activity.us_drama.USDramaPlayerActivity;
import com.lorrarex.app.activity.us_drama.USDramaTypeListActivity;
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

import java.time.Duration;
import java.util.List;

/** The US-drama home: each module's title row, then its videos three to a row. */
@RunWith(RobolectricTestRunner.class)
public class USDramaActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /** Lets the main looper's clock run on, so the refresh layout's delayed auto-refresh starts. */
    static boolean tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    @Test
    public void listsEachModuleUnderItsTitleRow() {
        USDramaActivity screen = Screens.open(USDramaActivity.class, ARouter.getInstance().build("/USDrama/activity"));
        Backend.waitFor("the US-drama modules", () -> tick() && screen.adapter.getItemCount() > 0);

        assertEquals("热门美剧", ((TextView) screen.findViewById(R.id.tv_title_toolbar)).getText().toString());
        // the data is in: the loading view has gone
        assertEquals(View.GONE, screen.mLoadingView.getVisibility());
        List<?> items = screen.adapter.getItems();
        // 热门美剧: 103, 104, 108; 新剧速递: 106, 108 (in the catalogue's order)
        assertEquals(7, items.size());
        VideoTitleBean first = (VideoTitleBean) items.get(0);
        assertFalse(first.getShowDivider());
        assertEquals("331", first.getShowId());
        assertEquals("山海情深", ((VideoBean) items.get(1)).getVodName());
        VideoTitleBean second = (VideoTitleBean) items.get(4);
        assertTrue(second.getShowDivider());
        assertEquals("332", second.getShowId());
        assertEquals("剑与少年", ((VideoBean) items.get(5)).getVodName());
        // a title fills the row of six spans, a video takes two
        GridLayoutManager grid = (GridLayoutManager) screen.mRvVideoList.getLayoutManager();
        assertEquals(6, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(1));
    }

    @Test
    public void theTabFragmentLoadsItsChannelAndOpensItsVideosAndShows() {
        // the 美剧 tab (type usDrama, pid 33) of the video tab
        USDramaFragment tab = (USDramaFragment) Screens.videoTabPage("美剧");
        Backend.waitFor("the tab's modules", () -> tick() && tab.mRvVideoList.getAdapter() != null
                && tab.mRvVideoList.getAdapter().getItemCount() == 7
                && tab.mRvVideoList.findViewHolderForAdapterPosition(1) != null);
        // a video opens the US-drama player on it
        tab.mRvVideoList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(USDramaPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("103", player.getStringExtra("vodId"));
        assertEquals("山海情深", player.getStringExtra("videoName"));
        // a module's 更多 opens all the videos of its show
        View more = tab.mRvVideoList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        Intent list = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(USDramaTypeListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("331", list.getStringExtra("showId"));
        assertEquals("热门美剧", list.getStringExtra("title"));
    }
}

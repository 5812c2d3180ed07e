package com.sylaza.caa65eb4ac.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.media.RxSchedulers;
import com.sylaza.caa65eb4ac.activity.player.PlayerActivity;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import session.SessionManager;


import com.alibaba.android.arouter.launcher.ARouter;
import com.app.client.activity.webprogram.WebGameFragment;
import com.app.client.activity.webprogram.WebProgramFragment;
import com.lorrarex.app.activity.us_drama.USDramaFragment;
import com.solletor.app.activity.simplevideo.SimpleVideoFragment;
import com.solletor.client.activity.special.SpecialFragment;
import com.solletor.core.activity.video.VideoFragment;
import com.solletor.core.activity.videorecommend.VideoRecommendFragment;
import com.sylaza.caa65eb4ac.javabean.FooterViewBean;
import com.sylaza.caa65eb4ac.javabean.VideoBean;
import com.sylaza.caa65eb4ac.javabean.VideoTitleBean;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;
import com.video.app.activity.vip.VipFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The home video tab (/video/fragment) and its recommend pages (/videoRecommend/fragment) against
 * the stand-in: tabs from App/Index/indexPid, hot words, today's updates, the module grid, the
 * notices and the column list.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {

    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    // the video tab, as the home screen makes it by its route, shows its tabs, the hot
    // words in the search box and today's update count; its first page shows modules and notices
    @Test
    public void videoTabShowsTabsHotWordsAndTheRecommendPage() {
        VideoFragment video = (VideoFragment) ARouter.getInstance().build("/video/fragment").navigation();
        Screens.host(video);
        Backend.waitFor("tabs", () -> video.mTabLayout.getTabCount() == 12);
        assertEquals("推荐", video.pagerAdapter.getPageTitle(0).toString());
        assertEquals("电影", video.pagerAdapter.getPageTitle(1).toString());
        Backend.waitFor("hot words", () -> !video.hotWords.isEmpty());
        assertEquals("长安夜行", video.mTvSearch.getText().toString());
        assertEquals(3, video.hotWords.size());
        Backend.waitFor("update count", () -> video.mUpdateText.getText().length() > 0);

        VideoRecommendFragment recommend = (VideoRecommendFragment) video.pagerAdapter.getItem(0);
        Backend.waitFor("modules", () -> recommend.moduleAdapter != null && recommend.moduleAdapter.getItemCount() == 1);
        assertEquals("排行榜", recommend.moduleAdapter.getItem(0).getName());
        assertEquals(View.VISIBLE, recommend.mRvModule.getVisibility());
        Backend.waitFor("notices", () -> recommend.noticeAdapter.getItemCount() == 1);
        assertEquals("新剧《长安夜行》独家上线", recommend.noticeAdapter.getItem(0).getTitle());
        assertEquals(View.VISIBLE, recommend.nonScrollRecyclerView.getVisibility());
        // The stand-in's floating ad is on: the floating view shows, and a tap opens its video in the player.
        Backend.waitFor("floating ad", () -> recommend.mDraggableView.getVisibility() == View.VISIBLE);
        recommend.mDraggableView.listener.onImageClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("103", player.getStringExtra("vodId"));
    }

    // each tab's page is of the kind its navigation entry's type names; other types are recommend pages
    @Test
    public void eachTabsPageFollowsItsNavigationType() {
        VideoFragment video = (VideoFragment) ARouter.getInstance().build("/video/fragment").navigation();
        Screens.host(video);
        Backend.waitFor("tabs", () -> video.pagerAdapter.getCount() == 12);
        List<Class<?>> kinds = Arrays.asList(VideoRecommendFragment.class, VideoRecommendFragment.class,
                VideoRecommendFragment.class, VideoRecommendFragment.class, VideoRecommendFragment.class,
                SimpleVideoFragment.class, SpecialFragment.class, VipFragment.class, WebProgramFragment.class,
                WebProgramFragment.class, WebGameFragment.class, USDramaFragment.class);
        for (int i = 0; i < kinds.size(); i++) {
            assertEquals(video.pagerAdapter.getPageTitle(i).toString(), kinds.get(i), video.pagerAdapter.getItem(i).getClass());
        }
        assertEquals("1", ((VideoRecommendFragment) video.pagerAdapter.getItem(1)).mTypeId);
    }

    // a recommend page (the 电影 tab, type 1) lists the columns of its type: each column's title, then its videos
    @Test
    public void recommendPageListsTheColumnsOfItsType() {
        VideoRecommendFragment movies = (VideoRecommendFragment) Screens.videoTabPage("电影");
        Backend.waitFor("columns", () -> movies.getAdapter() != null && movies.getAdapter().getItemCount() > 0);
        List<?> items = movies.getAdapter().getItems();
        VideoTitleBean title = (VideoTitleBean) items.get(0);
        assertEquals("精选电影", title.getType());
        assertEquals(2, title.getColumnType());
        assertEquals("长安夜行", ((VideoBean) items.get(1)).getVodName());
        assertEquals(5, items.size());
        assertTrue(items.get(4) instanceof FooterViewBean);

        // a video of the page opens the player on the page's channel (its type code)
        androidx.recyclerview.widget.RecyclerView list = movies.requireView().findViewById(com.sylaza.caa65eb4ac.R.id.rv_recommend_fragment);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("101", player.getStringExtra("vodId"));
        assertEquals("20", player.getStringExtra("playChannel"));
    }

    // the route the home screen names gives the recommend page
    @Test
    public void recommendRouteGivesTheRecommendPage() {
        Object page = ARouter.getInstance().build("/videoRecommend/fragment").navigation();
        assertTrue(page instanceof VideoRecommendFragment);
    }

    /** The history icon opens the panel of the video watched last; 继续观看 opens it in the player. */
    @Test
    public void historyIconShowsTheLastWatchedVideoAndContinuesIt() {
        RetrofitHelper.getInstance().addVodHistory(SessionManager.getInstance().getToken(), "", "103", "第2集", "", 200, 50, "2")
                .compose(RxSchedulers.handleResult()).blockingFirst();
        VideoFragment video = (VideoFragment) ARouter.getInstance().build("/video/fragment").navigation();
        Screens.host(video);
        video.mIvHistory.performClick();
        Backend.waitFor("the history panel", () -> video.mLayoutHistory.getVisibility() == View.VISIBLE);
        assertEquals("山海情深", video.mTvHistoryName.getText().toString());
        assertEquals("第2集 观看至25%", video.mTvHistoryTime.getText().toString());
        video.mTvHistoryJump.performClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("103", player.getStringExtra("vodId"));
    }
}

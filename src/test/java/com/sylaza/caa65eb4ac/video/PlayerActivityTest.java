package com.sylaza.caa65eb4ac.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.download.DownloadActivity;
import com.example.app.dlna.service.ClingUpnpService;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.sylaza.caa65eb4ac.activity.player.PlayerActivity;
import com.sylaza.caa65eb4ac.activity.player.PlayerHorizontalSelectItemAdapter;
import com.sylaza.caa65eb4ac.activity.player.PlayerSelectItemAdapter;
import com.sylaza.caa65eb4ac.javabean.HomeAdBean;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.fourthline.cling.standin.StandInMediaRenderer;
import org.fourthline.cling.standin.StandInNetwork;
import org.fourthline.cling.support.model.TransportState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.media.AdClickHelper;
import control.DlnaManager;
import state.CastStateManager;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        StandInNetwork.reset();
        DlnaManager.getInstance().release();
    }

    /** The screen as the video lists open it: its route with the video id. */
    private PlayerActivity open(String vodId) {
        return Screens.open(PlayerActivity.class, ARouter.getInstance().build("/player/activity").withString("vodId", vodId)
                .withString("playChannel", "1"));
    }

    @Test
    public void showsTheVideoItsLinesAndEpisodesAndPlaysTheFirstEpisode() {
        PlayerActivity screen = open("103");
        assertEquals("103", screen.vodId);

        Backend.waitFor("the first episode to play", () -> screen.playingUrl != null);
        Backend.waitFor("the video's name", () -> screen.mTvVideoName.length() > 0);
        assertEquals("山海情深", screen.mTvVideoName.getText().toString());
        assertEquals(2, screen.videoUrl.getVurl_clouds().size());
        assertEquals(4, screen.urlList.size());
        assertEquals("第1集", screen.urlList.get(0).getTitle());
        assertEquals(4, screen.tabAdapter.getUrlList().size());
        // The first episode's real url is set up on the player.
        assertTrue(screen.playingUrl, screen.playingUrl.endsWith("media/video/103-" + screen.urlList.get(0).getVurl_id() + ".m3u8"));
        assertEquals(screen.playingUrl, screen.mVideoPlayer.getUrl());
        assertEquals("第1集", screen.tv_selectTitle_player.getText().toString());
    }

    /** The download panel's "jump to downloads" opens the download screen, as the user centre's entry does. */
    @Test
    public void jumpToDownloadsOpensTheDownloadScreen() {
        PlayerActivity screen = open("103");
        screen.findViewById(R.id.tv_download_jump).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(DownloadActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The video tab's float ad for a long video (VideoRecommendFragment.onAdClick) hands its channel to the player. */
    @Test
    public void anAdForAVideoOpensThePlayerWithTheCallersChannel() {
        HomeAdBean ad = new HomeAdBean();
        ad.setType("1");
        ad.setVideoType("1");
        ad.setVodId("103");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdClickHelper.actions.handleAdClick("19", ad, host, "2");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        PlayerActivity screen = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
        assertEquals("103", screen.vodId);
        // The extra is "channelName", the name the player reads (it was passed as "channel").
        assertEquals("2", screen.channelName);
        assertEquals("23", screen.playChannel);
    }

    /** The full-screen player's cast button: the picked TV is sent the episode's cast (screen) url and plays it. */
    @Test
    public void castFromTheFullScreenPlayerPlaysTheEpisodeOnTheTv() {
        bindTheCastService();
        StandInMediaRenderer tv = new StandInMediaRenderer("Living room TV");
        PlayerActivity screen = open("103");
        Backend.waitFor("the first episode to play", () -> screen.playingUrl != null);

        screen.mVideoPlayer.getFullscreenButton().performClick();
        screen.mVideoPlayer.getFullWindowPlayer().findViewById(R.id.btn_dlna_cast).performClick();
        pickTheTv(screen, tv);
        assertEquals(screen.playingUrl.replace(".m3u8", "-tv.m3u8"), tv.getTransportURI());
        assertEquals(TransportState.PLAYING, tv.getTransportState());
        assertTrue(CastStateManager.getInstance().casting);
    }

    /** After 退出, the cast button on the same page lists the TV the cast service already knows, and casts to it again. */
    @Test
    public void afterLeavingTheCastTheCastButtonListsTheKnownTvAndCastsAgain() {
        StandInMediaRenderer tv = new StandInMediaRenderer("Living room TV");
        PlayerActivity screen = castSecondEpisode(tv);
        screen.castingControlDialogFragment.getView().findViewById(R.id.dlna_cast_exit).performClick();
        Backend.waitFor("the TV to stop", () -> tv.getTransportState() == TransportState.STOPPED);

        screen.mVideoPlayer.findViewById(R.id.iv_tv_cast).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.castDialog.devices.size());
        pickTheTv(screen, tv);
        assertEquals(tvUrl(screen, 1), tv.getTransportURI());
        assertEquals(TransportState.PLAYING, tv.getTransportState());
    }

    /** 退出 on the remote cast screen: the phone goes on with the episode that was cast, from where the TV was. */
    @Test
    public void leavingTheCastGoesOnWithTheCastEpisodeFromWhereTheTvWas() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        StandInMediaRenderer tv = new StandInMediaRenderer("Living room TV");
        PlayerActivity screen = castSecondEpisode(tv);
        String second = screen.playingUrl;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        Backend.waitFor("the remote screen to follow the TV", () -> screen.castingControlDialogFragment.mCurrentPosition >= 85);
        screen.castingControlDialogFragment.getView().findViewById(R.id.dlna_cast_exit).performClick();

        Backend.waitFor("the phone to go on from where the TV was",
                () -> screen.mVideoPlayer.getCurrentPositionWhenPlaying() >= 85_000);
        assertEquals(second, screen.playingUrl);
        assertEquals(screen.playingUrl, screen.mVideoPlayer.getUrl());
        Backend.waitFor("the TV to stop", () -> tv.getTransportState() == TransportState.STOPPED);
    }

    /** In full screen, the choose-episode panel (FullPlayerTabAdapter) switches the player to the picked episode. */
    @Test
    public void theFullScreenEpisodePanelSwitchesTheEpisode() {
        PlayerActivity screen = open("103");
        Backend.waitFor("the first episode to play", () -> screen.playingUrl != null);
        Backend.waitFor("the video's name", () -> screen.mTvVideoName.length() > 0);

        screen.mVideoPlayer.getFullscreenButton().performClick();
        GSYBaseVideoPlayer full = screen.mVideoPlayer.getFullWindowPlayer();
        full.findViewById(R.id.tv_choose_video).performClick();
        ViewPager pager = full.findViewById(R.id.pager_videoItem_videoSelect);
        assertEquals(View.VISIBLE, ((View) pager.getParent()).getVisibility());
        pager.measure(0, 0);
        pager.layout(0, 0, 1000, 1000);
        RecyclerView page = (RecyclerView) pager.getChildAt(0);
        page.measure(0, 0);
        page.layout(0, 0, 1000, 1000);
        page.findViewHolderForAdapterPosition(1).itemView.performClick();
        Backend.waitFor("the second episode to play", () -> screen.playingUrl.endsWith("-" + screen.urlList.get(1).getVurl_id() + ".m3u8"));
        assertEquals("第2集", screen.tv_selectTitle_player.getText().toString());
        assertEquals("山海情深 第2集", full.getTitleTextView().getText().toString());

        // Back from full screen, the small player goes on with the picked episode, under its title.
        screen.onBackPressed();
        assertEquals(screen.playingUrl, screen.mVideoPlayer.getUrl());
        assertEquals("山海情深 第2集", screen.mVideoPlayer.getTitleTextView().getText().toString());
    }

    /** The episode row under the title: a tap plays the episode, which the row marks. */
    @Test
    public void theEpisodeRowPlaysTheTappedEpisode() {
        PlayerActivity screen = open("103");
        Backend.waitFor("the first episode to play", () -> screen.playingUrl != null);
        RecyclerView row = screen.mRvHorizontalSelectItem;
        assertEquals(4, row.getAdapter().getItemCount());
        row.measure(0, 0);
        row.layout(0, 0, 1000, 200);
        row.findViewHolderForAdapterPosition(2).itemView.performClick();
        Backend.waitFor("the third episode to play", () -> screen.playingUrl.endsWith("-" + screen.urlList.get(2).getVurl_id() + ".m3u8"));
        assertEquals(2, ((PlayerHorizontalSelectItemAdapter) row.getAdapter()).selectedPosition);
    }

    /** The lines of the video: a tap on the second loads its episodes; the video's recommendations and topics show. */
    @Test
    public void listsTheLinesRecommendationsAndTopicsAndSwitchesTheLine() {
        PlayerActivity screen = open("103");
        Backend.waitFor("the first episode to play", () -> screen.playingUrl != null);
        Backend.waitFor("the recommendations", () -> screen.recommendAdapter.getItemCount() > 0);
        assertEquals(2, screen.mRvHorizontalSelectLineItem.getAdapter().getItemCount());
        assertTrue(screen.mRvTopic.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, screen.mGroupTopic.getVisibility());

        String firstLines = screen.playingUrl;
        RecyclerView lines = screen.mRvHorizontalSelectLineItem;
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 200);
        lines.findViewHolderForAdapterPosition(1).itemView.performClick();
        Backend.waitFor("the second line's episode", () -> "2".equals(screen.presenter.getCurrentUrl().getVurl_cloud_id()));
        // Each line has its own address for the episode.
        Backend.waitFor("the second line's address to play", () -> !firstLines.equals(screen.playingUrl));
    }

    /** Playing an episode puts the video into the user's watch history. */
    @Test
    public void playingAnEpisodeRecordsTheWatchHistory() {
        String token = Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800000041").get("token").getAsString();
        PlayerActivity screen = open("103");
        Backend.waitFor("the video in the history", () -> Backend.post("App/UserHistory/index", token, "page", "1", "limit", "20")
                .getAsJsonObject("data").getAsJsonArray("list").toString().contains("\"vod_id\":\"103\""));
        assertTrue(Backend.post("App/UserHistory/index", token, "page", "1", "limit", "20").toString().contains("第1集"));
        com.sylaza.caa65eb4ac.db.AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken("");
    }

    /**
     * Video 104 (3 episodes): its 2nd episode picked in the episode row, then cast from the player's
     * cast button to the TV; gives the player once the TV plays it.
     */
    private PlayerActivity castSecondEpisode(StandInMediaRenderer tv) {
        bindTheCastService();
        PlayerActivity screen = open("104");
        Backend.waitFor("the first episode to play", () -> screen.playingUrl != null);
        Backend.waitFor("the video's name", () -> screen.mTvVideoName.length() > 0);
        RecyclerView row = screen.mRvHorizontalSelectItem;
        row.measure(0, 0);
        row.layout(0, 0, 1000, 200);
        row.findViewHolderForAdapterPosition(1).itemView.performClick();
        Backend.waitFor("the second episode to play", () -> screen.playingUrl.endsWith("-" + screen.urlList.get(1).getVurl_id() + ".m3u8"));

        screen.mVideoPlayer.findViewById(R.id.iv_tv_cast).performClick();
        pickTheTv(screen, tv);
        assertEquals(tvUrl(screen, 1), tv.getTransportURI());
        return screen;
    }

    /** The cast service, handed to the player as Android would bind it. */
    private static void bindTheCastService() {
        Application app = RuntimeEnvironment.getApplication();
        ClingUpnpService service = Robolectric.setupService(ClingUpnpService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ClingUpnpService.class), service.onBind(new Intent()));
    }

    /** With the cast dialog open, the TV comes on and is picked from its list. */
    private static void pickTheTv(PlayerActivity screen, StandInMediaRenderer tv) {
        shadowOf(Looper.getMainLooper()).idle();
        tv.switchOn();
        Backend.waitFor("the TV listed", () -> screen.castDialog.devices.size() == 1);
        RecyclerView list = screen.castDialog.deviceList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The cast (screen) url of an episode of the list, as the stand-in serves it. */
    private static String tvUrl(PlayerActivity screen, int index) {
        return screen.urlList.get(index).getScreen().getScreen480().getParam();
    }

    /** The remote control's 选集 opens its episode panel, laid out; gives the panel's first page. */
    private static RecyclerView openEpisodePanel(View remote) {
        remote.findViewById(R.id.dlna_cast_select).performClick();
        assertEquals(View.VISIBLE, remote.findViewById(R.id.fl_selectItem_player).getVisibility());
        ViewPager pager = remote.findViewById(R.id.pager_videoItem_videoSelect);
        assertEquals(1, pager.getAdapter().getCount());
        pager.measure(0, 0);
        pager.layout(0, 0, 1000, 1000);
        RecyclerView page = (RecyclerView) pager.getChildAt(0);
        page.measure(0, 0);
        page.layout(0, 0, 1000, 1000);
        return page;
    }

    /** The remote control's 选集 lists the video's episodes and marks the one being cast. */
    @Test
    public void theCastScreensEpisodePanelListsTheEpisodesAndMarksTheCastOne() {
        StandInMediaRenderer tv = new StandInMediaRenderer("Living room TV");
        PlayerActivity screen = castSecondEpisode(tv);
        RecyclerView page = openEpisodePanel(screen.castingControlDialogFragment.getView());
        assertEquals(3, page.getAdapter().getItemCount());
        assertEquals("2", ((TextView) page.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("第2集", ((PlayerSelectItemAdapter) page.getAdapter()).selectedItem.getTitle());
    }

    /** 下一集 on the remote control sends the next episode to the same TV; the title follows, and the last one is told. */
    @Test
    public void nextEpisodeOnTheCastScreenSendsTheNextEpisodeToTheTv() {
        StandInMediaRenderer tv = new StandInMediaRenderer("Living room TV");
        PlayerActivity screen = castSecondEpisode(tv);
        String onThePhone = screen.playingUrl;
        View remote = screen.castingControlDialogFragment.getView();
        remote.findViewById(R.id.dlna_cast_next).performClick();
        Backend.waitFor("the third episode on the TV", () -> tvUrl(screen, 2).equals(tv.getTransportURI()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(TransportState.PLAYING, tv.getTransportState());
        assertEquals("都市猎人 第3集", ((TextView) remote.findViewById(R.id.dlna_cast_video_title)).getText().toString());
        assertEquals("已是最后一集", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.castingControlDialogFragment.episodeSwitching);
        // The phone does not play it.
        assertEquals(onThePhone, screen.playingUrl);
    }

    /** An episode picked in the remote control's panel goes to the TV. */
    @Test
    public void anEpisodePickedOnTheCastScreenGoesToTheTv() {
        StandInMediaRenderer tv = new StandInMediaRenderer("Living room TV");
        PlayerActivity screen = castSecondEpisode(tv);
        View remote = screen.castingControlDialogFragment.getView();
        openEpisodePanel(remote).findViewHolderForAdapterPosition(0).itemView.performClick();
        Backend.waitFor("the first episode on the TV", () -> tvUrl(screen, 0).equals(tv.getTransportURI()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(TransportState.PLAYING, tv.getTransportState());
        assertEquals("都市猎人 第1集", ((TextView) remote.findViewById(R.id.dlna_cast_video_title)).getText().toString());
        assertEquals(View.GONE, remote.findViewById(R.id.fl_selectItem_player).getVisibility());
    }

    /** 退出 right after 下一集: the TV stays stopped, and the phone plays the episode switched to from the TV's place on it, its start. */
    @Test
    public void leavingTheCastJustAfterNextEpisodeLeavesTheTvStoppedAndPlaysTheNextEpisodeFromItsStart() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        StandInMediaRenderer tv = new StandInMediaRenderer("Living room TV");
        PlayerActivity screen = castSecondEpisode(tv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        View remote = screen.castingControlDialogFragment.getView();
        remote.findViewById(R.id.dlna_cast_next).performClick();
        Backend.waitFor("the third episode on the TV", () -> tvUrl(screen, 2).equals(tv.getTransportURI()));
        remote.findViewById(R.id.dlna_cast_exit).performClick();

        Backend.waitFor("the third episode on the phone", () -> screen.playingUrl.endsWith("-" + screen.urlList.get(2).getVurl_id() + ".m3u8"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(TransportState.STOPPED, tv.getTransportState());
        int at = screen.mVideoPlayer.getCurrentPositionWhenPlaying();
        assertTrue(String.valueOf(at), at > 0 && at < 10_000);
    }
}

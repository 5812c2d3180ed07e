package com.sylaza.caa65eb4ac.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.download.DownloadActivity;
import com.sylaza.caa65eb4ac.activity.player.PlayerActivity;
import com.sylaza.caa65eb4ac.javabean.HomeAdBean;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media.AdClickHelper;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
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
}

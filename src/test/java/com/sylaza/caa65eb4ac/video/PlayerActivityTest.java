package com.sylaza.caa65eb4ac.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.activity.player.PlayerActivity;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /** The screen as the video lists open it: its route with the video id. */
    private PlayerActivity open(String vodId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/player/activity").withString("vodId", vodId)
                .withString("playChannel", "1").navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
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
}

/*
 * Opens the US-drama player with a vod id, type "1" and a name, and waits until the player is
 * given a URL. For vod 103 it checks the first episode's address, name and title bar, the stored
 * originalUrl and the four episodes. For 104 it checks that the recharge view shows. It then
 * checks that the close timer counts and that type 0 clears it. The last test swaps RxJava's
 * computation and io schedulers so virtual time can run the timer and the exit dialog's countdown,
 * and it restores them afterwards.
 */
package com.sylaza.caa65eb4ac.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrarex.app.activity.us_drama.USDramaPlayerActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;
import com.sylaza.caa65eb4ac.ui.widget.TimeCloseDialogFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The US-drama player: the video's first episode is set up on the player; a VIP episode is held back. */
@RunWith(RobolectricTestRunner.class)
public class USDramaPlayerActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    private USDramaPlayerActivity open(String vodId, String name) {
        return Screens.open(USDramaPlayerActivity.class, ARouter.getInstance().build("/USDrama/player/activity")
                .withString("vodId", vodId).withString("type", "1").withString("videoName", name));
    }

    @Test
    public void setsUpTheFirstEpisodesAddress() {
        USDramaPlayerActivity screen = open("103", "山海情深");
        Backend.waitFor("the first episode", () -> screen.mPlayer.getUrl() != null);

        assertTrue(screen.mPlayer.getUrl(), screen.mPlayer.getUrl().endsWith("media/video/103-1.m3u8"));
        assertEquals("第1集", screen.currentVideoName);
        // The top bar shows the video's name and the episode.
        assertEquals("山海情深 第1集", screen.mPlayer.getTitleTextView().getText().toString());
        assertEquals(screen.mPlayer.getUrl(), screen.originalUrl);
        assertEquals(4, screen.presenter.getEpisodes().size());
    }

    @Test
    public void aVipEpisodeShowsTheRechargeButtonInsteadOfPlaying() {
        USDramaPlayerActivity screen = open("104", "都市猎人");
        Backend.waitFor("the first episode", () -> screen.mPlayer.getUrl() != null);
        assertEquals(View.VISIBLE, screen.mPlayer.findViewById(R.id.iv_recharge_vip_resource).getVisibility());
    }

    @Test
    public void theCloseTimerCountsDownAndOffResetsIt() {
        USDramaPlayerActivity screen = open("103", "山海情深");
        Backend.waitFor("the first episode", () -> screen.mPlayer.getUrl() != null);
        // Type 1 starts at 30 minutes, so the first tick shows 30:00 less one second, "29:59".
        screen.presenter.startCloseTimer(1);
        assertEquals(1, screen.mPlayer.getCloseTimeType());
        TextViewText timer = () -> ((android.widget.TextView) screen.mPlayer.findViewById(R.id.tv_title_timer)).getText().toString();
        Backend.waitFor("the first tick", () -> "29:59".equals(timer.get()));
        screen.presenter.startCloseTimer(0);
        assertEquals(0, screen.mPlayer.getCloseTimeType());
        // Type 0 stops the countdown and empties the timer text.
        assertEquals("", timer.get());
    }

    /** At the timer's end playback pauses and a dialog counts 16 s down to leaving the page. */
    @Test
    public void theTimersEndAsksAndLeavesWhenItsCountdownRunsOut() {
        USDramaPlayerActivity screen = open("103", "山海情深");
        Backend.waitFor("the first episode", () -> screen.mPlayer.getUrl() != null);
        // The schedulers are swapped only after the episode has loaded, so loading runs on the
        // real schedulers and only the timer started next uses the virtual clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Trampoline runs io work at once on the calling thread, so nothing waits on a background
        // thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            screen.presenter.startCloseTimer(1);
            // Thirty virtual minutes bring the timer to its end. Idling the looper then delivers
            // the main-thread work that pauses playback and shows the dialog.
            clock.advanceTimeBy(30, TimeUnit.MINUTES);
            shadowOf(Looper.getMainLooper()).idle();
            TimeCloseDialogFragment dialog = (TimeCloseDialogFragment) screen.getSupportFragmentManager()
                    .findFragmentByTag("TimeCloseDialogFragment");
            clock.advanceTimeBy(3, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            // Three seconds into the dialog's 16 s countdown, 16 − 3 = 13 seconds remain.
            assertEquals(String.format(screen.getString(R.string.exit_play_with_time), 13), dialog.exitView.getText().toString());
            assertFalse(screen.isFinishing());
            // Thirteen more seconds bring the total to 16, the countdown reaches zero and the page
            // finishes.
            clock.advanceTimeBy(13, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.isFinishing());
        } finally {
            // Resetting in finally restores the default schedulers even when an assertion fails,
            // so other tests are not left on the virtual clock.
            RxJavaPlugins.reset();
        }
    }

    /**
     * A supplier for the lambda, which reads the timer view afresh on every call.
     */
    private interface TextViewText {
        String get();
    }
}

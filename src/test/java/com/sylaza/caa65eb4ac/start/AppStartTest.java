package com.sylaza.caa65eb4ac.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.service.media.MediaBrowserService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elnenex.app.activity.splash.SplashActivity;
import com.google.gson.JsonParser;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.ad.AdActivity;
import com.sylaza.caa65eb4ac.activity.browser.BrowserActivity;
import com.sylaza.caa65eb4ac.activity.homepage.HomepageActivity;
import com.sylaza.caa65eb4ac.activity.recharge.RechargeActivity;
import com.sylaza.caa65eb4ac.javabean.SplashBean;
import com.sylaza.caa65eb4ac.service.MusicPlaybackService;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;
import com.sylaza.caa65eb4ac.ui.widget.CustomTabLayout;
import com.sylaza.caa65eb4ac.ui.widget.HomeDialogFragment;
import com.sylaza.caa65eb4ac.ui.widget.HomeNoticeDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import prefs.PreferenceStore;

/**
 * The app's start as the launcher runs it, against the backend stand-in: SplashActivity picks a
 * host and starts the ad screen (/ad/activity), the ad screen goes on to the home screen
 * (/homepage/activity), and the home screen shows its tabs with content from the stand-in and its
 * pop-up.
 * With -Dapp.print=true (README, "Run the app") each screen reached is printed with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static final boolean PRINT = Boolean.getBoolean("app.print");

    @Test
    public void launcherGoesFromSplashThroughTheAdToTheHomeScreen() {
        Backend.use(RuntimeEnvironment.getApplication());

        Activity splash = launchSplash();
        Intent adIntent = nextStarted(splash, "the splash to start the ad screen");
        assertEquals(AdActivity.class.getName(), adIntent.getComponent().getClassName());
        assertTrue(adIntent.getBooleanExtra("isSplash", false));

        // The stand-in's splash ad shows for its three seconds, then the ad screen goes on to the home screen.
        AdActivity ad = Robolectric.buildActivity(AdActivity.class, adIntent).setup().get();
        print(ad);
        Intent homeIntent = nextStarted(ad, "the ad screen to start the home screen", 30);
        assertEquals(HomepageActivity.class.getName(), homeIntent.getComponent().getClassName());
        Backend.waitFor("the ad screen to finish", ad::isFinishing);

        // The home screen's mini player connects to the music service; Robolectric binds no
        // service by itself, so the service is created and its binder handed out as Android would.
        bindMusicService();
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class, homeIntent).setup().get();
        CustomTabLayout tabs = home.findViewById(R.id.customTabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(((TextView) tabs.getChildAt(i).findViewById(R.id.tv_tab_title)).getText().toString());
        }
        assertEquals(List.of("首页", "体育", "小说漫画", "瓜友", "发现", "音乐", "我的"), titles);
        print(home);

        // The home pop-up (App/Ad/activityInfo) is the stand-in's picture: a tap closes it and opens its target.
        Backend.waitFor("the home pop-up", () -> home.getSupportFragmentManager().findFragmentByTag("HomeDialogFragment") != null);
        HomeDialogFragment popup = (HomeDialogFragment) home.getSupportFragmentManager().findFragmentByTag("HomeDialogFragment");
        popup.picView.performClick();
        assertEquals(RechargeActivity.class.getName(), nextStarted(home, "the pop-up to open its target").getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isAdded());

        // The music tab (5) loads its channel's modules from the stand-in.
        tabs.getChildAt(5).performClick();
        Backend.waitFor("the music tab to show the stand-in's modules", () -> visibleTexts(home).contains("热门歌单"));
        print(home);
    }

    /** A pop-up without a picture is the notice: it shows its title and content, and its button closes it and opens its target. */
    @Test
    public void homeNoticeShowsItsTextAndItsButtonOpensTheTarget() {
        Backend.use(RuntimeEnvironment.getApplication());
        Backend.server().put("homeDialog", JsonParser.parseString("{\"id\":\"2\",\"type\":\"2\",\"pic\":\"\",\"title\":\"系统公告\","
                + "\"content\":\"会员限时八折\",\"button\":\"去开通\",\"android_router\":\"/recharge/activity\"}"));
        HomepageActivity home = Screens.home();
        Backend.waitFor("the notice", () -> home.getSupportFragmentManager().findFragmentByTag("HomeDialogFragment") != null);
        Fragment notice = home.getSupportFragmentManager().findFragmentByTag("HomeDialogFragment");
        assertTrue(notice instanceof HomeNoticeDialogFragment);
        assertEquals("系统公告", ((TextView) notice.requireView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("会员限时八折", ((TextView) notice.requireView().findViewById(R.id.tv_content)).getText().toString());
        TextView button = notice.requireView().findViewById(R.id.tv_confirm);
        assertEquals("去开通", button.getText().toString());

        button.performClick();
        assertEquals(RechargeActivity.class.getName(), nextStarted(home, "the notice to open its target").getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isAdded());
    }

    @Test
    public void storedSplashAdCountsDownAndSkipGoesHome() {
        String base = Backend.use(RuntimeEnvironment.getApplication());
        // An ad kept from an earlier launch: the stand-in's splash ad, fetched on the way, is stored
        // over it and shown, and the countdown starts once its image is in (or after five seconds).
        SplashBean stored = new SplashBean();
        stored.setPicUrl(base + "/img/splash_ad.png");
        stored.setCountTime(3);
        PreferenceStore.put(RuntimeEnvironment.getApplication(), "splashBean", stored);

        Intent adIntent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class).putExtra("isSplash", true);
        AdActivity ad = Robolectric.buildActivity(AdActivity.class, adIntent).setup().get();
        Backend.waitFor("the skip button to show", () -> ad.mllTvSkip.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, ad.mGroupTop.getVisibility());
        assertTrue(ad.mTvSkipCount.getText().toString().matches("广告 [0-3]s"));
        print(ad);

        ad.mllTvSkip.performClick();
        Intent homeIntent = shadowOf(ad).getNextStartedActivity();
        assertNotNull(homeIntent);
        assertEquals(HomepageActivity.class.getName(), homeIntent.getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void splashGoesOnToTheAdScreenWhenNoDomainAnswers() throws IOException {
        Backend.use(RuntimeEnvironment.getApplication());
        // The cached host list holds only a loopback port that nothing listens on; the preset hosts
        // don't resolve, so every domain check fails and OnAllDomainsUnavailable lets the splash go on.
        int deadPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            deadPort = socket.getLocalPort();
        }
        PreferenceStore.putString(RuntimeEnvironment.getApplication(), "SP_KGQ_BASE_URL", "http://localhost:" + deadPort);

        Activity splash = launchSplash();
        // The detector gives up only after its first round (6 s), a 10 s pause and the fallback list.
        Intent adIntent = nextStarted(splash, "the splash to start the ad screen with no domain answering", 40);
        assertEquals(AdActivity.class.getName(), adIntent.getComponent().getClassName());
    }

    /** A tap on the splash ad goes on to the home screen and opens the ad's target (its web page) over it. */
    @Test
    public void splashAdTapOpensItsTargetOverTheHomeScreen() {
        String base = Backend.use(RuntimeEnvironment.getApplication());
        Intent adIntent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class).putExtra("isSplash", true);
        AdActivity ad = Robolectric.buildActivity(AdActivity.class, adIntent).setup().get();
        Backend.waitFor("the splash ad", () -> ad.mGroupTop.getVisibility() == View.VISIBLE);
        ad.mIvAd.performClick();
        // The home screen and the ad's web page are both started (the page over the home screen).
        List<Intent> started = new ArrayList<>();
        Backend.waitFor("the home screen and the ad's page", () -> {
            Intent next = shadowOf(ad).getNextStartedActivity();
            if (next != null) started.add(next);
            return started.size() == 2;
        });
        Intent page = started.get(0).getComponent().getClassName().equals(HomepageActivity.class.getName()) ? started.get(1) : started.get(0);
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(base + "/game/", page.getStringExtra("mWebUrl"));
        assertTrue(ad.isFinishing());
    }

    private Activity launchSplash() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launcher);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        print(splash);
        return splash;
    }

    /** Runs the main looper until the activity starts another one, and returns its intent. */
    private static Intent nextStarted(Activity activity, String what) {
        return nextStarted(activity, what, 10);
    }

    /**
     * The same, waiting up to the given number of seconds; the main looper's clock moves on with
     * the time waited, so delayed main-thread work (the splash's 500 ms poll) runs.
     */
    private static Intent nextStarted(Activity activity, String what, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        Intent started;
        while ((started = shadowOf(activity).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return started;
    }

    private static void bindMusicService() {
        MusicPlaybackService service = Robolectric.buildService(MusicPlaybackService.class).create().get();
        IBinder binder = service.onBind(new Intent(MediaBrowserService.SERVICE_INTERFACE));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MusicPlaybackService.class), binder);
    }

    private static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    private static void print(Activity activity) {
        if (PRINT) System.out.println("[screen] " + activity.getClass().getSimpleName() + " " + visibleTexts(activity));
    }
}

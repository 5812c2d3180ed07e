package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.client.activity.webprogram.WebGameFragment;
import com.app.client.activity.webprogram.WebProgramActivity;
import com.app.client.activity.webprogram.WebProgramFragment;
import com.app.main.activity.kgq.one_webview.OneWebViewFragment;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.media.AppInfo;
import app.model.EventMessage;
import prefs.PreferenceStore;

/** The in-app web page (/webProgram/activity) and the web tabs with their AndroidClient bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebProgramTest {

    private String base;

    /** Takes the EventMessages the bridges post to the home screen. */
    public static class Events {
        public final List<EventMessage> got = new ArrayList<>();

        @Subscribe
        public void on(EventMessage message) {
            got.add(message);
        }
    }

    private final Events events = new Events();

    @Before
    public void setUp() throws Exception {
        base = Backend.use(RuntimeEnvironment.getApplication()) + "/";
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        PreferenceStore.remove(RuntimeEnvironment.getApplication(), "userInfo");
    }

    /** The route opens the page it is given; the close button leaves it. */
    @Test
    public void routeOpensTheGivenPage() {
        WebProgramActivity screen = Screens.open(WebProgramActivity.class, ARouter.getInstance().build("/webProgram/activity").withString("webUrl", base + "info/"));
        assertEquals(base + "info/", shadowOf(screen.mWebView).getLastLoadedUrl());
        assertTrue(screen.mWebView.getSettings().getJavaScriptEnabled());

        screen.findViewById(R.id.iv_close_webProgram).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /** The game tab's bridge: goOtherC opens the in-app page, openPage tells the home screen, openOutSideUrl goes out. */
    @Test
    public void oneWebViewBridgeOpensPagesAndPostsEvents() {
        // A type other than 0 (the GYQ pages) loads the url as soon as the view is made.
        OneWebViewFragment tab = OneWebViewFragment.Companion.newInstance(base + "game/?a=1", 1);
        Screens.host(tab);
        WebView web = tab.requireView().findViewById(R.id.mWebView);
        assertEquals(base + "game/?a=1", shadowOf(web).getLastLoadedUrl());
        OneWebViewFragment.AndroidInterfaceAddPost bridge =
                (OneWebViewFragment.AndroidInterfaceAddPost) shadowOf(web).getJavascriptInterface("AndroidClient");
        assertNotNull(bridge);

        bridge.goOtherC("{\"url\":\"" + base + "pay/\"}");
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebProgramActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(base + "pay/", page.getStringExtra("webUrl"));

        // A tab with a point position: code 12 becomes 21 and carries the position.
        bridge.openPage("{\"body\":\"12\",\"pointPositionNo\":\"7\"}");
        bridge.openPage("{\"body\":\"3\",\"pointPositionNo\":\"\"}");
        assertEquals(2, events.got.size());
        assertEquals(21, events.got.get(0).type);
        assertEquals("7", events.got.get(0).getMessage());
        assertEquals(3, events.got.get(1).type);
        assertNull(events.got.get(1).getMessage());

        bridge.openOutSideUrl("{\"url\":\"example.org/x\"}");
        Intent out = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("http://example.org/x", out.getDataString());
    }

    /** Type 0 (and the sports list's oneLive tab, which gives no type) loads when the tab shows, with the user's id added. */
    @Test
    public void oneWebViewTypeZeroLoadsWhenShownWithTheUser() {
        UserCenterBean me = RetrofitHelper.getInstance().getUserCenter().blockingFirst().getData();
        AppInfo.INSTANCE.saveUserInfo(me);
        OneWebViewFragment tab = OneWebViewFragment.Companion.newInstance(base + "game/?a=1");
        Screens.host(tab);
        WebView web = tab.requireView().findViewById(R.id.mWebView);
        assertNull(shadowOf(web).getLastLoadedUrl());
        tab.onTabVisible();
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(base + "game/?a=1&userId=" + me.getUserId()));
    }

    /** Type 2 opens the config's info page for the saved user as soon as it shows; the bridge's fullscreen calls reach the home screen. */
    @Test
    public void webProgramFragmentLoadsTheInfoPageForTheUser() {
        ConfigInfoBean config = RetrofitHelper.getInstance().getConfigInfo("", "", "").blockingFirst().getData();
        PreferenceStore.putObject(RuntimeEnvironment.getApplication(), "user_config_info", config);
        UserCenterBean me = RetrofitHelper.getInstance().getUserCenter().blockingFirst().getData();
        AppInfo.INSTANCE.saveUserInfo(me);

        // the 资讯 tab (type info) of the video tab
        WebProgramFragment fragment = (WebProgramFragment) Screens.videoTabPage("资讯");
        String loaded = shadowOf(fragment.mWebView).getLastLoadedUrl();
        // The 会员 page stores the user it fetches too, at any time; the page follows the stored user.
        assertTrue(loaded, loaded.startsWith(base + "info/?uid=" + AppInfo.INSTANCE.getUserInfo().getUserId() + "&username="));

        WebProgramFragment.JsBridge bridge = (WebProgramFragment.JsBridge) shadowOf(fragment.mWebView).getJavascriptInterface("AndroidClient");
        bridge.openFullScreen();
        bridge.closeFullscreen();
        assertEquals(10, events.got.get(0).type);
        assertEquals(9, events.got.get(1).type);
        // The fragment leaves the event bus when it goes.
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertTrue(!EventBus.getDefault().isRegistered(fragment));
    }

    /** Type 1, the 游戏 tab, opens the config's game page with the saved user, the invite code and the ad position as soon as it shows. */
    @Test
    public void gameTabLoadsTheGamePageForTheUser() {
        ConfigInfoBean config = RetrofitHelper.getInstance().getConfigInfo("", "", "").blockingFirst().getData();
        PreferenceStore.putObject(RuntimeEnvironment.getApplication(), "user_config_info", config);
        UserCenterBean me = RetrofitHelper.getInstance().getUserCenter().blockingFirst().getData();
        AppInfo.INSTANCE.saveUserInfo(me);

        WebProgramFragment game = (WebProgramFragment) Screens.videoTabPage("游戏");
        String loaded = shadowOf(game.mWebView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(base + "game/?from=app&userId=" + me.getUserId()));
        assertTrue(loaded, loaded.endsWith("&ad_position=6"));
    }

    /** The game page loads the url it is given; its bridge opens pay links in the in-app page. */
    @Test
    public void webGameFragmentLoadsItsUrl() {
        // the 活动 tab (type web, its extra the page) of the video tab
        WebGameFragment fragment = (WebGameFragment) Screens.videoTabPage("活动");
        assertEquals(base + "game/", shadowOf(fragment.mWebView).getLastLoadedUrl());
        WebGameFragment.JsBridge bridge = (WebGameFragment.JsBridge) shadowOf(fragment.mWebView).getJavascriptInterface("AndroidClient");
        bridge.openNewPayUrl("{\"url\":\"" + base + "pay/\"}");
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebProgramActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(base + "pay/", page.getStringExtra("webUrl"));
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
    }

    /** The game page's view is built again while the page lives on (detached and attached): it loads its url again. */
    @Test
    public void webGameFragmentLoadsAgainWhenItsViewIsRebuilt() {
        WebGameFragment fragment = (WebGameFragment) Screens.videoTabPage("活动");
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(base + "game/", shadowOf(fragment.mWebView).getLastLoadedUrl());
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
    }

    /** The game tab's view is built again while the page lives on (detached and attached): it loads its page again. */
    @Test
    public void gameTabLoadsAgainWhenItsViewIsRebuilt() {
        ConfigInfoBean config = RetrofitHelper.getInstance().getConfigInfo("", "", "").blockingFirst().getData();
        PreferenceStore.putObject(RuntimeEnvironment.getApplication(), "user_config_info", config);
        AppInfo.INSTANCE.saveUserInfo(RetrofitHelper.getInstance().getUserCenter().blockingFirst().getData());
        WebProgramFragment game = (WebProgramFragment) Screens.videoTabPage("游戏");
        String loaded = shadowOf(game.mWebView).getLastLoadedUrl();
        shadowOf(game.mWebView).getWebViewClient().onPageFinished(game.mWebView, loaded);
        game.getParentFragmentManager().beginTransaction().detach(game).commitNow();
        game.getParentFragmentManager().beginTransaction().attach(game).commitNow();
        assertEquals(loaded, shadowOf(game.mWebView).getLastLoadedUrl());
    }

    /** A link the user follows on the game tab opens in it; that site gets no bridge, back on the game page it works again. */
    @Test
    public void gameTabBridgeActsOnlyForTheGamePage() {
        ConfigInfoBean config = RetrofitHelper.getInstance().getConfigInfo("", "", "").blockingFirst().getData();
        PreferenceStore.putObject(RuntimeEnvironment.getApplication(), "user_config_info", config);
        AppInfo.INSTANCE.saveUserInfo(RetrofitHelper.getInstance().getUserCenter().blockingFirst().getData());
        WebView web = ((WebProgramFragment) Screens.videoTabPage("游戏")).mWebView;
        String gamePage = shadowOf(web).getLastLoadedUrl();
        followLinkAndBack(web, (WebProgramFragment.JsBridge) shadowOf(web).getJavascriptInterface("AndroidClient"), gamePage);
    }

    /** The same on the 活动 tab's game page. */
    @Test
    public void webGameBridgeActsOnlyForItsPage() {
        WebView web = ((WebGameFragment) Screens.videoTabPage("活动")).mWebView;
        followLinkAndBack(web, (WebGameFragment.JsBridge) shadowOf(web).getJavascriptInterface("AndroidClient"), base + "game/");
    }

    /** The same on a sports tab's page, where the WebView itself follows the link. */
    @Test
    public void oneWebViewBridgeActsOnlyForItsPage() {
        OneWebViewFragment tab = OneWebViewFragment.Companion.newInstance(base + "game/?a=1", 1);
        Screens.host(tab);
        WebView web = tab.requireView().findViewById(R.id.mWebView);
        OneWebViewFragment.AndroidInterfaceAddPost bridge = (OneWebViewFragment.AndroidInterfaceAddPost) shadowOf(web).getJavascriptInterface("AndroidClient");
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        for (String page : new String[] {"https://www.example.com/", base + "game/?a=1"}) {
            web.loadUrl(page);
            shadowOf(Looper.getMainLooper()).idle();
            bridge.openOutSideUrl("{\"url\":\"https://www.example.com/app\"}");
            assertEquals(!page.startsWith("https://www.example.com"), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        }
    }

    private void followLinkAndBack(WebView web, Object bridge, String appPage) {
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        String out = "{\"url\":\"https://www.example.com/app\"}";
        for (String page : new String[] {"https://www.example.com/", appPage}) {
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page);
            shadowOf(Looper.getMainLooper()).idle();
            if (bridge instanceof WebGameFragment.JsBridge) ((WebGameFragment.JsBridge) bridge).openOutSideUrl(out);
            else ((WebProgramFragment.JsBridge) bridge).openOutSideUrl(out);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(page.equals(appPage), started != null);
        }
    }
}

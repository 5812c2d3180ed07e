/*
 * Tests the in-app browser, opened through the ARouter path /browser/activity with an mWebUrl
 * extra. The tests check that the page loads the given URL and that its two JavaScript interfaces
 * act on the screen. They also check that an empty URL closes the screen at once.
 */
package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.activity.browser.BrowserActivity;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    private static BrowserActivity open(String url) {
        // The extra key must match the field that loadsTheUrlItIsGiven reads back as
        // screen.mWebUrl.
        return Screens.open(BrowserActivity.class, ARouter.getInstance().build("/browser/activity").withString("mWebUrl", url));
    }

    @Test
    public void loadsTheUrlItIsGiven() {
        String url = Backend.server().baseUrl() + "help/service";
        BrowserActivity screen = open(url);
        assertEquals(url, screen.mWebUrl);
        // The WebView shadow records the last loadUrl call. This shows the URL reached the WebView
        // and not only the field.
        assertEquals(url, shadowOf(screen.mWebView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, screen.mIbBack.getVisibility());
    }

    /** The page's two bridges: androidInterface shows the share sheet, AndroidClient.backToHome closes the page. */
    @Test
    public void thePagesBridgesShareAndGoHome() {
        BrowserActivity screen = open(Backend.server().baseUrl() + "help/service");
        ((BrowserActivity) shadowOf(screen.mWebView).getJavascriptInterface("androidInterface")).showShareDialog();
        // Runs queued main-looper work so the share dialog fragment is committed before the lookup
        // by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("shareDialog"));
        ((BrowserActivity.JsBridge) shadowOf(screen.mWebView).getJavascriptInterface("AndroidClient")).backToHome();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutAUrlItGoesHome() {
        // This case passes an empty string, not a missing extra.
        BrowserActivity screen = open("");
        assertTrue(screen.isFinishing());
    }
}

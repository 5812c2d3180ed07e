package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.activity.browser.BrowserActivity;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    private static BrowserActivity open(String url) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/browser/activity").withString("mWebUrl", url).navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(BrowserActivity.class, started).setup().get();
    }

    @Test
    public void loadsTheUrlItIsGiven() {
        String url = Backend.server().baseUrl() + "help/service";
        BrowserActivity screen = open(url);
        assertEquals(url, screen.mWebUrl);
        assertEquals(url, shadowOf(screen.mWebView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, screen.mIbBack.getVisibility());
    }

    @Test
    public void withoutAUrlItGoesHome() {
        BrowserActivity screen = open("");
        assertTrue(screen.isFinishing());
    }
}

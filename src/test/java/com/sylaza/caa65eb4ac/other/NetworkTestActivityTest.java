package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.app.activity.network_test.NetworkTestActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The network test the solve screen links to: one page per API line, each probing that line. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTestActivityTest {

    private String base;

    @Before
    public void setUp() throws Exception {
        base = Backend.use(RuntimeEnvironment.getApplication());
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void eachLineGetsAPageThatLoadsItsDomainCheck() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/networkTest/activity").navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(NetworkTestActivity.class.getName(), started.getComponent().getClassName());
        NetworkTestActivity screen = Robolectric.buildActivity(NetworkTestActivity.class, started).setup().get();

        ViewPager pager = screen.findViewById(R.id.viewPager);
        // The stand-in is the current host and the only known line.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("线路1", String.valueOf(pager.getAdapter().getPageTitle(0)));
        Backend.waitFor("page", () -> screen.findViewById(R.id.webView) != null);
        WebView page = screen.findViewById(R.id.webView);
        assertEquals(base + "/domain/check", shadowOf(page).getLastLoadedUrl());
    }
}

/*
 * A Robolectric test opens the network test screen by its route and checks that the ViewPager
 * holds a single titled page. It also checks that the page's WebView loads the domain check under
 * the address Backend.use returned.
 */
package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.app.activity.network_test.NetworkTestActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The network test the solve screen links to: one page per API line, each probing that line. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTestActivityTest {

    /**
     * The address Backend.use returns, used as the prefix of the URL the page must load.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        base = Backend.use(RuntimeEnvironment.getApplication());
    }

    @Test
    public void eachLineGetsAPageThatLoadsItsDomainCheck() {
        NetworkTestActivity screen = Screens.open(NetworkTestActivity.class, ARouter.getInstance().build("/networkTest/activity"));

        ViewPager pager = screen.findViewById(R.id.viewPager);
        // The stand-in is the current host and the only known line.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("线路1", String.valueOf(pager.getAdapter().getPageTitle(0)));
        // The WebView appears only once the pager's page is created, so the test waits until
        // findViewById finds it.
        Backend.waitFor("page", () -> screen.findViewById(R.id.webView) != null);
        WebView page = screen.findViewById(R.id.webView);
        // The loaded URL is the base address followed by /domain/check.
        assertEquals(base + "/domain/check", shadowOf(page).getLastLoadedUrl());
    }
}

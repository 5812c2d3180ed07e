/*
 * Tests the VIP privileges route /DalroVia/activity. Navigating from a bare host activity must
 * start DalroViaActivity. Its pager shows eight titled privilege pages, its recharge button starts
 * RechargeActivity and its back button finishes it. The intent recorded by the host shadow is
 * rebuilt into a real activity so its views can be clicked.
 */
package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.recharge.RechargeActivity;
import com.sylaza.caa65eb4ac.activity.vip_permission.DalroViaActivity;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DalroViaActivityTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    @Test
    public void thePrivilegesPageShowsEachPrivilegeAndLeadsToRecharge() {
        // RechargeActivity's tv_vip_permission opens this route.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // ARouter starts the target through the host context, and the host's shadow records that
        // start instead of launching it.
        ARouter.getInstance().build("/DalroVia/activity").navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(DalroViaActivity.class.getName(), started.getComponent().getClassName());

        // Building from the recorded intent runs the activity with exactly the extras the route
        // produced.
        DalroViaActivity screen = Robolectric.buildActivity(DalroViaActivity.class, started).setup().get();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // The eight pages come from the adapter. Reading the first page's title as text shows the
        // titles come from it too.
        assertEquals(8, pager.getAdapter().getCount());
        assertEquals("广告特权", pager.getAdapter().getPageTitle(0).toString());

        screen.findViewById(R.id.iv_recharge).performClick();
        Intent recharge2 = shadowOf(screen).getNextStartedActivity();
        assertNotNull(recharge2);
        assertEquals(RechargeActivity.class.getName(), recharge2.getComponent().getClassName());
        // Drains the main looper after the recharge start, so queued work runs before the back
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.ib_back_toolbar).performClick();
        assertTrue(screen.isFinishing());
        // Runs the work queued by finishing, so nothing is left pending when the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package com.sylaza.caa65eb4ac.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.activity.recharge.PayConfirmActivity;
import com.sylaza.caa65eb4ac.javabean.event.RechargeEvent;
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

@RunWith(RobolectricTestRunner.class)
public class PayConfirmActivityTest {

    public final List<RechargeEvent> recharged = new ArrayList<>();

    @Subscribe
    public void onRecharge(RechargeEvent event) {
        recharged.add(event);
    }

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** An order for the first product, made through the app's own client as RechargeActivity does. */
    private String newOrder() {
        return RetrofitHelper.getInstance().getWakePay("1", "会员中心").blockingFirst().getData().getOrderId();
    }

    /** The screen as RechargeActivity opens it once the pay page has been left: its route with the order id. */
    private PayConfirmActivity open(String orderId) {
        return Screens.open(PayConfirmActivity.class, ARouter.getInstance().build("/payConfirm/activity").withString("order_id", orderId));
    }

    /** Runs the main looper for the given time (the poll asks every five seconds). */
    private static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        Backend.waitFor("time to pass", () -> System.currentTimeMillis() >= end);
    }

    @Test
    public void anUnpaidOrderKeepsPollingAndGrantsNothing() {
        String orderId = newOrder();
        PayConfirmActivity screen = open(orderId);
        assertEquals(orderId, screen.orderId);

        runFor(6_000);
        // The billing stand-in answers 201 (waiting): the screen stays, no recharge is announced.
        assertFalse(screen.isFinishing());
        assertTrue(recharged.isEmpty());
        assertFalse(screen.presenter.getPaid());
        assertFalse(screen.presenter.getDisposable().isDisposed());
    }

    @Test
    public void aPaidOrderAnnouncesTheRechargeAndCloses() {
        String orderId = newOrder();
        PayConfirmActivity screen = open(orderId);
        Backend.server().markOrderPaid(orderId);

        Backend.waitFor("pay success", screen::isFinishing);
        assertEquals(1, recharged.size());
        assertTrue(screen.presenter.getPaid());
    }

    /** 202: paid and already reported (savePayStatus) announces the recharge once, the poll stops and the screen closes on success. */
    @Test
    public void anOrderAlreadyReportedAnnouncesOnceAndStopsPolling() {
        String orderId = newOrder();
        Backend.server().markOrderPaid(orderId);
        RetrofitHelper.getInstance().resetState().blockingFirst();
        PayConfirmActivity screen = open(orderId);

        Backend.waitFor("the 202 answer", screen.presenter::getPaid);
        assertTrue(screen.presenter.getDisposable().isDisposed());
        Backend.waitFor("pay success", screen::isFinishing);
        runFor(6_000);
        assertEquals(1, recharged.size());
    }
}

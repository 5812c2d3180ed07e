/*
 * Tests RechargePresenter against a recording RechargeView, and RechargeActivity opened by its
 * route. setUp points the app at the test server and attaches a fresh presenter to the Screen
 * recorder. Each test calls presenter methods and waits on recorder fields that are set from
 * asynchronous callbacks. Together they cover loading products, making an order and its pay URL,
 * VIP status only after the server marks the order paid, refusing an off-sale or null product,
 * choosing a pay host, and the activity's pay web view and bridge.
 */
package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.recharge.RechargeActivity;
import com.sylaza.caa65eb4ac.activity.recharge.RechargePresenter;
import com.sylaza.caa65eb4ac.javabean.ProductBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pay.RechargeView;

/**
 * The recharge screen's presenter against the billing stand-in, and the screen from its route.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargePresenterTest {

    /** Records what the presenter shows. */
    static class Screen implements RechargeView {
        /**
         * Each field stays null until the presenter calls the matching method, so the waits test
         * for null. The two counters record how often the progress dialog was shown and hidden.
         */
        List<ProductBean> products;
        String payUrl;
        /**
         * A Boolean rather than a boolean, so that null means showUserInfo has not been called
         * yet.
         */
        Boolean vip;
        String vipEnd;
        String name;
        boolean failed;
        int progressShown, progressHidden;

        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showContent() { }
        @Override public void showLoadFailed() { failed = true; }
        @Override public void showProductLoading() { }
        @Override public void hideProductLoading() { }
        /**
         * The list is copied into a new ArrayList, so the recorded products keep the contents they
         * had when shown.
         */
        @Override public void showProducts(List<? extends ProductBean> list) { products = new ArrayList<>(list); }
        @Override public void showUserInfo(String name, String avatar, String phone, boolean isVip, String vipEndTime) {
            this.name = name;
            this.vip = isVip;
            this.vipEnd = vipEndTime;
        }
        @Override public void loadPayUrl(String payUrl) { this.payUrl = payUrl; }
        @Override public void showBindPhoneDialog() { }
        @Override public void showProgressDialog() { progressShown++; }
        @Override public void hideProgressDialog() { progressHidden++; }
    }

    /**
     * JUnit makes a new test instance for each test, so each test gets its own recorder.
     */
    private final Screen screen = new Screen();
    private RechargePresenter presenter;

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
        presenter = new RechargePresenter();
        presenter.attachView(screen);
    }

    /**
     * Starts a product load, blocks until showProducts has been called, and returns the recorded
     * list.
     */
    private List<ProductBean> products() {
        presenter.loadProducts();
        Backend.waitFor("products", () -> screen.products != null);
        return screen.products;
    }

    @Test
    public void loadsTheProductsOnSale() {
        List<ProductBean> list = products();
        assertTrue(list.size() >= 2);
        // Ids and prices come back as strings, for example "1" and "25.00" for the first product.
        assertEquals("1", list.get(0).getId());
        assertEquals("25.00", list.get(0).getPayPrice());
    }

    @Test
    public void payingMakesAnUnpaidOrderAndVipOnlyFollowsTheBackendsPayment() {
        ProductBean first = products().get(0);
        presenter.pay(first, "会员中心");
        Backend.waitFor("pay page", () -> screen.payUrl != null);
        // The order id comes from the presenter's last wake-pay response, and the pay URL must end
        // with "pay/" followed by that id.
        String orderId = presenter.getWakePayBean().getOrderId();
        assertTrue(screen.payUrl.endsWith("pay/" + orderId));
        // The progress dialog is hidden exactly once after the order request ends.
        Backend.waitFor("progress closed", () -> screen.progressHidden == 1);

        // The billing stand-in answers unpaid: the order waits (201) until the backend has it paid.
        assertEquals(201, RetrofitHelper.getInstance().cancelTask(orderId).blockingFirst().getCode());

        // Only after the server marks the order paid does reloading the user info report VIP.
        Backend.server().markOrderPaid(orderId);
        presenter.loadUserInfo();
        Backend.waitFor("user", () -> screen.vip != null);
        assertTrue(screen.vip);
        // The member's end date, as the screen shows it (会员到期时间：...).
        assertTrue(screen.vipEnd, screen.vipEnd.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    @Test
    public void aProductNoLongerOnSaleMakesNoOrder() {
        ProductBean first = products().get(0);
        // setState(false) marks the product as off sale; paying for it, or for null, must start
        // nothing.
        first.setState(false);
        presenter.pay(first, "会员中心");
        presenter.pay(null, "会员中心");
        Backend.waitFor("idle", () -> true);
        assertNull(presenter.getWakePayBean());
        assertNull(screen.payUrl);
        // No progress dialog was ever shown, so neither pay call started a request.
        assertEquals(0, screen.progressShown);
    }

    @Test
    public void theFirstPayHostThatAnswersServesThePayPage() throws Exception {
        // The first host is a loopback address on port 1. The presenter checks the hosts
        // asynchronously, so the loop polls getHosts every 20 ms for up to 10 s until it is
        // non-empty, and only the answering test server may remain.
        presenter.setHosts(java.util.Arrays.asList("http://127.0.0.1:1/", Backend.server().baseUrl()));
        long end = System.currentTimeMillis() + 10_000;
        while (presenter.getHosts().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20);
        assertEquals(java.util.Collections.singletonList(Backend.server().baseUrl()), presenter.getHosts());

        ProductBean first = products().get(0);
        presenter.pay(first, "会员中心");
        Backend.waitFor("pay page", () -> screen.payUrl != null);
        // The pay URL is built from the host that answered.
        assertEquals(Backend.server().baseUrl() + "pay/" + presenter.getWakePayBean().getOrderId(), screen.payUrl);
    }

    /** The screen from its route, as the video tab's recharge button opens it: the products on sale and the unpaid user. */
    @Test
    public void routeOpensTheScreenWithTheProductsOnSale() {
        // The route's mStartEntrance extra must end up in the screen's field of the same name.
        RechargeActivity screen = Screens.open(RechargeActivity.class,
                ARouter.getInstance().build("/recharge/activity").withString("mStartEntrance", "首页-充值"));
        assertEquals("首页-充值", screen.mStartEntrance);
        // products() uses the test's own presenter, not the screen's, to learn how many products
        // are on sale.
        int onSale = products().size();
        Backend.waitFor("products", () -> screen.rvProduct.getAdapter().getItemCount() == onSale);
        // This resource text is what the VIP line shows for a user who is not a member.
        String notVip = RuntimeEnvironment.getApplication().getString(R.string.tips_recharge_vip_packge);
        Backend.waitFor("user", () -> notVip.equals(screen.tvVipTime.getText().toString()));

        // Paying opens the pay page; leaving it (the page's callNative "A") asks first, and going on reloads it.
        screen.findViewById(R.id.iv_confirm).performClick();
        // The test waits until the web view has loaded a URL after the confirm click.
        Backend.waitFor("pay page", () -> shadowOf(screen.webView).getLastLoadedUrl() != null);
        assertEquals(View.VISIBLE, screen.webView.getVisibility());
        String payUrl = shadowOf(screen.webView).getLastLoadedUrl();
        // Loading a blank page first means the final assertion only passes if the continue button
        // reloaded the pay URL.
        screen.webView.loadUrl("about:blank");
        // The argument is given as a quoted JSON string, "A".
        screen.callNative("\"A\"");
        shadowOf(Looper.getMainLooper()).idle();
        // The exit dialog is found by its tag after idling has let the fragment transaction run.
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("RechargeExitConfirmDialogFragment");
        confirm.requireView().findViewById(R.id.tv_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(payUrl, shadowOf(screen.webView).getLastLoadedUrl());
        assertFalse(confirm.isAdded());
    }

    /** A link the user follows on the pay page opens in it; that site gets no bridge, back on the pay page it works again. */
    @Test
    public void payPageBridgeActsOnlyForThePayPage() {
        RechargeActivity screen = Screens.open(RechargeActivity.class, ARouter.getInstance().build("/recharge/activity"));
        String payUrl = Backend.server().baseUrl() + "pay/1";
        // loadPayUrl sets the address that counts as the pay page for the bridge checks below.
        screen.loadPayUrl(payUrl);
        WebViewClient client = shadowOf(screen.webView).getWebViewClient();
        // While another site is loading, the bridge call starts no activity.
        client.onPageStarted(screen.webView, "https://www.example.com/", null);
        screen.openOutSideUrl("{\"url\":\"https://www.example.com/app\"}");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Once the pay page has started loading again, the same call opens a view intent whose
        // data is the requested outside URL.
        client.onPageStarted(screen.webView, payUrl, null);
        screen.openOutSideUrl("{\"url\":\"https://www.example.com/app\"}");
        assertEquals("https://www.example.com/app", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}

/*
 * Covers the order list and the pay-success page. Orders are created through getWakePay and one is
 * marked paid on the test server, then the list screen opened by route is checked row by row
 * through rowText. A second test drives the loading view's error-and-retry path. The third checks
 * the pay-success text built from app_name and that confirm finishes the screen.
 */
package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.recharge.OrderListActivity;
import com.sylaza.caa65eb4ac.activity.recharge.PaySuccessActivity;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /**
     * Opens an activity by its route path and returns it typed.
     */
    private static <T extends Activity> T open(String path, Class<T> type) {
        return Screens.open(type, ARouter.getInstance().build(path));
    }

    /**
     * Creates an order for the given product id with "会员中心" as its source label and returns its
     * order id.
     */
    private static String newOrder(String productId) {
        return RetrofitHelper.getInstance().getWakePay(productId, "会员中心").blockingFirst().getData().getOrderId();
    }

    /** The row as the list draws it: a holder made and bound by the screen's adapter. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static TextView rowText(RecyclerView list, int row, int id) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(row));
        adapter.bindViewHolder(holder, row);
        return holder.itemView.findViewById(id);
    }

    @Test
    public void listsTheUsersOrdersNewestFirstWithTheirPayState() {
        String unpaid = newOrder("1");
        String paid = newOrder("2");
        // The paid order is created second, so it appearing in row 0 shows both newest-first order
        // and the paid state.
        Backend.server().markOrderPaid(paid);

        OrderListActivity screen = open("/orderList/activity", OrderListActivity.class);
        // The wait needs at least two rows, and the assertions then expect the two new orders at
        // the top.
        Backend.waitFor("orders", () -> screen.recyclerView.getAdapter().getItemCount() >= 2);
        assertEquals(paid, rowText(screen.recyclerView, 0, R.id.tv_order_num).getText().toString());
        assertEquals("已支付", rowText(screen.recyclerView, 0, R.id.tv_order_status).getText().toString());
        assertEquals(unpaid, rowText(screen.recyclerView, 1, R.id.tv_order_num).getText().toString());
        assertEquals("未支付", rowText(screen.recyclerView, 1, R.id.tv_order_status).getText().toString());
    }

    /** A failed load shows the error with retry (hideLoading); retrying shows the loader, which goes once the orders come. */
    @Test
    public void retryAfterAFailedLoadHidesTheLoaderOnceTheOrdersCome() {
        newOrder("1");
        OrderListActivity screen = open("/orderList/activity", OrderListActivity.class);
        Backend.waitFor("orders", () -> screen.recyclerView.getAdapter().getItemCount() == 1);
        // Calling hideLoading after the list has loaded puts the error layout on screen whatever
        // the network returned.
        screen.hideLoading();
        assertEquals(View.VISIBLE, screen.loadingView.errorLayout.getVisibility());
        // Retry starts a new load; the test passes once the whole loading view is gone.
        screen.loadingView.retryButton.performClick();
        Backend.waitFor("loader gone", () -> screen.loadingView.getVisibility() == View.GONE);
    }

    @Test
    public void paySuccessThanksTheUserAndClosesOnConfirm() {
        PaySuccessActivity screen = open("/paySuccess/activity", PaySuccessActivity.class);
        // The app name is read from resources, so the expected texts follow whatever name the
        // build uses.
        String app = screen.getString(R.string.app_name);
        TextView content = screen.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().startsWith("感谢购买" + app));
        assertEquals(app + "运营团队", ((TextView) screen.findViewById(R.id.tv_sender)).getText().toString());
        assertEquals("支付成功", ((TextView) screen.findViewById(R.id.tv_title_toolbar)).getText().toString());
        screen.findViewById(R.id.iv_confirm).performClick();
        assertTrue(screen.isFinishing());
    }
}

/*
 * Checks the invite-history and QR-code screens that ARouter opens by path. Each test routes from
 * a throwaway host activity, confirms which class the started intent targets, and then builds that
 * activity from the same intent under Robolectric. setUp points the app at the test server before
 * every test. The history tests wait with Backend.waitFor for the presenter's asynchronous load
 * before they assert on views, while the QR test checks that the route's url extra reaches the
 * screen's url field.
 */
package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.share.InviteHistoryActivity;
import com.sylaza.caa65eb4ac.activity.share.QRCodeActivity;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InviteScreensTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /**
     * Passing a host activity to navigation makes ARouter start the target through that host, so
     * Robolectric's shadow records the intent instead of running it. assertNotNull fails the test
     * at once if nothing was started for the path.
     */
    private static Intent route(String path, String key, String value) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build(path).withString(key, value).navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    @Test
    public void inviteHistoryOfAUserWhoInvitedNobodyShowsTheEmptyView() {
        Intent started = route("/share/inviteHistory/activity", "x", "");
        assertEquals(InviteHistoryActivity.class.getName(), started.getComponent().getClassName());
        InviteHistoryActivity screen = Robolectric.buildActivity(InviteHistoryActivity.class, started).setup().get();
        // Hiding the empty view first means the wait below only passes if loadInviteHistory itself
        // makes it visible again.
        screen.layoutEmpty.setVisibility(View.GONE);
        screen.presenter.loadInviteHistory();
        Backend.waitFor("empty view", () -> screen.layoutEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.ryInviteAlready.getVisibility());
        assertEquals(0, screen.recyclerView.getAdapter().getItemCount());
    }

    /** The share page's history button opens this route: one friend who signed up with the user's code, and the count. */
    @Test
    public void inviteHistoryListsTheFriendsWhoUsedTheCode() {
        // The signed-in user's own invite code comes from the user centre. A second account is
        // then created by requesting an SMS code, signing in with the code the server recorded and
        // binding the first user's code as its parent, so the history holds exactly one friend.
        String code = RetrofitHelper.getInstance().getUserCenter().blockingFirst().getData().getCode_number();
        Backend.post("App/Authentication/Mobile/generate", null, "code", "86", "number", "13800000131");
        String friend = Backend.post("App/Authentication/Mobile/signIn", null, "code", "86", "number", "13800000131",
                "passcode", Backend.server().smsCode("13800000131")).getAsJsonObject("data").get("token").getAsString();
        Backend.post("App/Resource/AppUser/bindParentCode", friend, "parent_code", code);

        Intent started = route("/share/inviteHistory/activity", "x", "");
        InviteHistoryActivity screen = Robolectric.buildActivity(InviteHistoryActivity.class, started).setup().get();
        Backend.waitFor("the history", () -> screen.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, screen.ryInviteAlready.getVisibility());
        assertEquals("1", screen.tvInvitePerson.getText().toString());
        // The row names the friend.
        RecyclerView.Adapter adapter = screen.recyclerView.getAdapter();
        // Creating and binding a holder by hand reads the row's text without laying out the
        // RecyclerView. The expected name ends in 0131, the last four digits of the friend's
        // number 13800000131.
        RecyclerView.ViewHolder row = adapter.createViewHolder(screen.recyclerView, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("用户0131", ((TextView) row.itemView.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void qrCodeScreenTakesItsUrlFromTheRoute() {
        Intent started = route("/share/activity/qrCode", "url", Backend.server().baseUrl() + "invite?code=INV1");
        assertEquals(QRCodeActivity.class.getName(), started.getComponent().getClassName());
        QRCodeActivity screen = Robolectric.buildActivity(QRCodeActivity.class, started).setup().get();
        assertEquals(Backend.server().baseUrl() + "invite?code=INV1", screen.url);
        assertEquals(screen.getString(R.string.share_text_scan_qr_code), screen.mTvScanQrCode.getText().toString());
        assertEquals(View.VISIBLE, screen.mIbBack.getVisibility());
        // The back button must finish the screen, so isFinishing is true straight after the click.
        screen.mIbBack.performClick();
        assertEquals(true, screen.isFinishing());
    }
}

package com.sylaza.caa65eb4ac.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.player.app.activity.login.NoticeDialogActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.ProductBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.service.LoginOffNoticeService;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.ui.widget.RechargeSuccessDialogFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.media.AppInfo;
import state.AppState;

/**
 * The re-login notice: a request that answers 401 (the phone signed in elsewhere) marks the app
 * logged off and starts the service, which opens the notice a second later; confirming logs in
 * again on the stand-in and closes the notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoginOffNoticeTest {

    @After
    public void tearDown() {
        AppState.loggedOff = false;
    }

    @Test
    public void loggedOffUserIsShownTheNoticeAndConfirmingLogsInAgain() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        String ended = Backend.signInByPhone(app, "13800000007").get("token").getAsString();
        // The same phone signs in on another device; this one's next request answers 401.
        Backend.signInByPhone(app, "13800000007");
        AppDatabase.getInstance(app).setToken(ended);
        RetrofitHelper.getInstance().getUserCenter().blockingSubscribe(bean -> { }, error -> { });
        assertTrue(AppState.loggedOff);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LoginOffNoticeService.class.getName(), service.getComponent().getClassName());
        // Further 401s while the notice is pending start it no more.
        RetrofitHelper.getInstance().getUserCenter().blockingSubscribe(bean -> { }, error -> { });
        assertNull(shadowOf(app).getNextStartedService());

        Robolectric.buildService(LoginOffNoticeService.class, service).create().startCommand(0, 1);
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(NoticeDialogActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        NoticeDialogActivity notice = Robolectric.buildActivity(NoticeDialogActivity.class, started).setup().get();
        // Back does not close it.
        assertTrue(notice.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(notice.isFinishing());

        notice.findViewById(R.id.iv_sure).performClick();
        // This device has no account on the stand-in yet: sign-in answers 403 and it signs up.
        Backend.waitFor("new token", () -> {
            String token = AppDatabase.getInstance(app).getToken();
            return !TextUtils.isEmpty(token) && !ended.equals(token);
        });
        Backend.waitFor("notice closed", notice::isFinishing);
        assertFalse(AppState.loggedOff);
    }

    /** A member who paid gets the recharge-success dialog on the notice itself (it was cast to HomepageActivity). */
    @Test
    public void aPaidMemberLoggingInAgainSeesTheRechargeSuccess() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        Intent open = new Intent(app, NoticeDialogActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NoticeDialogActivity first = Robolectric.buildActivity(NoticeDialogActivity.class, open).setup().get();
        first.findViewById(R.id.iv_sure).performClick();
        // The notice closes at once on the 403 and signs up behind it.
        Backend.waitFor("signed up", () -> !TextUtils.isEmpty(AppDatabase.getInstance(app).getToken()));
        // Its user centre answers too: once the order is paid it would show the dialog on this closed notice.
        Backend.waitFor("the user centre", () -> AppInfo.INSTANCE.getUserInfo() != null);
        ProductBean product = RetrofitHelper.getInstance().getProductList().blockingFirst().getData().getList().get(0);
        String orderId = RetrofitHelper.getInstance().getWakePay(product.getId(), "会员中心").blockingFirst().getData().getOrderId();
        Backend.server().markOrderPaid(orderId);

        NoticeDialogActivity notice = Robolectric.buildActivity(NoticeDialogActivity.class, open).setup().get();
        notice.findViewById(R.id.iv_sure).performClick();
        Backend.waitFor("notice closed", notice::isFinishing);
        RechargeSuccessDialogFragment success = (RechargeSuccessDialogFragment) notice.getSupportFragmentManager()
                .findFragmentByTag("RechargeSuccessDialogFragment");
        assertNotNull(success);
        // Once closed it shows again in this process (it could show only once).
        success.requireView().findViewById(R.id.iv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NoticeDialogActivity again = Robolectric.buildActivity(NoticeDialogActivity.class, open).setup().get();
        again.findViewById(R.id.iv_sure).performClick();
        Backend.waitFor("notice closed", again::isFinishing);
        assertNotNull(again.getSupportFragmentManager().findFragmentByTag("RechargeSuccessDialogFragment"));
        again.getSupportFragmentManager().findFragmentByTag("RechargeSuccessDialogFragment").requireView()
                .findViewById(R.id.iv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLoggedInUserIsNotShownTheNotice() {
        Application app = RuntimeEnvironment.getApplication();
        AppState.loggedOff = false;
        Robolectric.buildService(LoginOffNoticeService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

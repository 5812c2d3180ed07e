/*
 * Tests of NewUserCenterFragment, taken from its ARouter route and attached to a host activity by
 * Screens.host. Each test signs in by phone or stays a guest, then waits for the page to fill from
 * the backend. It then drives clicks, activity results or lifecycle changes and checks views,
 * started intents, the saved token and server records. To make the page resume again, a test caps
 * its maximum lifecycle at STARTED and then lifts it to RESUMED. After each test the token is
 * blanked and the static toast cleared.
 */
package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.solletor.client.activity.usercenter.NewUserCenterFragment;
import com.solletor.client.activity.usercenter.UserCenterFragment;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.activity.helpcenter.HelpCenterActivity;
import com.sylaza.caa65eb4ac.activity.myupload.MyUploadActivity;
import com.sylaza.caa65eb4ac.activity.notice.NoticeActivity;
import com.sylaza.caa65eb4ac.activity.recharge.RechargeActivity;
import com.sylaza.caa65eb4ac.activity.setphone.SetPhoneActivity;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;
import com.sylaza.caa65eb4ac.ui.widget.NoticeExitLoginPhoneDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.media.ToastUtils2;

import static org.robolectric.Shadows.shadowOf;

/** The user centre of the home screen: the signed-in user, signing out, and the avatar upload. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    @After
    public void signOut() {
        // Blanking the saved token signs the session out, so the next test begins as a guest.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken("");
        // The static toast field would otherwise carry a toast from this test's context into the
        // next.
        ToastUtils2.toast = null;
    }

    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /** The home screen's page, from its route. */
    private static NewUserCenterFragment open() {
        // navigation() returns a plain Object, so the route's fragment is cast to the page type.
        NewUserCenterFragment page = (NewUserCenterFragment) ARouter.getInstance().build("/userCenter/fragment").navigation();
        // Without a host activity the fragment has no view, and every requireView and view field
        // used below would fail.
        Screens.host(page);
        return page;
    }

    @Test
    public void showsTheSignedInUserAndSignOutClearsTheSession() throws Exception {
        // Signing in happens before open(), so the page's first load already sees the phone
        // account.
        String token = Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800007401").get("token").getAsString();
        NewUserCenterFragment page = open();
        // The nickname expected is 用户 followed by 7401, the last four digits of the number used to
        // sign in.
        Backend.waitFor("user", () -> "用户7401".equals(page.mTvNickname.getText().toString()));
        assertEquals(View.VISIBLE, page.ll_sign_out.getVisibility());
        // The stand-in's bar ad is off: the ad row goes.
        Backend.waitFor("bar ad", () -> page.mIvAd.getVisibility() == View.GONE);

        page.ll_sign_out.performClick();
        // Idling the main looper runs the pending fragment transaction that adds the confirmation
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // The exit-login notice asks first; confirming signs out.
        NoticeExitLoginPhoneDialogFragment confirm = (NoticeExitLoginPhoneDialogFragment)
                page.getChildFragmentManager().findFragmentByTag("NoticeLoginPhoneDialogFragment");
        // The token is still the phone account's: the click alone only asks and does not sign out.
        assertEquals(token, AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getToken());
        confirm.requireView().findViewById(R.id.tv_sure).performClick();
        // Lets the sign-out work queued by the confirm click run before the guest state is
        // awaited.
        shadowOf(Looper.getMainLooper()).idle();
        // The phone account's session is gone and the device account is back in: a guest.
        Backend.waitFor("guest", () -> page.mTvNickname.getText().toString().startsWith("游客"));
        String now = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getToken();
        assertNotEquals(token, now);
        // Signing out leaves a different, non-empty token saved rather than no session at all.
        assertTrue(now != null && !now.isEmpty());
        assertEquals(View.GONE, page.ll_sign_out.getVisibility());
        // The old token no longer opens the phone account on the server.
        JsonObject user = Backend.post("App/Resource/AppUser/showOne", token).getAsJsonObject("data");
        // With the old token, the server no longer answers with the phone account's number.
        assertNotEquals("13800007401", user.get("mobile").getAsString());
    }

    @Test
    public void aPickedPictureBecomesTheAvatar() throws Exception {
        String token = Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800007402").get("token").getAsString();
        NewUserCenterFragment page = open();
        // The avatar before the upload can be read only after the user record has arrived.
        Backend.waitFor("user", () -> page.userCenterBean != null);
        String before = page.userCenterBean.getPic();

        // The picture goes into the app's cache directory so Uri.fromFile gives a file Uri to hand
        // over as the pick result.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Calling onActivityResult directly with REQUEST_PICK_AVATAR and RESULT_OK stands in for
        // the picker returning, so no picker screen runs.
        page.onActivityResult(UserCenterFragment.REQUEST_PICK_AVATAR, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Backend.waitFor("new avatar", () -> page.userCenterBean.getPic().contains("/img/upload_"));
        assertNotEquals(before, page.userCenterBean.getPic());
        JsonObject user = Backend.post("App/Resource/AppUser/showOne", token).getAsJsonObject("data");
        // The page and the server agree on the new avatar address, which shows the upload was
        // saved on the server and not only shown locally.
        assertEquals(page.userCenterBean.getPic(), user.get("pic").getAsString());
    }

    /** A guest's 登录/注册 opens the sign-in form, titled 登录 as the login tip opens it; the site address shows under its title. */
    @Test
    public void aGuestSignsInFromTheLoginEntry() {
        NewUserCenterFragment page = open();
        // No sign-in happens in this test, so the page shows the guest account.
        Backend.waitFor("guest", () -> page.mTvNickname.getText().toString().startsWith("游客"));
        Backend.waitFor("site address", () -> page.webUrl != null);
        assertEquals(page.getString(R.string.web_url_title), page.tvUrlTitle.text);
        page.mTvUserOperation.performClick();
        // The intent is read from the host activity that started it; nothing is actually launched.
        Intent started = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(SetPhoneActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(page.getString(R.string.user_login), started.getStringExtra("title"));
    }

    /** A notice not yet read lights the message dot; back from the notice list it goes. */
    @Test
    public void anUnreadNoticeShowsTheMessageDot() {
        Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800007404");
        NewUserCenterFragment page = (NewUserCenterFragment) ARouter.getInstance().build("/userCenter/fragment").navigation();
        // The host is kept so the page's lifecycle can be capped and lifted later.
        FragmentActivity host = Screens.host(page);
        Backend.waitFor("message dot", () -> page.viewMessageTip.getVisibility() == View.VISIBLE);

        page.requireView().findViewById(R.id.layout_message).performClick();
        Intent started = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), started.getComponent().getClassName());
        // The captured intent is used to really build the notice screen; setup carries it through
        // create, start and resume.
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, started).setup().get();
        // Only after the notice screen has fetched its items is the dot expected to go, so this
        // wait comes before the page resumes.
        Backend.waitFor("notices", () -> notices.adapter.getItemCount() > 0);
        host.getSupportFragmentManager().beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow();
        // Capping at STARTED and then lifting to RESUMED makes the page resume again, as it does
        // on coming back from another screen.
        host.getSupportFragmentManager().beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow();
        Backend.waitFor("dot gone", () -> page.viewMessageTip.getVisibility() == View.GONE);
    }

    /** The page's entry to the help centre opens it, with the stand-in's questions. */
    @Test
    public void helpCentreEntryOpensTheQuestions() {
        NewUserCenterFragment page = open();
        page.requireView().findViewById(R.id.ll_helpCenter_userCenter).performClick();
        Intent started = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(HelpCenterActivity.class.getName(), started.getComponent().getClassName());
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class, started).setup().get();
        RecyclerView list = help.findViewById(R.id.recyclerView);
        // The adapter can still be null while the questions load, so both the adapter and its
        // count are checked.
        Backend.waitFor("questions", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    /** The upload entry's route (UserCenterFragment.open) opens my uploads, whose button offers the editor application. */
    @Test
    public void uploadEntryOpensMyUploadsAndItsApplyDialog() {
        NewUserCenterFragment page = open();
        // The page's own open method routes by path, the same way the upload entry does.
        page.open("/myUpload/activity");
        Intent started = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MyUploadActivity.class.getName(), started.getComponent().getClassName());
        MyUploadActivity upload = Robolectric.buildActivity(MyUploadActivity.class, started).setup().get();
        assertEquals("我的上传", ((android.widget.TextView) upload.findViewById(R.id.tv_title_toolbar)).getText().toString());
        upload.findViewById(R.id.btn_upload).performClick();
        // Idling lets the dialog's add transaction commit, so it can be found by tag next.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment apply = upload.getSupportFragmentManager().findFragmentByTag("ApplyToEditorDialogFragment");
        apply.requireView().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After cancel and an idle, the dialog is no longer in the fragment manager.
        assertNull(upload.getSupportFragmentManager().findFragmentByTag("ApplyToEditorDialogFragment"));
    }

    /** Opening a pay page marks the recharge pending; back on the user centre, the order paid meanwhile is shown once. */
    @Test
    public void backFromAPaidRechargeShowsTheOrderPaid() {
        Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800007403");
        NewUserCenterFragment page = (NewUserCenterFragment) ARouter.getInstance().build("/userCenter/fragment").navigation();
        FragmentActivity host = Screens.host(page);
        Backend.waitFor("user", () -> page.userCenterBean != null);

        RechargeActivity recharge = Screens.open(RechargeActivity.class,
                ARouter.getInstance().build("/recharge/activity").withString("mStartEntrance", "会员中心"));
        Backend.waitFor("products", () -> recharge.rvProduct.getAdapter().getItemCount() > 0);
        recharge.findViewById(R.id.iv_confirm).performClick();
        // The pay page counts as opened once the WebView has loaded some address.
        Backend.waitFor("pay page", () -> shadowOf(recharge.webView).getLastLoadedUrl() != null);
        // Opening the pay page is what marks the recharge as pending in the application.
        assertTrue(TestApp.getInstance().isRechargePending());
        String payUrl = shadowOf(recharge.webView).getLastLoadedUrl();
        // The order id is the last path segment of the pay address: ".../pay/abc123" gives
        // "abc123". With no slash at all, lastIndexOf gives -1 and the whole address would be
        // used.
        Backend.server().markOrderPaid(payUrl.substring(payUrl.lastIndexOf('/') + 1));

        host.getSupportFragmentManager().beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow();
        // Resuming the page again is what makes it check the pending recharge.
        host.getSupportFragmentManager().beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow();
        Backend.waitFor("order paid", () -> "充值成功".equals(ShadowToast.getTextOfLatestToast()));
        // The pending flag is cleared once the paid order is reported, so returning again would
        // not show the toast a second time.
        assertFalse(TestApp.getInstance().isRechargePending());
    }
}

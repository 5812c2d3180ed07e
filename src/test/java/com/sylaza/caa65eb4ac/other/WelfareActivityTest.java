package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.media.AppInfo;
import app.media.ToastUtils2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.client.app.activity.welfare.CommitInviteCodeActivity;
import com.client.app.activity.welfare.SignErrorHandler;
import com.client.app.activity.welfare.WelfareActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.activity.setphone.SetPhoneActivity;
import com.sylaza.caa65eb4ac.javabean.SignInfoBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;
import com.sylaza.caa65eb4ac.ui.widget.BindPhoneDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import prefs.PreferenceStore;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class WelfareActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /** ToastUtils2 keeps its Toast across tests; a later test's toasts would go to this one. */
    @After
    public void tearDown() {
        ToastUtils2.toast = null;
    }

    /** The welfare screen as the app opens it: the /welfare/activity route. */
    private ActivityController<WelfareActivity> open() {
        return Screens.launch(WelfareActivity.class, ARouter.getInstance().build("/welfare/activity"));
    }

    /** The sign info the screen last showed (null until the first answer arrives). */
    private static Object signInfo(WelfareActivity screen) {
        try {
            Field field = WelfareActivity.class.getDeclaredField("signInfo");
            field.setAccessible(true);
            return field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dailySignInMarksTodayOnceAndRefusesASecondSignIn() {
        WelfareActivity screen = open().get();
        // The stand-in's config turns on sign-in from 2025-01-01 to 2026-12-31.
        // The section may start visible in the layout, so wait for the config's own text.
        Backend.waitFor("sign section", () -> "2025-01-01至2026-12-31".equals(screen.mTvActivityTime.getText().toString()));
        assertEquals(View.VISIBLE, screen.mLayoutWelfareSign.getVisibility());
        assertEquals(View.GONE, screen.mIvNoWelfare.getVisibility());
        assertEquals(View.VISIBLE, screen.ll_activity_bind_phone.getVisibility());

        LocalDate today = LocalDate.now();
        boolean open = !today.isBefore(LocalDate.parse("2025-01-01")) && !today.isAfter(LocalDate.parse("2026-12-31"));
        // Not signed today yet: the button is open while the activity runs. The button starts
        // enabled, so wait for the sign info itself: an answer still on its way after the sign-in
        // below would set the button back from its "0" state.
        Backend.waitFor("sign info", () -> signInfo(screen) != null);
        assertEquals(open, screen.mBtnSign.isEnabled());

        screen.presenter.sign();
        Backend.waitFor("signed", () -> !screen.mBtnSign.isEnabled()
                && shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                        .anyMatch(i -> "receiver_sign_success".equals(i.getAction())));

        // The stand-in refuses a second sign-in the same day; only 410 (sign-in closed) says 签到未开放.
        ShadowToast.reset();
        screen.presenter.sign();
        Backend.waitFor("second sign refused", () -> Backend.server().timesAsked("App/Resource/AppUserSignature/sign") == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("null", toast());
        assertFalse(screen.mBtnSign.isEnabled());
    }

    /** A sign-in failure without a server code (no network) only ends the loading: no "not open" notice. */
    /** With a config cached (the user centre stores it), the cached and the fresh config load the sign-in days once. */
    @Test
    public void theSignInDaysLoadOnceWithACachedConfig() throws InterruptedException {
        PreferenceStore.putObject(RuntimeEnvironment.getApplication(), "user_config_info",
                RetrofitHelper.getInstance().getConfigInfo("", "", "").blockingFirst().getData());
        int configs = Backend.server().timesAsked("App/Resource/Config/showMap");
        WelfareActivity screen = open().get();
        Backend.waitFor("sign info", () -> signInfo(screen) != null);
        Backend.waitFor("fresh config", () -> Backend.server().timesAsked("App/Resource/Config/showMap") > configs);
        // The fresh config's answer reaches the screen meanwhile.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, Backend.server().timesAsked("App/Resource/AppUserSignature/show"));
    }

    @Test
    public void aSignFailureWithoutAServerCodeOnlyEndsTheLoading() {
        WelfareActivity screen = open().get();
        Backend.waitFor("sign info", () -> signInfo(screen) != null);
        ShadowToast.reset();
        new SignErrorHandler(screen.presenter).invoke(new java.io.IOException("offline"));
        assertEquals("null", toast());
    }

    @Test
    public void inviteStateFollowsTheCodeCommittedOnTheCommitScreen() {
        ActivityController<WelfareActivity> welfare = open();
        WelfareActivity screen = welfare.get();
        Backend.waitFor("invitation", () -> "去完成".equals(screen.mBtnInvitationCode.getText().toString()));
        // The config's answer asks for the sign-in days: let both land here, not in the next test, which counts those asks.
        Backend.waitFor("sign info", () -> signInfo(screen) != null);
        assertTrue(screen.mBtnInvitationCode.isEnabled());

        screen.mBtnInvitationCode.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CommitInviteCodeActivity.class.getName(), started.getComponent().getClassName());
        welfare.pause();
        CommitInviteCodeActivity commit = Robolectric.buildActivity(CommitInviteCodeActivity.class, started).setup().get();

        // A code of the wrong length is refused on the screen.
        commit.mEtContent.setText("IN1");
        commit.mTvCommitCode.performClick();
        assertEquals("请输入正确的邀请码", toast());

        // A six-character code the server does not know: its reason is shown and the screen stays.
        commit.mEtContent.setText("IN0999");
        commit.mTvCommitCode.performClick();
        Backend.waitFor("refused code", () -> "邀请码无效".equals(toast()));
        assertFalse(commit.isFinishing());

        // User 1's code, typed and sent.
        commit.mEtContent.setText("IN0001");
        commit.mTvCommitCode.performClick();
        Backend.waitFor("code accepted", commit::isFinishing);

        welfare.resume();
        Backend.waitFor("invite done", () -> "已完成".equals(screen.mBtnInvitationCode.getText().toString()));
        assertEquals("IN0001", screen.mTvInviteCode.getText().toString());
        assertFalse(screen.mBtnInvitationCode.isEnabled());
    }

    /** A guest (no phone, state "0") tapping bind gets the bind prompt; its icon opens the phone screen. */
    @Test
    public void aGuestTappingBindIsAskedToBindAPhone() {
        TestApp.getInstance().refreshUserState();
        Backend.waitFor("the user", () -> AppInfo.INSTANCE.getUserInfo() != null);
        WelfareActivity screen = open().get();
        screen.activity_welfare_btn_bind_phone.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BindPhoneDialogFragment prompt = (BindPhoneDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("BindPhoneDialogFragment");
        assertEquals(screen.getString(R.string.activity_welfare_go_bind_phone), prompt.getContentView().getText().toString());
        prompt.getBindIcon().performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SetPhoneActivity.class.getName(), started.getComponent().getClassName());
    }

    /** A sign-in answer without its days, or none at all, is taken without drawing any day. */
    @Test
    public void signInfoWithoutItsDaysIsTakenWithoutDrawingThem() {
        WelfareActivity screen = open().get();
        Backend.waitFor("sign info", () -> signInfo(screen) != null);
        screen.showSignInInfo(new SignInfoBean());
        screen.showSignInInfo(null);
        assertNull(signInfo(screen));
    }

    /** With the bind-to-play text, the bind icon hands the tap to the showing screen's listener. */
    @Test
    public void theBindToPlayPromptHandsTheBindTapToItsListener() {
        WelfareActivity screen = open().get();
        BindPhoneDialogFragment.Companion.show(screen.getSupportFragmentManager(), screen.getString(R.string.text_bind_phone_play));
        shadowOf(Looper.getMainLooper()).idle();
        BindPhoneDialogFragment prompt = (BindPhoneDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("BindPhoneDialogFragment");
        boolean[] bound = {false};
        prompt.setListener(new BindPhoneDialogFragment.BindPhoneListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onBind() {
                bound[0] = true;
            }
        });
        prompt.getBindIcon().performClick();
        assertTrue(bound[0]);
    }
}

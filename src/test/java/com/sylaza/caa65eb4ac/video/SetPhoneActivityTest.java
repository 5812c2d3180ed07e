/*
 * Drives the phone screen in its three modes, chosen by the route extras: login (the user_login
 * title and no number), bind (no title and no number) and change (a title and the current number).
 * Each flow types a number, taps the send-code button, reads the SMS code the backend recorded for
 * that number, enters it or a different code, and taps confirm. Success shows as the activity
 * finishing, and in login and bind as a non-empty token in AppDatabase. A refused code shows as an
 * emptied code field, a screen that stays open and the latest toast text.
 */
package com.sylaza.caa65eb4ac.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.setphone.SetPhoneActivity;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetPhoneActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /** The screen as LoginTipDialogFragment and the settings open it: the /setPhone/activity route. */
    private SetPhoneActivity open(String title, String currentPhone) {
        // The "86" code extra goes only with a current number. Login and bind get null, yet login
        // still shows 86.
        return Screens.open(SetPhoneActivity.class, ARouter.getInstance().build("/setPhone/activity")
                .withString("title", title)
                .withString("currentPhone", currentPhone)
                .withString("code", currentPhone == null ? null : "86"));
    }

    /** Asks the stand-in for a code through the screen's button and reads the code it sent. */
    private String requestCode(SetPhoneActivity screen, String number) {
        screen.phoneView().setText(number);
        screen.findViewById(R.id.tv_btn_check_setPhone).performClick();
        // Waits first for the backend to hold a code for this number, so the value returned is the
        // one actually sent.
        Backend.waitFor("SMS code", () -> Backend.server().smsCode(number) != null);
        // Then waits for the countdown to disable the button, so later checks on the button's
        // state start from a settled screen.
        Backend.waitFor("countdown", () -> !screen.mTvBtnCheckCode.isEnabled());
        return Backend.server().smsCode(number);
    }

    @Test
    public void signInByPhoneAndSmsCodeSavesTheTokenAndCloses() {
        String login = RuntimeEnvironment.getApplication().getString(R.string.user_login);
        SetPhoneActivity screen = open(login, null);
        assertTrue(screen.isLoginMode());
        assertEquals(View.VISIBLE, screen.mRlLogin.getVisibility());
        assertEquals("86", screen.countryCodeView().getText().toString());

        String code = requestCode(screen, "13800000001");
        screen.mEtCheckCode.setText(code);
        screen.findViewById(R.id.tv_btn_confirm_setPhone).performClick();

        Backend.waitFor("signed in", screen::isFinishing);
        String token = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getToken();
        assertNotNull(token);
        assertFalse(token.isEmpty());
    }

    @Test
    public void aWrongCodeKeepsTheScreenOpenAndClearsTheField() {
        String login = RuntimeEnvironment.getApplication().getString(R.string.user_login);
        SetPhoneActivity screen = open(login, null);
        String code = requestCode(screen, "13800000002");
        // Picks a code certain to differ from the one sent: "111111" if the real code is "000000",
        // and "000000" otherwise.
        screen.mEtCheckCode.setText(code.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.tv_btn_confirm_setPhone).performClick();

        // The stand-in answers 403: the forbidden callback empties the code and frees the button.
        Backend.waitFor("code refused", () -> screen.mEtCheckCode.getText().length() == 0);
        assertFalse(screen.isFinishing());
        // The refusal also frees the send-code button for another request.
        assertTrue(screen.mTvBtnCheckCode.isEnabled());
        assertEquals("验证码错误", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEmptyNumberAsksForOneAndSendsNothing() {
        String login = RuntimeEnvironment.getApplication().getString(R.string.user_login);
        SetPhoneActivity screen = open(login, null);
        screen.findViewById(R.id.tv_btn_check_setPhone).performClick();
        // Lets the toast posted by the click run before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.mobile_phone_cannot_empty),
                String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The button is still enabled, so no countdown started and no code was requested.
        assertTrue(screen.mTvBtnCheckCode.isEnabled());
    }

    /** Opened with no title nor number, as the bind-phone dialog and the settings do: binds the number to the device's user. */
    @Test
    public void bindingANumberSignsTheDeviceInAndCloses() {
        // Clears the token first, so a non-empty token at the end can only have come from the
        // bind.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken("");
        SetPhoneActivity screen = open(null, null);
        assertEquals(View.VISIBLE, screen.mRlBindPhone.getVisibility());
        String code = requestCode(screen, "13800000005");
        screen.mEtCheckCode.setText(code);
        screen.findViewById(R.id.tv_btn_confirm_setPhone).performClick();
        Backend.waitFor("bound", screen::isFinishing);
        assertFalse(AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getToken().isEmpty());
    }

    /** Binding asks for a missing code, and says so when the code is wrong (the server's 403). */
    @Test
    public void bindingWithNoCodeOrAWrongOneTellsTheUser() {
        SetPhoneActivity screen = open(null, null);
        String code = requestCode(screen, "13800000006");
        // With the code field empty, the toast is checked straight after the click, with no wait,
        // so it is raised on the click itself.
        screen.findViewById(R.id.tv_btn_confirm_setPhone).performClick();
        assertEquals("请输入验证码", String.valueOf(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();   // the click debouncer opens again

        screen.mEtCheckCode.setText(code.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.tv_btn_confirm_setPhone).performClick();
        Backend.waitFor("code refused", () -> screen.mEtCheckCode.getText().length() == 0);
        assertFalse(screen.isFinishing());
        assertEquals("验证码错误", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void changingTheBoundNumberConnectsTheNewOne() {
        SetPhoneActivity screen = open("更换手机号", "13800000003");
        assertTrue(screen.isChangeMode());
        assertEquals(View.VISIBLE, screen.mLlChangePhone.getVisibility());
        // The current number is shown prefixed with "+86 ", built from the code extra and the
        // number.
        assertEquals("+86 13800000003", screen.mTvCurrentNum.getText().toString());

        // Mobile/connect takes the number and then the country code; the code sent to the new
        // number must be accepted for it.
        String code = requestCode(screen, "13800000004");
        screen.mEtCheckCode.setText(code);
        screen.findViewById(R.id.tv_btn_confirm_setPhone).performClick();
        Backend.waitFor("connected", screen::isFinishing);
    }
}

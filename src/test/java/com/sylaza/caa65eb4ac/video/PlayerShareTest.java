/*
 * Signs a phone number in against the test backend, fetches that user's centre record and stores
 * it as the current user, then opens the player on vod 101 and taps its share control. The test
 * waits for the fragment tagged ShareDialogFragment2 to be added. It then checks that the card's
 * share URL is the backend base plus "share/" plus the user's code number, that the invite code
 * and the name text both equal that code number, and that a QR bitmap was made. The @After hook
 * blanks the token and removes "userInfo", so the signed-in state does not carry into later tests.
 */
package com.sylaza.caa65eb4ac.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.player.PlayerActivity;
import com.sylaza.caa65eb4ac.activity.share.ShareDialogFragment2;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media.AppInfo;
import prefs.PreferenceStore;

/** The player's share button opens the invite card with the user's code and link. */
@RunWith(RobolectricTestRunner.class)
public class PlayerShareTest {

    private String base;

    @Before
    public void setUp() throws Exception {
        // The trailing slash lets the URL check append "share/<code>" directly: with a base B and
        // code C the expected URL is "B/share/C".
        base = Backend.use(RuntimeEnvironment.getApplication()) + "/";
    }

    @After
    public void signOut() {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).saveToken("");
        PreferenceStore.remove(RuntimeEnvironment.getApplication(), "userInfo");
    }

    @Test
    public void shareButtonOpensTheInviteCard() throws Exception {
        Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800000071");
        // blockingFirst holds the test thread until the first response arrives, so the expected
        // code comes from the server's own record and not from a guessed value.
        UserCenterBean me = RetrofitHelper.getInstance().getUserCenter().blockingFirst().getData();
        AppInfo.INSTANCE.saveUserInfo(me);

        PlayerActivity screen = Screens.open(PlayerActivity.class, ARouter.getInstance().build("/player/activity").withString("vodId", "101").withString("playChannel", "1"));

        screen.findViewById(R.id.ll_func_share).performClick();
        // Runs the tasks the click queued on the main looper before the wait starts polling.
        shadowOf(Looper.getMainLooper()).idle();
        Backend.waitFor("the invite card", () ->
                screen.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment2") != null);
        ShareDialogFragment2 card = (ShareDialogFragment2) screen.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment2");
        // Completes any pending fragment transactions, so the card's fields are in place before
        // the asserts read them.
        screen.getSupportFragmentManager().executePendingTransactions();
        assertEquals(base + "share/" + me.getCode_number(), card.shareInfo.getShareUrl());
        assertEquals(me.getCode_number(), card.shareInfo.getInviteCode());
        assertEquals(me.getCode_number(), card.userNameText.getText().toString());
        assertNotNull(card.QrBitmap);
    }
}
